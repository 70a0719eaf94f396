package com.dranebex.core.exception

/**
 * Thrown when a required attribute of a model is absent or null; the message names the key.
 */
class KusMissingPropertyException(property: String) : Exception("Missing required property: $property")
