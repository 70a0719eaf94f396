/*
 * Holds the environment name passed into the Datadog credentials.
 */
package com.fenrevik.customer.common.dataDog

object DataDogKeys {

    const val env = "pro"
}
