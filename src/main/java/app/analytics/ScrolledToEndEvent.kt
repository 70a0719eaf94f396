/*
 * Declares a SimpleUploadState subtype built with the fixed string "scrolledToEnd".
 */
package app.analytics

import vr.SimpleUploadState

internal class ScrolledToEndEvent : SimpleUploadState("scrolledToEnd")
