/*
 * Holds the view-type constant that the holder factory matches to build a provider row.
 */
package com.fenrevik.customer.payServices.view.provider.holder

object HolderProvider {

    const val PROVIDER = 1

}
