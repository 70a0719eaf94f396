/*
 * Starts the logout on the fragment's lifecycle coroutine scope, which cancels the launched work
 * once that lifecycle is destroyed.
 */
package com.fenrevik.customer.home.fragment.profile

import androidx.lifecycle.lifecycleScope
import com.fenrevik.customer.common.SupportManager
import kotlinx.coroutines.launch

internal fun ProfileInformationFragment.hugoLogOut() {
    val currentBuilt = this
    currentBuilt.lifecycleScope.launch {
        SupportManager().logOut()
    }
}
