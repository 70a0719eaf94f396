/*
 * Moshi qualifier for nullable Long timestamps handled by KusOptionalDateJsonAdapter.
 */
package com.dranebex.core.adapters.moshi

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class KusOptionalDate
