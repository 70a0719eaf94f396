/*
 * Converts KusCsatTextTemplate to and from a JSON object, reading keys in any order by their index
 * in options. id, prompt and isRequired are required: a JSON null throws where it is read, and an
 * absent key throws after the object closes. type may be absent or null.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes KusCsatTextTemplate as a JSON object of its properties (the adapter that
 * @JsonClass(generateAdapter = true) asks for); unknown keys are skipped.
 */
class KusCsatTextTemplateJsonAdapter(moshi: Moshi) : JsonAdapter<KusCsatTextTemplate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "prompt", "isRequired", "type")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
  private val promptAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "prompt")
  /**
   * isRequired uses the primitive boolean adapter, so the value must be a JSON true or false.
   */
  private val isRequiredAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isRequired")
  private val typeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

  override fun toString(): String = "GeneratedJsonAdapter(KusCsatTextTemplate)"

  override fun fromJson(reader: JsonReader): KusCsatTextTemplate {
    var id: String? = null
    var prompt: String? = null
    var isRequired: Boolean? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so {"id":"a","id":"b"} ends with id "b".
        0 -> { id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader) }
        1 -> { prompt = promptAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prompt", "prompt", reader) }
        2 -> { isRequired = isRequiredAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRequired", "isRequired", reader) }
        3 -> { type = typeAdapter.fromJson(reader) }
        -1 -> {
          // Keys outside options, such as "extra", are skipped along with their value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked only here, after endObject, so {"id":"q1","prompt":"How?"} fails
    // for the missing isRequired, while adding "isRequired":false yields a template with type
    // null.
    return KusCsatTextTemplate(id = id ?: throw Util.missingProperty("id", "id", reader), prompt = prompt ?: throw Util.missingProperty("prompt", "prompt", reader), isRequired = isRequired ?: throw Util.missingProperty("isRequired", "isRequired", reader), type = type)
  }

  override fun toJson(writer: JsonWriter, value_: KusCsatTextTemplate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("prompt")
    promptAdapter.toJson(writer, value_.prompt)
    writer.name("isRequired")
    isRequiredAdapter.toJson(writer, value_.isRequired)
    // type is written even when null; Moshi omits a null entry unless serializeNulls is set.
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
