/*
 * Marks a one-time work request builder as expedited only on one Android release and logs the SDK
 * level either way. It returns the same builder so calls can keep chaining.
 */
package com.garsatia.core.util

import android.os.Build
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkRequest
import com.garsatia.core.util.logging.AppLogger

fun WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest>.applyExpeditedPolicy(): WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> {
    val sdkInt = Build.VERSION.SDK_INT
    // Exact equality means API 32 and above take the else branch, just like older releases.
    return if (sdkInt == Build.VERSION_CODES.S) {
        AppLogger.debug(
            "WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest>.shouldExpeditedBeSet()",
            "Expedited Request: $sdkInt"
        )
        setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
        this
    } else {
        AppLogger.debug(
            "WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest>.shouldExpeditedBeSet()",
            "UnExpedited Request. $sdkInt"
        )
        this
    }
}
