/*
 * Builds a KusCurrentCustomer from a customer document, including its typed custom attributes. The
 * reader is consumed once into a raw Map tree, which is decoded into a KusObjectBaseModel and also
 * kept as the customer's rawJson. The primary data's attributes go through the customer adapter,
 * then the id and relationship ids are copied on. Each entry of attributes.custom is typed by
 * constructCustomAttribute and appended. Any other document type, or any exception while
 * converting, is logged remotely and locally and yields null.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.chat.KusCurrentCustomer
import com.dranebex.core.models.chat.KusCustomAttribute
import com.dranebex.core.models.chat.KusCustomAttributeType
import com.dranebex.core.utils.log.KusRemoteLog
import com.dranebex.core.utils.log.KusLog
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.FromJson
import com.google.gson.internal.bind.util.ISO8601Utils
import java.text.ParsePosition

internal class KusCurrentCustomerJsonAdapter {
    /**
     * A String that ISO8601Utils.parse accepts becomes a Date attribute holding the resulting time. If it
     * throws, the text is kept as a String. Moshi decodes every JSON number as Double, so integers
     * land in the Double branch. Null, objects and arrays become Undefined.
     */
    private fun constructCustomAttribute(entry: Map.Entry<String, Any?>) : KusCustomAttribute {
        // For custom {"plan":"gold","seats":3}, parsing "gold" as a date throws, so plan becomes a
        // String attribute, and seats becomes a Double attribute holding 3.0.
        when(val value = entry.value) {
            is String -> {
                try {
                    val parseDate = ISO8601Utils.parse(value, ParsePosition(0))
                    return KusCustomAttribute(entry.key, KusCustomAttributeType.Date, parseDate.time)
                } catch (error: Exception) {
                    return KusCustomAttribute(entry.key, KusCustomAttributeType.String, value)
                }
            }
            is Double -> return KusCustomAttribute(entry.key, KusCustomAttributeType.Double, value)
            is Boolean -> return KusCustomAttribute(entry.key, KusCustomAttributeType.Bool, value)
            else -> return KusCustomAttribute(entry.key, KusCustomAttributeType.Undefined, entry.value)
        }
    }

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusCurrentCustomerAdapter: JsonAdapter<KusCurrentCustomer>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
    ): KusCurrentCustomer? {
        // readJsonValue consumes the reader, unlike a peek, so every step after this works from
        // this one tree.
        val rawObject: Any? = jsonReader.readJsonValue()
        val kusObjectBaseModel = kusObjectBaseModelAdapter.fromJsonValue(rawObject)

        var currentCustomer: KusCurrentCustomer? = null
        val data = kusObjectBaseModel?.data
        if (data != null && data.type == KusModelType.CUSTOMER) {
            try {
                val customer = kusCurrentCustomerAdapter.fromJsonValue(data.attributes)
                    ?.apply {
                        id = data.id
                    }
                    ?.apply {
                        rawJson = rawObject
                    }
                    ?.apply {
                        createdBy = data.relationships?.createdBy?.data?.id
                    }
                    ?.apply {
                        lastMessageUnrespondedTo = data.relationships?.lastMessageUnrespondedTo?.data?.id
                    }

                // The casts assume data is a JSON object whose attributes are an object; if
                // attributes is missing, the cast throws, the catch logs it and the result is
                // null.
                val map =
                    (rawObject as Map<String, Map<Any, Any>>)["data"]
                // A missing custom object adds no attributes, and neither does a null
                // customAttributes list on the customer.
                val customAttributesRaw =
                    (map?.get("attributes") as Map<*, *>)["custom"] as Map<String, Any?>?

                customAttributesRaw?.entries?.forEach { entry ->
                    customer?.customAttributes?.add(constructCustomAttribute(entry))
                }
                currentCustomer = customer
            } catch (e: Exception) {
                KusRemoteLog.logError(
                    KusCurrentCustomerJsonAdapter::class.toString(),
                    "Error in conversion of current customer object",
                    e
                )
                KusLog.kusLogError(
                    "Error in conversion of current customer object",
                    e
                )
            }
        } else {
            val message =
                "Expected Document type is: current customer. Returned Document type is: ${data?.type}"
            KusRemoteLog.logError(
                KusConversationJsonAdapter::class.toString(),
                message
            )
            KusLog.kusLogError(
                "Error in conversion of Model object. $message"
            )
        }

        // Null when the type is not customer, when the attributes decode to null, or when any step
        // above throws.
        return currentCustomer
    }
}
