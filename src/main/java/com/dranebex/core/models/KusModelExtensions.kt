package com.dranebex.core.models

import com.dranebex.core.exception.KusMissingPropertyException

/**
 * Throws for the first key in list order that is absent or mapped to null.
 */
@Throws(KusMissingPropertyException::class)
internal fun KusModel.checkRequiredValuePresence(requiredValues: List<String>) {
    // A non-map attributes value makes this cast throw ClassCastException.
    val attributesMap = attributes as Map<String, Any?>

    // We are explicitly throwing to ensure all the required attributes are present
    requiredValues.forEach { key ->
        attributesMap[key] ?: throw KusMissingPropertyException(key)
    }
}
