package payloads

import vr.SimpleUploadState

/** Upload state sent with an analytics event when the upload went through. */
internal class AnalyticsPayload : SimpleUploadState("uploaded")
