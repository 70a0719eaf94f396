/*
 * Converts KusTextMessageTemplate, a single required body string, to and from a JSON object; any
 * other key is read past and dropped.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes KusTextMessageTemplate as a JSON object of its properties (the adapter that
 * @JsonClass(generateAdapter = true) asks for); unknown keys are skipped.
 */
class KusTextMessageTemplateJsonAdapter(moshi: Moshi) : JsonAdapter<KusTextMessageTemplate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("body")

  private val bodyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "body")

  override fun toString(): String = "GeneratedJsonAdapter(KusTextMessageTemplate)"

  override fun fromJson(reader: JsonReader): KusTextMessageTemplate {
    var body: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // {"body":null} throws here; a repeated body key keeps its last value.
        0 -> { body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader) }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // body is checked after endObject, so {} and {"other":1} both throw the missing-property
    // error, while {"body":"Hi"} yields body "Hi".
    return KusTextMessageTemplate(body = body ?: throw Util.missingProperty("body", "body", reader))
  }

  override fun toJson(writer: JsonWriter, value_: KusTextMessageTemplate?) {
    // A null value throws rather than writing a JSON null; a caller holding a nullable value must
    // go through nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    bodyAdapter.toJson(writer, value_.body)
    writer.endObject()
  }
}
