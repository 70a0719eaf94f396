package com.garsatia.core.model

import kotlinx.serialization.Serializable

/**
 * The body of a click or fingerprint request: the payloads of one dispatch.
 */
@Serializable
class Events(val payloads: Array<Payload>)
