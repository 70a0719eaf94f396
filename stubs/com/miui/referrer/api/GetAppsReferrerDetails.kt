// Stand-in for Xiaomi's GetApps referrer details (com.miui.referrer:homereferrer, not served here);
// see GetAppsReferrerClient: the stand-in client never connects, so none is handed out.
package com.miui.referrer.api

class GetAppsReferrerDetails(
    val installReferrer: String?,
    val installVersion: String?,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long,
    val referrerClickTimestampServerSeconds: Long,
    val installBeginTimestampServerSeconds: Long
)
