package com.fenrevik.customer.hugoPayFull.ui.model

/**
 * Data class representing the response received from the API when deleting a notification.
 *
 * @property success Indicates whether the delete operation was successful.
 * @property message A message describing the result of the delete operation.
 * @property code The response code returned with the result.
 * @property data The [Data] object containing additional data related to the delete operation.
 */
data class DeleteNotificationResponse(
    val success: Boolean,     // Indicates whether the delete operation was successful.
    val message: String,      // A message describing the result of the delete operation.
    val code: Int,            // The response code.
    val data: Data            // Additional data related to the delete operation.
) {
    /**
     * Data class representing the additional data related to the delete operation.
     *
     * @property refresh The refresh flag returned with the delete operation.
     */
    data class Data(
        val refresh: Boolean  // The refresh flag returned with the delete operation.
    )
}
