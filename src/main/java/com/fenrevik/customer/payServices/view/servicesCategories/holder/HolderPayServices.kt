/*
 * Holds the view-type code that tags correspondent rows and their click events.
 */
package com.fenrevik.customer.payServices.view.servicesCategories.holder

object HolderPayServices {
    const val CORRESPONDENT = 1
}
