package com.dranebex.core.exception

/**
 * Thrown when a required attribute of a model is absent or null; the message names the key.
 */
class KusMissingPropertyException(val propertyName: String) : Exception("Missing required property: $propertyName")
