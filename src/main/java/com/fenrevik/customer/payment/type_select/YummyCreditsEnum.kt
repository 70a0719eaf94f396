/*
 * Declares three constant cases with no fields or methods of their own.
 */
package com.fenrevik.customer.payment.type_select

enum class YummyCreditsEnum{
    INIT_VIEW,
    INIT_DIALOG,
    REFRESH_CREDITS
}
