package com.fenrevik.customer.common

/**
 * State of a request: Loading while it runs, then Success with its data or Error.
 */
sealed class Result<out T>
