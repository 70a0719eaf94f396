/*
 * Runtime-retained Moshi qualifier letting a member select a dedicated adapter.
 */
package com.dranebex.core.adapters.moshi

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class KusConvoPreview
