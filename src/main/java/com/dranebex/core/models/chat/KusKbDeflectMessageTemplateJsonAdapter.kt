/*
 * Converts KusKbDeflectMessageTemplate to and from a JSON object whose keys body, actions and
 * followupText are all required and non-null. fromJson matches keys by index against the options
 * table. It reads body and followupText through one String adapter and actions through a list
 * adapter from the same Moshi instance. After the object closes it checks that all three keys
 * arrived, then builds the value. toJson writes the three keys back in a fixed order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class KusKbDeflectMessageTemplateJsonAdapter(moshi: Moshi) : JsonAdapter<KusKbDeflectMessageTemplate>() {
    /**
     * Each name's position is the index selectName returns (0 body, 1 actions, 2 followupText),
     * and the when branches below rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "actions", "followupText")


    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "body")

    /**
     * List elements are decoded by whatever adapter this Moshi instance resolves for
     * KusMessageAction; an empty JSON array gives an empty list and passes the null checks.
     */
    private val listOfKusMessageActionAdapter: JsonAdapter<List<KusMessageAction>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            com.dranebex.core.models.chat.KusMessageAction::class.java), emptySet(), "actions")


    /**
     * Locals start null and every branch throws on a JSON null, so null after the loop can only
     * mean the key never appeared; a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): KusKbDeflectMessageTemplate {
        var body: String? = null
        var actions: List<KusMessageAction>? = null
        var followupText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // unknown name: skip it together with its value
                -1 -> {
                    // selectName does not consume a name it cannot match, hence the separate
                    // skipName before skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    body = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here as unexpectedNull, while an absent key is
                    // reported later as missingProperty.
                    if (body == null) {
                        val exception: com.squareup.moshi.JsonDataException = com.squareup.moshi.internal.Util.unexpectedNull("body", "body", reader)
                        throw exception
                    }
                }
                
                1 -> {
                    actions = listOfKusMessageActionAdapter.fromJson(reader)
                    if (actions == null) {
                        val exception: com.squareup.moshi.JsonDataException = com.squareup.moshi.internal.Util.unexpectedNull("actions", "actions", reader)
                        throw exception
                    }
                }
                
                2 -> {
                    followupText = stringAdapter.fromJson(reader)
                    if (followupText == null) {
                        val exception: com.squareup.moshi.JsonDataException = com.squareup.moshi.internal.Util.unexpectedNull("followupText", "followupText", reader)
                        throw exception
                    }
                }
            }
        }
        // Missing keys are reported one at a time in declaration order, so an object holding only
        // followupText fails naming body, not actions.
        reader.endObject()
        if (body == null) {
            val exception: com.squareup.moshi.JsonDataException = com.squareup.moshi.internal.Util.missingProperty("body", "body", reader)
            throw exception
        } else {
            if (actions == null) {
                val exception: com.squareup.moshi.JsonDataException = com.squareup.moshi.internal.Util.missingProperty("actions", "actions", reader)
                throw exception
            } else {
                if (followupText == null) {
                    val exception: com.squareup.moshi.JsonDataException = com.squareup.moshi.internal.Util.missingProperty("followupText", "followupText", reader)
                    throw exception
                } else {
                    return KusKbDeflectMessageTemplate(
                            body = body,
                            actions = actions,
                            followupText = followupText,
                    )
                }
            }
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"KusKbDeflectMessageTemplate"})"
    }

    override fun toJson(writer: JsonWriter, value_: KusKbDeflectMessageTemplate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("actions")
        listOfKusMessageActionAdapter.toJson(writer, value_.actions)
        writer.name("followupText")
        stringAdapter.toJson(writer, value_.followupText)
        writer.endObject()
    }

    @Volatile private var constructorRef: Constructor<KusKbDeflectMessageTemplate>? = null
}
