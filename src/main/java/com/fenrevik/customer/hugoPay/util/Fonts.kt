/*
 * Maps small integer font codes to Gotham font resource ids; the map is filled once when the
 * companion object initializes.
 */
package com.fenrevik.customer.hugoPay.util

import com.fenrevik.customer.R

class Fonts {

    companion object listFonts {
        const val GOTHAM_MEDIUM = 6
        const val GOTHAM_BOOK = 3
        const val GOTHAM_BLACK = 1
        const val GOTHAM_THIN = 7
        const val GOTHAM_BOLD = 2
        const val GOTHAM_BOOK_ITALIC = 4
        const val GOTHAM_ULTRA = 8
        const val GOTHAM_LIGHT = 5
        const val GOTHAM_XLIGHT = 9

        /**
         * Public and mutable, so callers can replace the map or change entries after init.
         */
        var fonts = HashMap<Int, Int>()

        init {
            fonts[GOTHAM_BLACK] = R.font.gotham_black
            fonts[GOTHAM_BOLD] = R.font.gotham_bold
            fonts[GOTHAM_BOOK] = R.font.gotham_book
            fonts[GOTHAM_BOOK_ITALIC] = R.font.gotham_book_italic
            fonts[GOTHAM_LIGHT] = R.font.gotham_light
            fonts[GOTHAM_MEDIUM] = R.font.gotham_medium
            fonts[GOTHAM_THIN] = R.font.gotham_thin
            fonts[GOTHAM_ULTRA] = R.font.gotham_ultra
            fonts[GOTHAM_XLIGHT] = R.font.gotham_xlight
        }

        /**
         * Returns null for any code outside the nine registered ones, for example 0 or 10.
         */
        fun getFontById(id: Int): Int? {
            return when {
                fonts.containsKey(id) -> fonts[id]
                else -> null
            }
        }

        /**
         * Returns the same mutable map as fonts, not a copy, so edits made through either one are
         * shared.
         */
        val listFonts: HashMap<Int, Int>
            get() {
                return fonts
            }

    }

}
