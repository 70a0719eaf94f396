/*
 * Declares the accessors through which the SDK obtains its delayed-onboarding repositories. The
 * Dagger-generated implementation fills these from a BaseComponent and a repository module.
 */
package com.telrofen.welcome_sdk.commons.components;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository;

import org.jetbrains.annotations.NotNull;

/**
 * The scope annotation marks this component's lifetime. Its implementation caches five of the
 * repositories per component instance.
 */
@ApplicationScope
public interface DelayedOnboardingRepositoryComponent {
    @NotNull
    DelayedOnboardingRepository getDelayedOnboardingRepository();

    @NotNull
    SelfieScanModuleRepository getSelfieScanModuleRepository();

    @NotNull
    IdScanModuleRepository getIdScanModuleRepository();

    @NotNull
    ProcessIdModuleRepository getProcessIdModuleRepository();

    @NotNull
    DocumentScanModuleRepository getDocumentScanModuleRepository();

    /**
     * Unlike the other accessors, this one returns a newly built repository on every call in the
     * implementation.
     */
    @NotNull
    FaceMatchModuleRepository getFaceMatchModuleRepository();
}
