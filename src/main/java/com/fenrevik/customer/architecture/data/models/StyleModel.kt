/*
 * Holds style data for Android only; the android entry has no default.
 */
package com.fenrevik.customer.architecture.data.models

data class StyleModel(
    val android: AndroidModel<LabelModel>

)
