/*
 * Holds the server path, application id and client key, each defaulting to a Keys value.
 */
package com.fenrevik.customer.architecture.data.parse.models

import com.fenrevik.customer.common.Keys

data class ModelInitParse(
    var url: String = Keys.serverParsePath(),
    var appId: String = Keys.applicationId(),
    var clientId: String = Keys.clientKey()
)
