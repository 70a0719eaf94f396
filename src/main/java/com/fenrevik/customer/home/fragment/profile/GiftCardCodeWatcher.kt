/*
 * Updates the exchange button through isActiveGift each time the gift card code text changes.
 */
package com.fenrevik.customer.home.fragment.profile

import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.isActiveGift
import com.fenrevik.customer.databinding.SheetGiftCardBinding

internal class GiftCardCodeWatcher(
    private val binding: SheetGiftCardBinding
) : Function1<String, Unit> {
    override fun invoke(code: String) {
        // Text made only of spaces trims to empty, so it passes false.
        binding.btnExchange.isActiveGift(code.trim().isNotEmpty())
    }

}
