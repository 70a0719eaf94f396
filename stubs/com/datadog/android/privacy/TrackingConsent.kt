// Stand-in for the Datadog SDK v1 tracking consent (dd-sdk-android), which is not served.
package com.datadog.android.privacy

enum class TrackingConsent { GRANTED, NOT_GRANTED, PENDING }
