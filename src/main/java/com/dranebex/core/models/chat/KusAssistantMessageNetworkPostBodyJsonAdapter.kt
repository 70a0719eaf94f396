/*
 * Converts KusAssistantMessageNetworkPostBody to and from JSON objects with Moshi, passing each
 * property's value to an adapter taken from the Moshi instance at construction. fromJson collects
 * the nine known keys into locals and records in a bit mask which optional keys appeared. It then
 * calls either the primary constructor or a reflective defaults constructor that fills in the
 * missing ones. toJson writes all nine properties in a fixed order. session and body are the only
 * properties that must be present and non-null.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class KusAssistantMessageNetworkPostBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusAssistantMessageNetworkPostBody>() {
    /**
     * Key order defines the indices that selectName returns in fromJson: 0 is assistant and 8 is
     * attachments. Reordering this list without also changing the when branches would assign
     * values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("assistant",
        "dialog",
        "node",
        "initialMessages",
        "session",
        "body",
        "lastDeflection",
        "payload",
        "attachments")

    /**
     * The last argument only names the property in error messages. This one adapter is shared by
     * assistant, dialog, node and payload.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "assistant")

    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
        "initialMessages")

    /**
     * Non-null String adapter for session and body. A JSON null there comes back as null, which
     * fromJson turns into unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "session")

    private val nullableKusKbLastDeflectionDataAdapter: JsonAdapter<KusKbLastDeflectionData?> =
        moshi.adapter(KusKbLastDeflectionData::class.java, emptySet(), "lastDeflection")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "attachments")

    /**
     * Cached after the first reflective lookup so later decodes skip getDeclaredConstructor. It is
     * volatile so that a reference stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<KusAssistantMessageNetworkPostBody>? = null

    /**
     * The capacity of 56 is exactly the length of the returned text.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("KusAssistantMessageNetworkPostBody").append(')') }

    override fun fromJson(reader: JsonReader): KusAssistantMessageNetworkPostBody {
        var assistant: String? = null
        var dialog: String? = null
        var node: String? = null
        var initialMessages: List<Any>? = null
        var session: String? = null
        var body: String? = null
        var lastDeflection: KusKbLastDeflectionData? = null
        var payload: String? = null
        var attachments: List<String>? = null
        // Starts with all 32 bits set, and each optional key read clears its own bit: assistant 0,
        // dialog 1, node 2, initialMessages 3, lastDeflection 6, payload 7 and attachments 8. Bits
        // 4 and 5, for session and body, are never cleared. A key whose value is JSON null still
        // clears its bit, so an explicit null overrides the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value alike, so extra fields in the
                    // payload do not make decoding fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    assistant = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0.and(0xfffffffe.toInt())
                }
                1 -> {
                    dialog = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0.and(0xfffffffd.toInt())
                }
                2 -> {
                    node = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0.and(0xfffffffb.toInt())
                }
                3 -> {
                    initialMessages = nullableListOfAnyAdapter.fromJson(reader)
                    mask0 = mask0.and(0xfffffff7.toInt())
                }
                // A JSON null for session throws at once, while an absent session is caught later
                // by missingProperty. In every branch, a repeated key overwrites the earlier
                // value.
                4 -> session = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("session", "session", reader)
                5 -> body = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("body", "body", reader)
                6 -> {
                    lastDeflection = nullableKusKbLastDeflectionDataAdapter.fromJson(reader)
                    mask0 = mask0.and(0xffffffbf.toInt())
                }
                7 -> {
                    payload = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0.and(0xffffff7f.toInt())
                }
                8 -> {
                    attachments = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0.and(0xfffffeff.toInt())
                }
            }
        }
        reader.endObject()
        // 0xfffffe30 is -1 with bits 0–3 and 6–8 cleared, meaning all seven optional keys were
        // present. For example, a body with only session and body leaves mask0 at -1 and takes the
        // reflective path.
        if (mask0 == 0xfffffe30.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return KusAssistantMessageNetworkPostBody(
                assistant,
                dialog,
                node,
                initialMessages,
                session ?: throw Util.missingProperty("session", "session", reader),
                body ?: throw Util.missingProperty("body", "body", reader),
                lastDeflection,
                payload,
                attachments
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<KusAssistantMessageNetworkPostBody> = this.constructorRef ?:
                KusAssistantMessageNetworkPostBody::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, List::class.java, String::class.java,
                    String::class.java, KusKbLastDeflectionData::class.java, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Besides the nine values, this passes mask0 and a trailing null. The bits still set
            // in mask0 tell the Kotlin defaults constructor which parameters to replace with their
            // defaults; with only session and body read, -1 marks all seven. session and body are
            // still checked for absence here.
            return localConstructor.newInstance(
                assistant,
                dialog,
                node,
                initialMessages,
                session ?: throw Util.missingProperty("session", "session", reader),
                body ?: throw Util.missingProperty("body", "body", reader),
                lastDeflection,
                payload,
                attachments,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property, including null ones, in the same order as the options list. Whether a
     * null value is emitted or dropped follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: `KusAssistantMessageNetworkPostBody`?) {
        // Refuses a null value instead of writing JSON null; callers who need that use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assistant")
        nullableStringAdapter.toJson(writer, value_.assistant)
        writer.name("dialog")
        nullableStringAdapter.toJson(writer, value_.dialog)
        writer.name("node")
        nullableStringAdapter.toJson(writer, value_.node)
        writer.name("initialMessages")
        nullableListOfAnyAdapter.toJson(writer, value_.initialMessages)
        writer.name("session")
        stringAdapter.toJson(writer, value_.session)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("lastDeflection")
        nullableKusKbLastDeflectionDataAdapter.toJson(writer, value_.lastDeflection)
        writer.name("payload")
        nullableStringAdapter.toJson(writer, value_.payload)
        writer.name("attachments")
        nullableListOfStringAdapter.toJson(writer, value_.attachments)
        writer.endObject()
    }
}
