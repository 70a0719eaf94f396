/*
 * Text-change callback that enables or disables the exchange button through isActiveGift, based on
 * the trimmed input.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.isActiveGift
import com.fenrevik.customer.databinding.SheetGiftCardBinding

internal class GiftCardInputChanged(
    private val binding: SheetGiftCardBinding
) : (String) -> Unit {
    override fun invoke(seq: String) {
        val text = seq.trim()
        // Whitespace-only input such as "  " trims to empty and passes false.
        binding.btnExchange.isActiveGift(text.isNotEmpty())
    }
}
