/*
 * Returns a SpannableString of the text, styled across its whole length with a font and an
 * absolute size when Fonts.listFonts resolves idFont to a font resource; if the id does not
 * resolve, the text comes back with no spans.
 */
package com.fenrevik.customer.hugoPay.util

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import androidx.core.content.res.ResourcesCompat
import com.fenrevik.customer.common.CustomTypeFaceSpan

class SpannableText {
    fun getSpannable(idFont: Int,text: String, size:Double,context:Context):SpannableString{
        var font:Typeface?=null
        val resultFont=Fonts.listFonts.getFontById(idFont)
        val spannableString=SpannableString(text)
        if(resultFont!=null){
            font=ResourcesCompat.getFont(context, resultFont)
            // The size is truncated to whole dip, so 14.7 becomes 14.
            val sizeSpan = AbsoluteSizeSpan(size.toInt(), true)
            spannableString.setSpan(sizeSpan, 0, text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            spannableString.setSpan(CustomTypeFaceSpan("",font!!), 0, text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        }
        return spannableString
    }
}
