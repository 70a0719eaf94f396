/*
 * Logs the Parse user out inside a flow and emits true afterwards, even when logOut throws an
 * Exception, which is passed to Crashlytics().log.
 */
package com.fenrevik.customer.signup.repository

import com.parse.ParseUser
import com.fenrevik.customer.crashlytics.Crashlytics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun logOutFlow(): Flow<Boolean> {
    return flow {
        try {
            ParseUser.logOut()
        } catch (ex: Exception) {
            Crashlytics().log(ex)
        }
        emit(true)
    }
}
