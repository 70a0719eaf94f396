/*
 * Seeds Room with five fixed module-type rows when the database is first created. onCreate calls
 * populateEntities, which wraps each ModuleTypeTables table name in a ModuleTypeEntity and passes
 * the array to insertEntities. The insert goes through the repository reached from
 * IncodeWelcome.getInstance(), not through the db handle given to the callback, and runs
 * asynchronously on the io scheduler.
 */
package com.telrofen.welcome_sdk.data.local.db

import androidx.room.RoomDatabase
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import androidx.sqlite.db.SupportSQLiteDatabase
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DelayedOnboardingDatabaseCallback : RoomDatabase.Callback() {

    /**
     * Room invokes this only when the database file is created, not on later opens, so the seed
     * rows are written once.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)
        populateEntities()
    }

    companion object {

        // Here we populate Room with the initial data
        private fun populateEntities() {
            arrayOf(
                ModuleTypeEntity(ModuleTypeTables.ID_SCAN.tableName),
                ModuleTypeEntity(ModuleTypeTables.PROCESS_ID.tableName),
                ModuleTypeEntity(ModuleTypeTables.DOCUMENT_SCAN.tableName),
                ModuleTypeEntity(ModuleTypeTables.SELFIE_SCAN.tableName),
                ModuleTypeEntity(ModuleTypeTables.FACE_MATCH.tableName)
            ).let { insertEntities(it) }
        }

        // Inserts on the io scheduler and observes on the main thread
        private fun insertEntities(moduleTypeEntityList: Array<ModuleTypeEntity>) {
            Completable
                .fromAction { moduleTypeEntityList.let {
                    // This runs inside the Completable, so the repository lookup and insert happen
                    // on an io thread after onCreate has returned.
                    IncodeWelcome
                        .getInstance()
                        .getDelayedOnboardingRepositoryComponent()
                        .getDelayedOnboardingRepository()
                        .insertModuleTypes(moduleTypeEntityList)
                } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }
}
