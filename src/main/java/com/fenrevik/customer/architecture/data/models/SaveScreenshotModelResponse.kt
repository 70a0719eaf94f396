/*
 * Wraps one optional SaveScreenshot, which stays null unless it is supplied.
 */
package com.fenrevik.customer.architecture.data.models

data class SaveScreenshotModelResponse(
    val saveScreenshot: SaveScreenshot? = null,
)
