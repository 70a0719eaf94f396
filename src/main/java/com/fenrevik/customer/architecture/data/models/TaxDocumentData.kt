/*
 * Wraps a single string value for a tax document, empty by default.
 */
package com.fenrevik.customer.architecture.data.models

data class TaxDocumentData(
        val value: String = ""
)
