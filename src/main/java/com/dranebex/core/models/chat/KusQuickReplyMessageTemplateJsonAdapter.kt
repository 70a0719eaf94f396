/*
 * Converts quick-reply templates to and from JSON objects with the keys body and actions,
 * delegating each value to a Moshi adapter built once in the constructor. Reading collects both
 * fields while scanning the object, then builds the template only after the object closes; writing
 * emits both keys in a fixed order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class KusQuickReplyMessageTemplateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusQuickReplyMessageTemplate>() {
  /**
   * Index order matters: selectName returns 0 for body and 1 for actions, matching the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("body", "actions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "body")

  private val listOfKusMessageActionAdapter: JsonAdapter<List<KusMessageAction>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, KusMessageAction::class.java),
      emptySet(), "actions")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("KusQuickReplyMessageTemplate").append(')') }

  override fun fromJson(reader: JsonReader): KusQuickReplyMessageTemplate {
    var body: String? = null
    var actions: List<KusMessageAction>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A body that is present but null fails at once; a missing body is caught only after the
          // loop.
          body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
              reader)
        }
        1 -> {
          actions = listOfKusMessageActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "actions", "actions", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required, so an object holding only body, for example, throws a
    // missing-property error here.
    return KusQuickReplyMessageTemplate(
        body = body ?: throw Util.missingProperty("body", "body", reader),
        actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusQuickReplyMessageTemplate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)

    writer.name("actions")
    listOfKusMessageActionAdapter.toJson(writer, value_.actions)

    writer.endObject()
  }
}
