/*
 * Subclass of the Play services ApiException, built from a Status.
 */
package com.fenrevik.customer.location

import com.google.android.gms.common.api.Status

class ApiException(status: Status) : com.google.android.gms.common.api.ApiException(status)
