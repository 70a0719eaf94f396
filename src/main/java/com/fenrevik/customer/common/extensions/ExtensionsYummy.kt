/*
 * Swaps the brand word in a label while isYummy holds, which it always does here. Only the first
 * casing found is replaced, checked lowercase, then capitalised, then uppercase; isDriver alters
 * only the uppercase result.
 */
package com.fenrevik.customer.common.extensions

fun String.changeLabelName(isDriver: Boolean = false): String {
    if (isYummy()) {
        return when {
            this.contains("legacy") -> {
                this.replace("legacy", "Acme")
            }
            this.contains("Legacy") -> {
                this.replace("Legacy", "Acme")
            }
            this.contains("LEGACY") -> {
                if (isDriver) {
                    this.replace("LEGACY", "ACME DRIVER")
                } else {
                    this.replace("LEGACY", "ACME")
                }

            }
            else -> {
                this
            }
        }
    }
    return this
}

fun isYummy():Boolean{
    return true
}
