package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.R

/** The items the intro screen asks the user to agree to, each with the label it shows. */
@Keep
enum class IntroChecks(val introCheckResId: Int) {
    ID(R.string.onboard_sdk_intro_check_id),
    PASSPORT(R.string.onboard_sdk_intro_check_passport),
    ID_OR_PASSPORT(R.string.onboard_sdk_intro_check_id_or_passport),
    SELFIE(R.string.onboard_sdk_intro_check_selfie),
    ADDRESS(R.string.onboard_sdk_intro_check_address),
    MEDICAL_DOC(R.string.onboard_sdk_intro_check_medical_doc),
    OTHER_DOC(R.string.onboard_sdk_intro_check_other_doc)
}
