/*
 * Maps bottom navigation destinations to their navigation resource ids, with DEFAULT as a fallback
 * entry.
 */
package com.fenrevik.customer.architecture.presentation.data.enums

import com.fenrevik.customer.R

/**
 * direction of navigation bar
 */
enum class DirectionsNavBar(val id: Int) {
    SERVICES_FRAGMENT(R.id.servicesFragment),
    CHAT_ACTIVITY(R.id.chatActivity),
    HISTORY_ORDERS(R.id.trackingHistoryFragment),
    NOTIFICATIONS_INBOX(R.id.notifications),
    ON_BOARDING_UPDATE_ACTIVITY(R.id.onBoardingUpdateActivity),
    ON_BOARDING_ACTIVITY(R.id.onBoardingActivity),
    PROFILE_INFO(R.id.profileInformationFragment),
    /**
     * DEFAULT carries -1 rather than a navigation resource id.
     */
    DEFAULT(-1)
}
