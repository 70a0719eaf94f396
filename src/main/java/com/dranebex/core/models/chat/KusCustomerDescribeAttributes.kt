package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * Represents a marshallable set of describe attributes for a customer object.
 * @param emails A list containing [KusEmail]s to describe for a customer.
 * @param phones A list containing [KusPhone]s to describe for a customer.
 * @param socials A list containing [KusSocial]s to describe for a customer.
 * @param custom A map containing custom attribute keys and values to describe for a customer.
 */
@JsonClass(generateAdapter = true)
data class KusCustomerDescribeAttributes(
  val emails: List<KusEmail>? = null,
  val phones: List<KusPhone>? = null,
  val socials: List<KusSocial>? = null,
  var custom: Map<String, Any>? = null
)
