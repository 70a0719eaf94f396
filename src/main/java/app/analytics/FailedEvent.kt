/*
 * Declares a SimpleUploadState subtype constructed with the fixed string "failed".
 */
package app.analytics

import vr.SimpleUploadState

internal class FailedEvent : SimpleUploadState("failed")
