/*
 * Moshi qualifier for Long timestamps that KusDateJsonAdapter converts.
 */
package com.dranebex.core.adapters.moshi

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class KusDate
