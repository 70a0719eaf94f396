/*
 * Restores a Parse session from a token with ParseUser.become and emits true when it returns a
 * user.
 */
package com.fenrevik.customer.signup.repository

import com.parse.ParseUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun loginLocallyFlow(token: String): Flow<Boolean> {
    return flow {
        val response = ParseUser.become(token)
        // A null result completes the flow empty.
        if (response != null) {
            emit(true)
        }
    }
}
