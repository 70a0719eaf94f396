/*
 * Converts the JSON body of a new chat message to and from KusChatMessageNetworkPostBody. fromJson
 * walks the object once, matches each key against options by index, and hands the value to that
 * property's own adapter. toJson writes all six properties in a fixed order. session is the only
 * required field: a null value throws at once, and an absent key throws once the object has
 * closed.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes KusChatMessageNetworkPostBody as a JSON object of its properties (the adapter that
 * @JsonClass(generateAdapter = true) asks for); unknown keys are skipped.
 */
class KusChatMessageNetworkPostBodyJsonAdapter(moshi: Moshi) : JsonAdapter<KusChatMessageNetworkPostBody>() {
  /**
   * The index of each name here is the case number in fromJson, so reordering or inserting names
   * means renumbering those cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("session", "body", "payload", "lastDeflection", "attachments", "initialMessages")

  private val sessionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "session")
  private val bodyAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "body")
  private val payloadAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "payload")
  private val lastDeflectionAdapter: JsonAdapter<KusKbLastDeflectionData?> = moshi.adapter(KusKbLastDeflectionData::class.java, emptySet(), "lastDeflection")
  private val attachmentsAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "attachments")
  private val initialMessagesAdapter: JsonAdapter<List<KusInitialAgentMessage>?> = moshi.adapter(Types.newParameterizedType(List::class.java, KusInitialAgentMessage::class.java), emptySet(), "initialMessages")

  override fun toString(): String = "GeneratedJsonAdapter(KusChatMessageNetworkPostBody)"

  override fun fromJson(reader: JsonReader): KusChatMessageNetworkPostBody {
    var session: String? = null
    var body: String? = null
    var payload: String? = null
    var lastDeflection: KusKbLastDeflectionData? = null
    // The Set flags tell an absent key apart from an explicit null, which a nullable local alone
    // cannot do.
    var lastDeflectionSet = false
    var attachments: List<String>? = null
    var attachmentsSet = false
    var initialMessages: List<KusInitialAgentMessage>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"session":null} throws here, while {"body":"Hi"} gets past the loop and fails
        // with the missing-property error after endObject.
        0 -> { session = sessionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("session", "session", reader) }
        1 -> { body = bodyAdapter.fromJson(reader) }
        2 -> { payload = payloadAdapter.fromJson(reader) }
        3 -> { lastDeflection = lastDeflectionAdapter.fromJson(reader); lastDeflectionSet = true }
        4 -> { attachments = attachmentsAdapter.fromJson(reader); attachmentsSet = true }
        5 -> { initialMessages = initialMessagesAdapter.fromJson(reader) }
        -1 -> {
          // selectName returns -1 for a key outside options, and the name and its whole value,
          // nested or not, are skipped, so {"extra":[1,2]} is ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result = KusChatMessageNetworkPostBody(session = session ?: throw Util.missingProperty("session", "session", reader), body = body, payload = payload, initialMessages = initialMessages)
    // lastDeflection and attachments are applied by copy only when their key was read. An absent
    // key keeps the constructor's value, while "attachments":null replaces it with null; body,
    // payload and initialMessages simply become null when absent.
    if (lastDeflectionSet) result = result.copy(lastDeflection = lastDeflection)
    if (attachmentsSet) result = result.copy(attachments = attachments)
    return result
  }

  override fun toJson(writer: JsonWriter, value_: KusChatMessageNetworkPostBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("session")
    sessionAdapter.toJson(writer, value_.session)
    // Null properties still go to their adapters, which write a JSON null; Moshi drops such a name
    // and value unless the writer has serializeNulls on.
    writer.name("body")
    bodyAdapter.toJson(writer, value_.body)
    writer.name("payload")
    payloadAdapter.toJson(writer, value_.payload)
    writer.name("lastDeflection")
    lastDeflectionAdapter.toJson(writer, value_.lastDeflection)
    writer.name("attachments")
    attachmentsAdapter.toJson(writer, value_.attachments)
    writer.name("initialMessages")
    initialMessagesAdapter.toJson(writer, value_.initialMessages)
    writer.endObject()
  }
}
