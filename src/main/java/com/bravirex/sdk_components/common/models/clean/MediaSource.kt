/*
 * Names where captured media comes from, with a string id for each source.
 */
package com.bravirex.sdk_components.common.models.clean

enum class MediaSource(val id: String) {
    CAMERA("camera"),
    GALLERY("gallery"),
    NATIVE_CAMERA("nativeCamera"),
}
