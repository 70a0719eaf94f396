/*
 * Pairs a notification kind with an optional Bundle of extra data, which is null when not given.
 */
package com.fenrevik.customer.hugoPayFull.ui.model

import android.os.Bundle

data class HugoPayFullNotificationItem(
    val notificationType: HugoPayFullNotification,
    val notificationData: Bundle? = null
) {
    /**
     * True only for the three onboarding constants; for example PHYSICAL_CARD_DELIVERED falls to
     * else and gives false.
     */
    fun isOnboardingNotification(): Boolean {
        with(notificationType) {
            return when (this) {
                HugoPayFullNotification.ONBOARDING_SUCCESS,
                HugoPayFullNotification.ONBOARDING_FAILED,
                HugoPayFullNotification.ONBOARDING_FAILED_BLACKLIST,
                -> true
                else -> false
            }
        }
    }
}
