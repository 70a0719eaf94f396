/*
 * Supplies the delayed-onboarding repositories to the dependency injector. Each provider method
 * builds one repository around the same DelayedOnboardingDatabase it is given, and the general
 * DelayedOnboardingRepository also receives the Application. Five of the six providers carry
 * @ApplicationScope.
 */
package com.telrofen.welcome_sdk.commons.modules

import android.app.Application

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository

/**
 * The methods hold no state and do not call each other, so each repository's only dependency is
 * the database, plus the Application where it is taken.
 */
class DelayedOnboardingRepositoryModule {

    /**
     * The database and the Application are passed to the constructor in that order.
     */
    @ApplicationScope
    fun providesDelayedOnboardingRepository(
        database: DelayedOnboardingDatabase,
        application: Application
    ): DelayedOnboardingRepository {
        return DelayedOnboardingRepository(database, application)
    }

    @ApplicationScope
    fun providesDocumentScanModuleRepository(database: DelayedOnboardingDatabase): DocumentScanModuleRepository {
        return DocumentScanModuleRepository(database)
    }

    fun providesFaceMatchModuleRepository(database: DelayedOnboardingDatabase): FaceMatchModuleRepository {
        return FaceMatchModuleRepository(database)
    }

    @ApplicationScope
    fun providesIdScanModuleRepository(database: DelayedOnboardingDatabase): IdScanModuleRepository {
        return IdScanModuleRepository(database)
    }

    @ApplicationScope
    fun providesProcessIdModuleRepository(database: DelayedOnboardingDatabase): ProcessIdModuleRepository {
        return ProcessIdModuleRepository(database)
    }

    @ApplicationScope
    fun providesSelfieScanModuleRepository(database: DelayedOnboardingDatabase): SelfieScanModuleRepository {
        return SelfieScanModuleRepository(database)
    }
}
