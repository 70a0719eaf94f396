package com.fenrevik.customer.architecture.presentation.utils.bindingAdapters

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat

/** The views' own setIsVisible, called with the view as its first argument. */
@JvmName("setIsVisibleOf")
fun setIsVisible(view: View, isVisible: Boolean?) = view.setIsVisible(isVisible)

/** The text (which may carry html tags), or the string resource when there is no text. */
fun TextView.spannableText(value: String?, @StringRes valueResId: Int?) {
    val source = value ?: valueResId?.let { context.getString(it) }
    text = HtmlCompat.fromHtml(source.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
