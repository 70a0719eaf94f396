/*
 * Holds the two active-order sections, scheduled and in progress, each read from the JSON key
 * named in its SerializedName annotation.
 */
package com.fenrevik.customer.home.fragment.history.models

import com.google.gson.annotations.SerializedName

data class ActiveOrdersResponseData(
        @SerializedName("scheduled_list") var scheduleList: ScheduledResponseSection = ScheduledResponseSection(),
        @SerializedName("in_progress_list") var inProgressList: InProgressResponseSection = InProgressResponseSection()
)
