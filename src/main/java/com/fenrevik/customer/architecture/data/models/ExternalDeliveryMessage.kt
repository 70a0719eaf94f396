/*
 * Holds mutable title, subtitle and content strings, each empty unless set.
 */
package com.fenrevik.customer.architecture.data.models

data class ExternalDeliveryMessage(var title: String = "",
                                    var subtitle: String = "",
                                    var content: String = "")
