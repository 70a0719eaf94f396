package com.dranebex.ui.model

import java.io.Serializable

/**
 * Custom attributes that a new conversation is described with once it is created (passed to the
 * chat screen in its bundle, hence Serializable).
 */
data class KusDescribeAttributes(val customAttributes: Map<String, Any>) : Serializable
