package com.fenrevik.customer.hugoPayFull.ui.model

/**
 * Data class representing the response received from the API when fetching notifications.
 *
 * @property success Indicates whether the request was successful.
 * @property message A message describing the result of the operation.
 * @property code The response code returned with the result.
 * @property data A list of [NotificationCategory] objects containing notification data.
 */
data class GetNotificationsReponse(
    val success: Boolean,      // Indicates whether the request was successful.
    val message: String,       // A message describing the result of the operation.
    val code: Int,             // The response code.
    val data: List<NotificationCategory> // A list of notification categories.
)
