/*
 * Plain key and text value pair, both defaulting to empty strings.
 */
package com.fenrevik.customer.architecture.data.models

data class DetailValuesModel(val key: String = "", val values: String = "")
