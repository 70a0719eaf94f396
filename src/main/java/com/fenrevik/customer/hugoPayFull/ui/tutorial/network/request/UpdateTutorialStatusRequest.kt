/*
 * Body for the tutorial status PUT. SerializedName maps each Kotlin property to the snake_case
 * JSON key that is sent.
 */
package com.fenrevik.customer.hugoPayFull.ui.tutorial.network.request

import com.google.gson.annotations.SerializedName

data class UpdateTutorialStatusRequest (
        @SerializedName("client_id")
        val clientId: String,
        @SerializedName("screen_number")
        val screenNumber: Int,
        @SerializedName("tutorial_finished")
        val tutorialFinished: Boolean
)
