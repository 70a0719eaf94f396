package com.fenrevik.customer.home.activity.scheduled.models

import com.fenrevik.customer.common.Success

/**
 * Wraps a non-null payload, although Success itself takes a nullable type.
 */
class OrderActivated<T:Any>(data: T): Success<T?>(data)
