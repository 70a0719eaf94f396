// Stand-in for the VGS Collect SDK's checksum choice (see stubs/com/verygoodsecurity/vgscollect/core/VGSCollect.kt).
package com.verygoodsecurity.vgscollect.view.card.validation.payment

enum class ChecksumAlgorithm {
    LUHN, NONE;

    fun isValid(digits: String): Boolean = when (this) {
        NONE -> true
        LUHN -> digits.reversed().mapIndexed { i, c ->
            val d = c - '0'
            if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum() % 10 == 0
    }
}
