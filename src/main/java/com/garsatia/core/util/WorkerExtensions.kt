/*
 * Conditionally sets expedited execution on a one-time work request builder and logs the SDK level
 * on each call.
 */
package com.garsatia.core.util

import android.os.Build
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkRequest

// Expedited work is only requested on API level 31
fun WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest>.shouldExpeditedBeSet(): WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> {
    // Exact match, so levels 32 and above also skip expedited.
    if (Build.VERSION.SDK_INT == 31) {
        LogUtils.log("Expedited Request: ${Build.VERSION.SDK_INT}")
        // Out of expedited quota, the request runs as ordinary work instead of failing.
        this.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
    } else {
        LogUtils.log("UnExpedited Request. ${Build.VERSION.SDK_INT}")
    }
    return this
}
