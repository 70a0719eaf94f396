/*
 * Binds one transaction row: it shows a remote logo, a built-in icon chosen by transaction type,
 * or a placeholder image with one letter of a counterparty name, then fills in label, date and
 * amount and colours the amount by its sign. The logo, the placeholder image and the letter are
 * separate views whose visibility is reset on every bind because holders are reused. Logo loads go
 * through Glide, with a listener that falls back to type-based choices when the download fails.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.adapters

import android.graphics.Color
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
import com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels.TransactionItemModel

class LatestTransactionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    internal val transactionLogo: ImageView = itemView.findViewById(R.id.imageItemTransactionLogo)
    private val transactionTitle: TextView = itemView.findViewById(R.id.textItemTransactionTitle)
    private val transactionDate: TextView = itemView.findViewById(R.id.textItemTransactionDate)
    private val transactionAmount: TextView = itemView.findViewById(R.id.textItemTransactionAmount)
    internal val imageItemTransactionPlaceHolder: ImageView = itemView.findViewById(R.id.imageItemTransactionPlaceHolder)
    internal val textPlaceholderLetter: TextView = itemView.findViewById(R.id.textPlaceholderLetter)

    /**
     * Hides the logo and shows the placeholder with one letter. For TRANS, an INC movement uses
     * the issuer's first character and any other movement the receiver's; for other types this is
     * reversed. Example: a REQ with movementType INC, issuer Ana and receiver Luis shows L.
     */
    internal fun displayPlaceholder(transaction: TransactionItemModel, type : String) {
        transactionLogo.isVisible = false
        imageItemTransactionPlaceHolder.isVisible = true
        imageItemTransactionPlaceHolder.setImageResource(R.drawable.ic_transactions_placeholder)
        textPlaceholderLetter.isVisible = true
        // This provisional issuer letter is overwritten by both branches below.
        var letter = transaction.issuerName.substring(0,1)
        textPlaceholderLetter.text = letter
        if(type == "TRANS") {
            if (transaction.movementType == "INC") {
                letter = transaction.issuerName.substring(0, 1)
                textPlaceholderLetter.text = letter
            } else {
                letter = transaction.receiverName.substring(0, 1)
                textPlaceholderLetter.text = letter
            }
        }else{
            letter = if (transaction.movementType == "INC") {
                transaction.receiverName.substring(0, 1)
            } else {
                transaction.issuerName.substring(0, 1)
            }
            textPlaceholderLetter.text = letter
        }
    }

    fun bind(transaction: TransactionItemModel, onItemClick: ((TransactionItemModel) -> Unit)) {
        // With a non-empty logo URL the logo view is shown before loading starts, so a reused
        // row's placeholder does not stay visible while Glide loads.
        if(transaction.logo.isNotEmpty()) {
            transactionLogo.isVisible = true
            imageItemTransactionPlaceHolder.isVisible = false
            textPlaceholderLetter.isVisible = false
            Glide.with(transactionLogo)
                .load(transaction.logo)
                .listener(object: RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {

                        // Types not listed here, such as DEP or RET, get no fallback on a failed
                        // load.
                        when(transaction.type) {
                            "QR", "POS" -> {
                                transactionLogo.setImageResource(R.drawable.ic_comerce)
                                return true
                            }

                            "TRANS" -> {
                                displayPlaceholder(transaction, "TRANS")
                            }

                            "REQ" -> {
                                displayPlaceholder(transaction, "REQ")
                            }

                        }
                        // Returning false lets Glide still apply the error or loaded image to the
                        // target itself; QR and POS return true above to keep the commerce icon.
                        return false
                    }
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Restores the logo-only state, and returning false lets Glide put the
                        // drawable on the view itself.
                        transactionLogo.isVisible = true
                        imageItemTransactionPlaceHolder.isVisible = false
                        textPlaceholderLetter.isVisible = false
                        return false
                    }
                }).into(transactionLogo)
        } else {
            // Cancels any load still pending from this view's previous binding, so a late result
            // cannot replace the type icon set below.
            Glide.with(transactionLogo).clear(transactionLogo)
            transactionLogo.isVisible = true
            imageItemTransactionPlaceHolder.isVisible = false
            textPlaceholderLetter.isVisible = false
            // TRANS and REQ switch to the letter placeholder instead of a fixed icon.
            when(transaction.type) {
                "DEP", "CAI", "CCA" -> {
                    transactionLogo.setImageResource(R.drawable.ic_cash_in)
                }

                "RET" -> {
                    transactionLogo.setImageResource(R.drawable.ic_atm)
                }

                "QR", "POS" -> {
                    transactionLogo.setImageResource(R.drawable.ic_comerce)
                }

                "TRANS" -> {
                    displayPlaceholder(transaction, "TRANS")
                }

                "REQ" -> {
                    displayPlaceholder(transaction, "REQ")
                }
            }
        }
        transactionTitle.text = transaction.label
        transactionDate.text = transaction.date
        transactionAmount.text = transaction.amount
        // The sign is found by searching the text, so a minus anywhere wins over a plus, and
        // amounts with neither sign get the third colour.
        if(transaction.amount.contains("-")) {
            transactionAmount.setTextColor(Color.rgb(239, 106, 80))
        } else  if(transaction.amount.contains("+")){
            transactionAmount.setTextColor(Color.rgb(106, 219, 196))
        }else{
            transactionAmount.setTextColor(Color.rgb(191, 187, 197))
        }

        // Setting a new listener on each bind makes a reused row report its current transaction.
        itemView.setOnClickListener {
            onItemClick(transaction)
        }
    }
}
