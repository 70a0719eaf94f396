package com.garsatia.core.util

import android.os.Build
import androidx.work.b0_2
import androidx.work.r_2
import androidx.work.t_2

// Expedited work is only requested on API level 31
fun b0_2.a_2<r_2.a_2, r_2>.shouldExpeditedBeSet(): b0_2.a_2<r_2.a_2, r_2> {
    // Exact match only: levels below and above 31 both take the logging-only branch.
    if (Build.VERSION.SDK_INT == 31) {
        LogUtils.log("Expedited Request: ${Build.VERSION.SDK_INT}")
        this.g(t_2.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
    } else {
        LogUtils.log("UnExpedited Request. ${Build.VERSION.SDK_INT}")
    }
    // Returns the same builder so calls chain.
    return this
}
