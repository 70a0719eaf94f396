/*
 * Binds one transaction row in a list, showing a logo, a built-in icon or a one-letter
 * placeholder, plus title, date and a colored amount. bind runs each time the row is shown. If the
 * transaction has a logo URL, Glide loads it, and the listener either reveals the loaded image or,
 * on failure, falls back by type. With no URL, bind cancels any earlier Glide request for this
 * view, resets the views and picks an icon or placeholder from the type. displayPlaceholder is
 * called from both paths: it hides the logo view and shows the placeholder image and letter
 * instead.
 */
package com.fenrevik.customer.hugoPayFull.ui.transactions.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fenrevik.customer.R
import com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels.TransactionItemModel

class TransactionsBodyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The `!!` makes binding fail at construction if the row layout lacks any of these ids.
     */
    private val transactionLogo = itemView.findViewById<ImageView>(R.id.imageItemTransactionLogo)!!
    private val transactionTitle = itemView.findViewById<TextView>(R.id.textItemTransactionTitle)!!
    private val transactionDate = itemView.findViewById<TextView>(R.id.textItemTransactionDate)!!
    private val transactionAmount = itemView.findViewById<TextView>(R.id.textItemTransactionAmount)!!
    private val imageItemTransactionPlaceHolder = itemView.findViewById<ImageView>(R.id.imageItemTransactionPlaceHolder)!!
    private val textPlaceholderLetter = itemView.findViewById<TextView>(R.id.textPlaceholderLetter)!!

    private fun displayPlaceholder(
        transaction: TransactionItemModel,
        type: String
    ) {
        transactionLogo.visibility = View.GONE
        imageItemTransactionPlaceHolder.visibility = View.VISIBLE
        imageItemTransactionPlaceHolder.setImageResource(R.drawable.ic_transactions_placeholder)

        textPlaceholderLetter.visibility = View.VISIBLE
        // The letter is set only when both names are non-null and non-empty; otherwise the letter
        // view is shown but keeps whatever text it already had.
        if (transaction.receiverName != null &&
                transaction.receiverName.isNotEmpty() &&
                transaction.issuerName != null &&
                transaction.issuerName.isNotEmpty() ) {
            // With issuerName "Ana" and receiverName "Luis", a "TRANS" with movementType "INC"
            // shows "A", while any other type, such as "REQ", with "INC" shows "L".
            when (type) {
                "TRANS" ->
                    textPlaceholderLetter.text =
                        if (transaction.movementType=="INC")
                            // substring(0, 1) cannot go out of range here because emptiness was
                            // checked above.
                            transaction.issuerName.substring(0, 1)
                        else
                            transaction.receiverName.substring(0, 1)
                else ->
                    textPlaceholderLetter.text =
                        if (transaction.movementType=="INC")
                            transaction.receiverName.substring(0, 1)
                        else
                            transaction.issuerName.substring(0, 1)
            }
        }
    }

    fun bind(transaction: TransactionItemModel, onItemClick: (TransactionItemModel) -> Unit) {
        if (transaction.logo.isNotEmpty()) {
            Glide
                .with(transactionLogo)
                .load(transaction.logo)
                .listener(object : RequestListener<Drawable> {
                    // Runs when the remote logo loads, hiding both placeholder views so only the
                    // image shows.
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        transactionLogo.visibility = View.VISIBLE
                        imageItemTransactionPlaceHolder.visibility = View.GONE
                        textPlaceholderLetter.visibility = View.GONE
                        // Returning false lets Glide put the drawable into transactionLogo itself.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // "REQ" and "TRANS" fall back to the letter placeholder, "QR" and "POS" to
                        // the commerce icon, and "CCA" or any other type gets no fallback here.
                        when (transaction.type) {
                            "REQ" -> {
                                displayPlaceholder(transaction, "REQ")
                            }
                            "TRANS" -> {
                                displayPlaceholder(transaction, "TRANS")
                            }
                            "CCA" -> {
                            }
                            "QR" -> {
                                transactionLogo.setImageResource(R.drawable.ic_comerce)
                            }
                            "POS" -> {
                                transactionLogo.setImageResource(R.drawable.ic_comerce)
                            }
                        }
                        // Returning true marks the failure as handled so Glide does not apply its
                        // own error handling over the icon just set; other types return false.
                        return transaction.type == "QR" || transaction.type == "POS"
                    }
                })
                .into(transactionLogo)
        } else {
            // Cancels any load still running from an earlier binding of this recycled holder, so
            // it cannot later replace the icon chosen below.
            Glide.with(transactionLogo).clear(transactionLogo)
            transactionLogo.visibility = View.VISIBLE
            imageItemTransactionPlaceHolder.visibility = View.GONE
            textPlaceholderLetter.visibility = View.GONE

            // Types not listed here get no new image on transactionLogo.
            when (transaction.type) {
                //Transactions
                "TRANS" -> {
                    displayPlaceholder(transaction, "TRANS")
                }
                "DEP" -> {
                    transactionLogo.setImageResource(R.drawable.ic_cash_in)
                }
                "CCA" -> {
                    transactionLogo.setImageResource(R.drawable.ic_cash_in)
                }
                "RET" -> {
                    transactionLogo.setImageResource(R.drawable.ic_atm)
                }
                "CAI" -> {
                    transactionLogo.setImageResource(R.drawable.ic_cash_in)
                }
                "QR" -> {
                    transactionLogo.setImageResource(R.drawable.ic_comerce)
                }
                "POS" -> {
                    transactionLogo.setImageResource(R.drawable.ic_comerce)
                }

                //Requests
                "REQ" -> {
                    displayPlaceholder(transaction, "REQ")
                }
            }
        }
        transactionTitle.text = transaction.label
        transactionDate.text = transaction.date
        transactionAmount.text = transaction.amount

        // The color follows a sign character anywhere in the amount text, and "-" is checked
        // first: "-5.00" and "+-1" both get the first color, "+5.00" the second, and "5.00" the
        // third.
        if (transaction.amount.contains("-")) {
            transactionAmount.setTextColor(Color.rgb(239,106,80))
        } else if (transaction.amount.contains("+")) {
            transactionAmount.setTextColor(Color.rgb(106,219,196))
        } else {
            transactionAmount.setTextColor(Color.rgb(191,187,197))
        }

        // The listener is replaced on every bind, so a recycled row reports the transaction it
        // currently shows.
        itemView.setOnClickListener { onItemClick(transaction) }
    }
}
