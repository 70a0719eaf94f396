/*
 * Binds a TopUp amount item to a tile that shows the label with every "$" removed next to a
 * separate symbol view. Each bind first clears the tile background, then applies one of two styles
 * chosen by isSelected: the selected drawable, white text and a medium-weight font, or the plain
 * drawable, gray text and a book-weight font. The font is applied as a span over each view's whole
 * text, so it replaces the plain text just assigned.
 */
package com.fenrevik.customer.payServices.view.topup.holder

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString

import androidx.core.content.ContextCompat

import com.fenrevik.customer.R
import com.fenrevik.customer.common.CustomTypeFaceSpan
import com.fenrevik.customer.databinding.LayoutAmountTopupBinding
import com.fenrevik.customer.payServices.models.TopUp

class AmountHolder(val binding: LayoutAmountTopupBinding, val context: Context): BaseAmountViewHolder(binding.root){

    /**
     * Casts item to TopUp, so binding any other type throws ClassCastException; position is not
     * used.
     */
    override fun bindItem(item: Any, position: Int) {
        val items = item as TopUp
        // The replace removes every "$", not only a leading one. For example, a label of "$50" is
        // shown as "50".
        binding.textViewLabel1.text =  (items.label).replace("$","")
        binding.textViewLabelSymbol.text = items.symbol
        // Clearing the background first means a recycled tile never keeps the previous item's
        // drawable before one of the branches below sets it again.
        binding.layoutAmount.background = null
        if(items.isSelected){
            binding.layoutAmount.background = ContextCompat.getDrawable(context, R.drawable.layout_amount_topup_selected)
            binding.textViewLabel1.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.textViewLabelSymbol.setTextColor(ContextCompat.getColor(context, R.color.white))
            // The typeface is loaded from the app assets on every bind of a selected tile.
            val face:Typeface =
                Typeface.createFromAsset(context.getAssets(), "fonts/GothamHTF-Medium.otf")
            // The spannables copy the text already in the views, so they carry the label with "$"
            // removed and the symbol.
            val spannable1 = SpannableString(binding.textViewLabel1.text.toString())
            val spannable2 = SpannableString(binding.textViewLabelSymbol.text.toString())
            // The span runs from 0 to the full text length, so it covers the whole string, and on
            // an empty label it covers nothing. EXCLUSIVE_INCLUSIVE lets the span grow over text
            // inserted at its end.
            spannable1.setSpan(
                CustomTypeFaceSpan("", face), 0, binding.textViewLabel1.text.toString().length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannable2.setSpan(
                CustomTypeFaceSpan("", face), 0, binding.textViewLabelSymbol.text.toString().length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // Assigning the spannables replaces the plain text set above, so the custom font takes
            // effect.
            binding.textViewLabel1.text = spannable1
            binding.textViewLabelSymbol.text = spannable2
        }else{
            // The unselected style uses the book-weight font and follows the same span steps as
            // the selected branch.
            val face:Typeface =
                Typeface.createFromAsset(context.getAssets(), "fonts/GothamHTF-Book.otf")
            val spannable1 = SpannableString(binding.textViewLabel1.text.toString())
            val spannable2 = SpannableString(binding.textViewLabelSymbol.text.toString())
            spannable1.setSpan(
                CustomTypeFaceSpan("", face), 0, binding.textViewLabel1.text.toString().length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannable2.setSpan(
                CustomTypeFaceSpan("", face), 0, binding.textViewLabelSymbol.text.toString().length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            binding.textViewLabel1.text = spannable1
            binding.textViewLabelSymbol.text = spannable2
            // Setting the unselected drawable and gray colors here resets anything left on a
            // recycled view by an earlier selected bind.
            binding.layoutAmount.background = ContextCompat.getDrawable(context, R.drawable.layout_amount_topup)
            binding.textViewLabel1.setTextColor(ContextCompat.getColor(context, R.color.gray_tittle))
            binding.textViewLabelSymbol.setTextColor(ContextCompat.getColor(context, R.color.gray_tittle))
        }
    }

}
