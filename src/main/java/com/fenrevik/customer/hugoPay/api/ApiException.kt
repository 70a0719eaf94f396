package com.fenrevik.customer.hugoPay.api

import java.io.IOException

/**
 * An IOException with a message, so it fits I/O error handling.
 */
class ApiException(message: String) : IOException(message)
