/*
 * Restores a Parse user session from a session token. It emits true only when become returns a
 * user.
 */
package com.fenrevik.customer.utilis

import com.parse.ParseUser
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.loginLocally(sessionToken: String) {
    val parseUser = ParseUser.become(sessionToken)
    if (parseUser != null) {
        emit(true)
    }
}
