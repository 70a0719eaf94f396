/*
 * Binding adapters for MaterialCardView background colour and visibility, each driven by a Boolean
 * from the layout.
 */
package com.fenrevik.customer.architecture.presentation.utils.bindingAdapters

import androidx.databinding.BindingAdapter
import com.google.android.material.card.MaterialCardView
import com.fenrevik.customer.architecture.presentation.utils.extensions.makeGone
import com.fenrevik.customer.architecture.presentation.utils.extensions.makeVisible

@BindingAdapter("isSelected", "activeColor", "inactiveColor")
fun MaterialCardView.setBackgroundColor(isSelected: Boolean, activeColor: Int, inactiveColor: Int) {
    val color = if (isSelected) activeColor else inactiveColor
    this.setCardBackgroundColor(color)
}

@BindingAdapter("isDelivery")
fun MaterialCardView.setDeliveryVisible(isDelivery: Boolean) {
    // The flag works the opposite way here: the card is shown when isDelivery is false and hidden
    // when it is true.
    if (!isDelivery) makeVisible() else makeGone()
}

@BindingAdapter("isTakeout")
fun MaterialCardView.setTakeoutVisible(isTakeout: Boolean) {
    if (isTakeout) makeVisible() else makeGone()
}

@BindingAdapter("isVisible")
fun MaterialCardView.setIsVisible(isVisible: Boolean?) {
    // A null value leaves the visibility as it was, unlike the delivery and takeout adapters,
    // which always set it.
    isVisible?.let {
        if (it) makeVisible() else makeGone()
    }
}
