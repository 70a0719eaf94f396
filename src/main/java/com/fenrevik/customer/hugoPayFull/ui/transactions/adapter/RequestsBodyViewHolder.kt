/*
 * Fills a request row and, when no picture can be shown, swaps the logo for a placeholder image
 * with one letter taken from the label. bind sets the texts and the click, then either starts a
 * Glide load whose listener switches between logo and placeholder, or clears the logo and shows
 * the placeholder at once. The logo, placeholder image and letter views share visibility state
 * that each path sets for itself.
 */
package com.fenrevik.customer.hugoPayFull.ui.transactions.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fenrevik.customer.R
import com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels.RequestsSectionModel

class RequestsBodyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val transactionLogo: ImageView = itemView.findViewById(R.id.imageItemTransactionLogo)
    private val transactionTitle: TextView = itemView.findViewById(R.id.textItemTransactionTitle)
    private val transactionDate: TextView = itemView.findViewById(R.id.textItemTransactionDate)
    private val transactionAmount: TextView = itemView.findViewById(R.id.textItemTransactionAmount)
    private val imageItemTransactionPlaceHolder: ImageView = itemView.findViewById(R.id.imageItemTransactionPlaceHolder)
    private val textPlaceholderLetter: TextView = itemView.findViewById(R.id.textPlaceholderLetter)

    /**
     * Hides the logo and shows the placeholder image and letter. It runs from bind when the
     * picture is empty and from the Glide failure callback.
     */
    private fun displayPlaceholder(request: RequestsSectionModel) {
        transactionLogo.isVisible = false
        imageItemTransactionPlaceHolder.isVisible = true
        imageItemTransactionPlaceHolder.setImageResource(R.drawable.ic_transactions_placeholder)
        textPlaceholderLetter.isVisible = true
        // With null requests the views still switch, but the letter keeps its old text.
        request.requests?.let {
            // Letter shown is the first non-blank one after the last dash in the label
            val indexOfDash = it.label.lastIndexOf("-") + 1
            // For example, "Pago - Ana" has its last dash at 5, so the text after it is " Ana" and
            // the letter is "A". With no dash the whole label is used; nothing after the dash
            // leaves the letter empty.
            val letter = it.label.substring(indexOfDash).trim().take(1)
            textPlaceholderLetter.text = letter
        }
    }

    fun bind(request: RequestsSectionModel, onItemClick: (RequestsSectionModel) -> Unit) {
        request.requests?.let {
            if (it.picture.isNotEmpty()) {
                // On this path visibility changes only in the listener, so the row keeps its
                // previous logo or placeholder state until the load ends.
                Glide.with(transactionLogo).load(it.picture).listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        displayPlaceholder(request)
                        // Returning false leaves Glide to finish its own failure handling on the
                        // target after the placeholder is shown.
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        transactionLogo.isVisible = true
                        imageItemTransactionPlaceHolder.isVisible = false
                        textPlaceholderLetter.isVisible = false
                        return false
                    }
                }).into(transactionLogo)
            } else {
                // Clearing cancels a load started by an earlier bind of this recycled holder, so a
                // late image can't replace the placeholder.
                Glide.with(transactionLogo).clear(transactionLogo)
                displayPlaceholder(request)
            }
            transactionTitle.text = it.label
            transactionDate.text = it.date
            transactionAmount.text = it.amount
            itemView.setOnClickListener { onItemClick(request) }
        }
    }
}
