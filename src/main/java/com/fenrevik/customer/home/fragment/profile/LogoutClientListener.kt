/*
 * Confirmation callback that starts the logout only when confirmed is true; false does nothing.
 */
package com.fenrevik.customer.home.fragment.profile

internal class LogoutClientListener(
    private val fragment: ProfileInformationFragment
) : Function1<Boolean, Unit> {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) fragment.hugoLogOut()
    }

}
