/*
 * Binding adapters that set a button's enabled state, text, tint or loading spinner from layout
 * values. Most take a nullable Boolean and do nothing on null, so the button keeps its earlier
 * state. The two loading adapters swap in a right-side animated drawable and gate clicks on the
 * same flag.
 */
package com.fenrevik.customer.architecture.presentation.utils.bindingAdapters

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.Button
import androidx.databinding.BindingAdapter
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.extensions.getResourceColor
import com.fenrevik.customer.architecture.presentation.utils.extensions.getResourceDrawable

@BindingAdapter("isCodePromo")
fun Button.isCodePromo(data: Boolean? = false) {
    data?.let {
        isEnabled = it
        // True gives the seance_500 text colour and false gives gull_gray, which matches the
        // enabled state.
        setTextColor(context.getResourceColor(if (it) R.color.seance_500 else R.color.gull_gray))
    }
}

@BindingAdapter("status")
fun Button.status(status: String?) {
    // Only the exact string "ACTIVE" enables the button; null or any other status disables it and
    // tints it gray.
    val stat = status == "ACTIVE"
    this.isEnabled = stat
    backgroundTint(
            if (stat) R.color.seance_500 else R.color.gull_gray
    )
}

@BindingAdapter("isAvailable", "title")
fun Button.isAvailable(data: Boolean? = false, title: String?) {
    data?.let {
        isEnabled = it
        // An unavailable button shows the fixed unavailable string instead of the bound title.
        text = if (!it) context.getString(R.string.button_unavailable) else title
    }
}

@BindingAdapter(value = ["onLoadingClick", "isLoading"])
fun Button.setOnClickListenerLoading(onClickListener: View.OnClickListener?, isLoading: Boolean?) {
    isLoading?.let { state ->
        setCompoundDrawablesWithIntrinsicBounds(
                null, null, if (state) getResourceDrawable(context, R.drawable.loading) else null,
                null
        )
        // Index 2 is the right slot of the compound drawables (left, top, right, bottom), which is
        // where the loading drawable was just placed.
        if (state) (compoundDrawables[2] as AnimationDrawable).start()
        // Each binding replaces the listener, and the listener keeps the state from that binding:
        // taps made while loading are dropped instead of passed to the layout's listener.
        setOnClickListener {
            if (!state) onClickListener?.onClick(this)
        }
    }
}

@BindingAdapter("isPay")
fun Button.isPay( data: Boolean? = false) {
    data?.let {
        isEnabled = it
        backgroundTint(tintId = if (it) R.color.seance_500 else R.color.gull_gray)
    }
}

@BindingAdapter("type")
fun Button.type(type: String?) {
    // Only "RECEIVED" shows the accept text; "SENT", null and any other value show the cancel
    // text.
    val data = when (type) {
        "SENT" -> {
            R.string.txt_cancel_tranfer
        }
        "RECEIVED" -> {
            R.string.txt_accept_fun
        }
        else -> {
            R.string.txt_cancel_tranfer
        }
    }
    text = context.getString(data)
}

@BindingAdapter("isActiveGift")
fun Button.isActiveGift(data: Boolean? = false) {
    data?.let {
        backgroundTint(tintId = if (it) R.color.seance_500 else R.color.gull_gray)
    }
}

/**
 * With requireAll = false this runs even when one attribute is missing; a missing loading value
 * arrives as null and leaves the button untouched.
 */
@BindingAdapter(value = ["onClickLoad", "loading"], requireAll = false)
fun Button.setOnClickLoading(onClickListener: View.OnClickListener?, isLoading: Boolean?) {
    isLoading?.let { state ->
        setCompoundDrawablesWithIntrinsicBounds(
                null, null, if (state) getResourceDrawable(context, R.drawable.loading) else null,
                null
        )
        if (state) (compoundDrawables[2] as AnimationDrawable).start()
        setOnClickListener {
            if (!state) onClickListener?.onClick(this)
        }
    }
}

@BindingAdapter("isTransfer")
fun Button.isTransfer(data: Boolean? = false) {
    data?.let {
        // The flag works the opposite way here: true disables the button and tints it gray.
        isEnabled = !it
        val color = if (!it) R.color.seance_500 else R.color.gull_gray
        backgroundTint(color)
    }
}
