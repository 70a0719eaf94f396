/*
 * Callback through which registerCard and updateCardCVC report a single success flag.
 */
package com.fenrevik.customer.architecture.data.repositories.vgs

interface UpdateCVCListener {
    fun onFinishedUpdate(success: Boolean)
}
