/*
 * Pairs a link with a label; both are mutable and default to empty strings.
 */
package com.fenrevik.customer.architecture.data.models

data class LinkToModifyCashAmount(
        var link: String = "",
        var label: String = ""
)
