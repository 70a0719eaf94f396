/*
 * Pairs each kind of uploaded media with its code string and the multipart form key for its file;
 * the three video kinds share "video", so only the code tells them apart.
 */
package com.bravirex.sdk_components.common.models.api.request

enum class MediaType(val code: String, val multiPartKey: String) {
    DOCUMENT("document-photo", "document"),
    CUSTOM_DOCUMENT("custom-document-photo", "custom-document"),
    SELFIE("selfie-photo", "selfie"),
    VIDEO_LIVENESS("selfie-video", "video"),
    VOICE_LIVENESS("voice-video", "video"),
    VIDEO_AGREEMENT("video-agreement", "video"),
    ESIGNATURE_IMAGE("electronic-signature-with-full-name", "media")
}
