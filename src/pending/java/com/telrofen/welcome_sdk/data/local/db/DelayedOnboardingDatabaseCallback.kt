package com.telrofen.welcome_sdk.data.local.db

import androidx.room.RoomDatabase
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import androidx.sqlite.db.SupportSQLiteDatabase

class DelayedOnboardingDatabaseCallback : RoomDatabase.b_2() {

    override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)
        populateEntities()
    }

    companion object {

        // Here we populate Room with the initial data
        private fun populateEntities() {
            // Seeds one row per listed ModuleTypeTables type; the db handle passed to onCreate is
            // not used for it.
            arrayOf(
                ModuleTypeEntity(ModuleTypeTables.CameraFacing.type),
                ModuleTypeEntity(ModuleTypeTables.PopupWebViewActivity.type),
                ModuleTypeEntity(ModuleTypeTables.EnterCodeActivity.type),
                ModuleTypeEntity(ModuleTypeTables.BroadcastType.type),
                ModuleTypeEntity(ModuleTypeTables.Module.type)
            ).let { insertEntities(it) }
        }

        // Inserts on the io scheduler and observes on the main thread
        private fun insertEntities(moduleTypeEntityList: Array<ModuleTypeEntity>) {
            wy.a_2
                .s { moduleTypeEntityList.let {
                    // Rows are written through the repository from IncodeWelcome.getInstance(),
                    // not through db, so that component must already be reachable when the schema
                    // is created.
                    IncodeWelcome
                        .getInstance()
                        .getDelayedOnboardingRepositoryComponent()
                        .getDelayedOnboardingRepository()
                        .insertModuleTypes(moduleTypeEntityList)
                } }
                .D(sz.a_2.c())
                .w(yy.a_2.a())
                .z()
        }
    }
}
