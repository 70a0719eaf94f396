/*
 * Holds one criterion's property, operator and value. All fields are @Transient, so JSON
 * conversion ignores them.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusCriterion(
    @Transient var customerProperty: KusCustomerProperty? = null,
    @Transient var sessionProperty: KusSessionProperty? = null,
    @Transient var operator: KusOperator? = null,
    @Transient var value: Any? = null
)
