/*
 * Holds the view-type constant that the holder factory matches on.
 */
package com.fenrevik.customer.payServices.view.payCode.holder

object HolderPayCodeType {
    const val CODE_TYPE = 1
}
