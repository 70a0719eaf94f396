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
import com.fenrevik.customer.databinding.ItemPayFullPhysicalCardBinding
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.CardsData
import com.fenrevik.customer.hugoPayFull.util.PhysicalCardStatus

/**
 * Shows one physical card. mIsLocked tracks the lock state shown on screen, and callers read it
 * through isLocked(). The card travels in the arguments, so a page the system re-creates shows the
 * same card.
 */
class PayFullPhysicalCard() : Fragment() {

    constructor(card: CardsData) : this() {
        arguments = bundleOf("card" to card)
        mIsLocked = TextUtils.equals(card.status, "LOCK")
    }

    private val card: CardsData get() = requireArguments().getSerializable("card") as CardsData

    private lateinit var cardBinding: ItemPayFullPhysicalCardBinding

    /**
     * Set from the raw status when the page is built with its card, before any view exists (a page
     * the system re-creates starts with false). The view only shows it once setupPhysicalCard runs.
     */
    private var mIsLocked = false

    private fun setupPhysicalCard() {
        // Only ACTIVE and LOCKED change the layout. Any other status keeps the inflated defaults.
        when (card.status) {
            PhysicalCardStatus.ACTIVE.value -> {
                cardBinding.imageChip.visibility = View.VISIBLE
                cardBinding.textLast4.text = "**** ${card.cardEnd}"
                cardBinding.textOptions.visibility = View.GONE
            }
            PhysicalCardStatus.LOCKED.value ->
                updateLockedStatus(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        cardBinding = DataBindingUtil.inflate(inflater, R.layout.item_pay_full_physical_card, container, false)
        return cardBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPhysicalCard()
    }

    /**
     * Writes to the lateinit binding, so it must only run after onCreateView; an earlier call
     * throws.
     */
    fun updateLockedStatus(isLocked: Boolean) {
        mIsLocked = isLocked
        cardBinding.imageLock.visibility = if (isLocked) View.VISIBLE else View.GONE
        cardBinding.cardElements.visibility =
            if (isLocked) View.GONE else View.VISIBLE
        cardBinding.cardContainer.setBackgroundResource(if (isLocked) R.drawable.bg_hugo_pay_card_locked else R.drawable.bg_hugo_pay_physical_card_base)
    }

    fun isLocked(): Boolean {
        return mIsLocked
    }

    fun isMissingPhysicalCard(): Boolean {
        return card == null
    }

}
