/*
 * Card points summary that implements Model through its id; Gson reads card_amount_points_label
 * and card_amount_points into amountPointsLabel and points, and points is kept as text.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class CardPointsModel (
    override val id: String = "",
    val label: String = "",

    @SerializedName("card_amount_points_label")
    val amountPointsLabel: String = "",

    @SerializedName("card_amount_points")
    val points: String = "",
): Model
