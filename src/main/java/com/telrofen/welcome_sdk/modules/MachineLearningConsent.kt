package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep

/** The machine-learning consent module: which consent text the screen asks the server for. */
@Keep
class MachineLearningConsent {

    /** The consent's format; [type] is the value the consent request sends (the module's format name). */
    @Keep
    enum class ConsentType(val type: String) {
        US(Modules.ML_CONSENT_US_FORMAT.name),
        GDPR(Modules.ML_CONSENT_GDPR_FORMAT.name)
    }
}
