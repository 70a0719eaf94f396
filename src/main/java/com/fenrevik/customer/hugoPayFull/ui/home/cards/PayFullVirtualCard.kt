package com.fenrevik.customer.hugoPayFull.ui.home.cards

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.ItemPayFullVirtualCardBinding
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.CardsData

/**
 * Shows one virtual card. mIsLocked tracks the lock state shown on screen. The card travels in the
 * arguments, so a page the system re-creates shows the same card (its mIsLocked is set once its
 * view is set up).
 */
class PayFullVirtualCard() : Fragment() {

    constructor(card: CardsData) : this() {
        arguments = bundleOf("card" to card)
        mIsLocked = TextUtils.equals(card.status, "LOCK")
    }

    private val card: CardsData get() = requireArguments().getSerializable("card") as CardsData

    private lateinit var cardBinding: ItemPayFullVirtualCardBinding

    private var mIsLocked = false

    private fun setupViewsPendingAttributes() {
        // cardNumber needs at least 12 characters or substring throws. A 16-digit number shows as
        // "**** " plus its last four digits.
        cardBinding.imageVisa.visibility = View.VISIBLE
        // Show only the digits after the first twelve of the card number
        cardBinding.textLast4.text =
            "**** ${card.cardNumber.substring(12)}"
        // Only "LOCK" triggers a redraw here; an unlocked card keeps the layout defaults.
        if (TextUtils.equals(card.status, "LOCK")) {
            updateLockedStatus(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        cardBinding = DataBindingUtil.inflate(inflater, R.layout.item_pay_full_virtual_card, container, false)
        return cardBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewsPendingAttributes()
    }

    /**
     * Writes to the lateinit binding, so it must only run after onCreateView.
     */
    fun updateLockedStatus(isLocked: Boolean) {
        mIsLocked = isLocked
        cardBinding.imageLock.visibility = if (isLocked) View.VISIBLE else View.GONE
        cardBinding.cardElements.visibility =
            if (isLocked) View.GONE else View.VISIBLE
        cardBinding.cardContainer.setBackgroundResource(if (isLocked) R.drawable.bg_hugo_pay_card_locked else R.drawable.bg_hugopay_virtual_card_base)
    }

    fun isLocked(): Boolean {
        return mIsLocked
    }

}
