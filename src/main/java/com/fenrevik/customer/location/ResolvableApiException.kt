/*
 * Subclass of the Play services ResolvableApiException, built from a Status.
 */
package com.fenrevik.customer.location

import com.google.android.gms.common.api.Status

class ResolvableApiException(status: Status) : com.google.android.gms.common.api.ResolvableApiException(status)
