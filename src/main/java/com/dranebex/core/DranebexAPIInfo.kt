/*
 * Carries an organization's id and name plus a pod name, compared by value.
 */
package com.dranebex.core

data class DranebexAPIInfo(val orgId: String, val orgName: String, val podName: String)
