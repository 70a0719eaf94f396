/*
 * Gives the success screen the user's country and Prime subscription slug from HugoUserManager,
 * turning a null value into an empty string.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.visa.ui

import com.fenrevik.customer.architecture.presentation.base.viewmodel.BaseViewModel
import com.fenrevik.customer.managers.HugoUserManager

class SuccessVisaSubscriptionViewModel(
    private val hugoUserManager: HugoUserManager,
) : BaseViewModel() {
    // region Public methods
    fun getCountry() = hugoUserManager.getCountry().orEmpty()

    fun getSlug() = hugoUserManager.getSubscriptionSlugPrime().orEmpty()
    // endregion
}
