// Stand-in for the VGS Collect SDK's card number rule (see stubs/com/verygoodsecurity/vgscollect/core/VGSCollect.kt).
package com.verygoodsecurity.vgscollect.view.card.validation.rules

import com.verygoodsecurity.vgscollect.view.card.validation.payment.ChecksumAlgorithm

class PaymentCardNumberRule private constructor(
    private val algorithm: ChecksumAlgorithm,
    private val lengths: Array<Int>?
) {
    fun isValid(digits: String) =
        (lengths?.contains(digits.length) ?: (digits.length in 13..19)) && algorithm.isValid(digits)

    class ValidationBuilder {
        private var algorithm = ChecksumAlgorithm.LUHN
        private var lengths: Array<Int>? = null

        fun setAlgorithm(algorithm: ChecksumAlgorithm) = apply { this.algorithm = algorithm }
        fun setAllowableNumberLength(lengths: Array<Int>) = apply { this.lengths = lengths }
        fun build() = PaymentCardNumberRule(algorithm, lengths)
    }
}
