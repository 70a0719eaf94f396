/*
 * Maps an address kind, passed as a plain Int compared against ordinals (HOME 0, WORK 1, OTHER 2),
 * to icon and label resources, so reordering the constants changes every mapping.
 */
package com.fenrevik.customer.architecture.features.order.data.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fenrevik.customer.R

enum class AddressType {

    HOME, WORK, OTHER;

    companion object {

        /**
         * Any Int other than 0 or 1, including negatives or out-of-range values, falls through to
         * the OTHER icon.
         */
        @DrawableRes
        fun getIconActive(type: Int): Int =
            if (type == HOME.ordinal) R.drawable.ic_home_active
            else if (type == WORK.ordinal) R.drawable.ic_work_active
            else R.drawable.ic_other_active

        @DrawableRes
        fun getIconInactive(type: Int): Int =
            if (type == HOME.ordinal) R.drawable.ic_home_inactive
            else if (type == WORK.ordinal) R.drawable.ic_work_inactive
            else R.drawable.ic_other_inactive


        /**
         * Returns the label resource; WORK maps to the office string.
         */
        @StringRes
        fun getName(type: Int): Int =
            if (type == HOME.ordinal) R.string.home
            else if (type == WORK.ordinal) R.string.office
            else R.string.other
    }

}
