package com.fenrevik.customer.utilis

// Errors while fetching the masked contact data are ignored.
internal suspend fun handleFetchForgotPasswordError(error: Throwable) {
}
