/*
 * Binds each theme constant to two color resource IDs: a main color and an inverse color.
 */
package com.fenrevik.customer.architecture.features.success.data.enums

import androidx.annotation.ColorRes
import com.fenrevik.customer.R

enum class SuccessTheme(
    @ColorRes val color: Int,
    @ColorRes val inverseColor: Int
) {
    /**
     * Only WHITE has an inverse color other than white.
     */
    WHITE(R.color.white, R.color.gray_600),
    JAGGER(R.color.colorSuccessScreen, R.color.white),
    RIPTIDE(R.color.riptide, R.color.white)
}
