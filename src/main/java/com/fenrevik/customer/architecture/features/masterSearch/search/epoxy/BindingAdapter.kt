/*
 * Data binding adapter that shows a result name and bolds the first case-insensitive match of the
 * search text inside it.
 */
package com.fenrevik.customer.architecture.features.masterSearch.search.epoxy

import android.text.SpannableString
import android.text.Spanned
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import com.fenrevik.customer.architecture.presentation.utils.CustomTypefaceSpan

import java.util.Locale

@BindingAdapter("textName", "spannedSearchText")
fun TextView.setSpannedSearchText(text: String?, spannedText: String?) {
    // A null name leaves the view's existing text untouched.
    if(text != null) {
        val spannable = SpannableString.valueOf(text)
        // The bold font is looked up by resource name at runtime, so it must exist among the app's
        // font resources.
        val font = ResourcesCompat.getFont(
            this.context,
            this.resources.getIdentifier(
                "gotham_htf_bold",
                "font",
                this.context.packageName
            )
        )
        if(spannedText != null) {
            // Both strings are lowercased with Locale.ROOT, so "Pizza Place" with "PLA" matches at
            // 6 and the span covers 6 to 9.
            val indexOfSpannedText = text.lowercase(Locale.ROOT)
                .indexOf(spannedText.lowercase(Locale.ROOT))
            if(indexOfSpannedText != -1)
                spannable.setSpan(
                    CustomTypefaceSpan(
                        font
                    ),
                    indexOfSpannedText,
                    indexOfSpannedText + spannedText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
        }
        this.text = spannable
    }
}
