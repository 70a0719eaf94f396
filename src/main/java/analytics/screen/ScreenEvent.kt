package analytics.screen

import vr.SimpleUploadState

/** State of an analytics event sent when a screen is shown. */
class ScreenEvent : SimpleUploadState("screen")
