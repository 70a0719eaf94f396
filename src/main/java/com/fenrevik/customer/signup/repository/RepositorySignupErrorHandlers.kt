/*
 * Both handlers set the user manager's restriction-validated flag to false and then clear the
 * order manager's preferences.
 */
package com.fenrevik.customer.signup.repository

internal fun RepositorySignup.resetAfterLoadDraftOrderError() {
    hugoUserManager.setRestrictionValidated(false)
    hugoOrderManager.clearPreferences()
}

internal fun RepositorySignup.resetAfterLoadOrderSummaryError() {
    hugoUserManager.setRestrictionValidated(false)
    hugoOrderManager.clearPreferences()
}
