package com.fenrevik.customer.home.activity.scheduled.models

import com.fenrevik.customer.common.Success

/**
 * Wraps a non-null payload; it is a Result of the same type as the order detail's Success.
 */
class OrderActivated<T:Any>(data: T): Success<T>(data)
