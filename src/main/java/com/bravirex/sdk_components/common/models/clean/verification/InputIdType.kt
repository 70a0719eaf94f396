/*
 * Maps each verification input kind to its string input id, and the consent, e-signature and email
 * steps take their fixed ids from here.
 */
package com.bravirex.sdk_components.common.models.clean.verification

enum class InputIdType(
    val inputId: String
) {
    DOCUMENT_PHOTO("document-photo"),
    DYNAMIC_USER_INPUT("dynamic-user-inputs"),
    VOICE_VIDEO("voice-video"),
    SELFIE_VIDEO("selfie-video"),
    SELFIE_PHOTO("selfie-photo"),
    CUSTOM_DOCUMENT_PHOTO("custom-document-photo"),
    PHONE_NUMBER_WITH_CONFIRMATION_CODE("phone-number-with-confirmation-code"),
    EMAIL_ADDRESS_WITH_CONFIRMATION_CODE("email-address-with-confirmation-code"),
    ADDITIONAL_CONSENTS("additional-consents"),
    ELECTRONIC_SIGNATURE_WITH_FULL_NAME("electronic-signature-with-full-name"),
    GEOLOCATION_DATA("geolocation-data"),
    VIDEO_AGREEMENT("video-agreement"),
    /**
     * The constant name does not match its id string, so look it up by inputId, not by name.
     */
    IDEMIA_WEB_CONFIG_ID("liveness-nist")
}
