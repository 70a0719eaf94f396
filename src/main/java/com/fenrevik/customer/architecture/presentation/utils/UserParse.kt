package com.fenrevik.customer.architecture.presentation.utils

import com.parse.ParseUser

/**
 * The signed-in Parse user: its objectId and session token, "" when no one is signed in.
 */
object UserParse {
    val userParse: String
        @JvmName("currentUserId") get() = ParseUser.getCurrentUser()?.objectId ?: ""

    val userParseToken: String
        @JvmName("currentSessionToken") get() = ParseUser.getCurrentUser()?.sessionToken ?: ""

    fun getUserParse(): String = userParse

    fun getUserParseToken(): String = userParseToken
}
