/*
 * Reads an attachment's upload description (name, content length and content type) and writes it
 * back in that key order. All three keys are required. The reader stops with a JsonDataException
 * naming the first problem, whether a value is null or a key is absent.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes KusChatAttachmentNetworkPostBody as a JSON object of its properties (the adapter that
 * @JsonClass(generateAdapter = true) asks for); unknown keys are skipped.
 */
class KusChatAttachmentNetworkPostBodyJsonAdapter(moshi: Moshi) : JsonAdapter<KusChatAttachmentNetworkPostBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "contentLength", "contentType")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
  /**
   * The primitive int adapter reads a whole JSON number. A fraction, or a value beyond the Int
   * range, throws and is not rounded.
   */
  private val contentLengthAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "contentLength")
  private val contentTypeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contentType")

  override fun toString(): String = "GeneratedJsonAdapter(KusChatAttachmentNetworkPostBody)"

  override fun fromJson(reader: JsonReader): KusChatAttachmentNetworkPostBody {
    var name: String? = null
    var contentLength: Int? = null
    var contentType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws at once and names the key, before any later keys are read.
        0 -> { name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader) }
        1 -> { contentLength = contentLengthAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentLength", "contentLength", reader) }
        2 -> { contentType = contentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType", "contentType", reader) }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are only found here, checked in order.
    // {"name":"a.png","contentType":"image/png"} fails on contentLength, and an empty object fails
    // on name.
    return KusChatAttachmentNetworkPostBody(name = name ?: throw Util.missingProperty("name", "name", reader), contentLength = contentLength ?: throw Util.missingProperty("contentLength", "contentLength", reader), contentType = contentType ?: throw Util.missingProperty("contentType", "contentType", reader))
  }

  /**
   * Writing needs a non-null body; a null one throws and is not written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: KusChatAttachmentNetworkPostBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("contentLength")
    contentLengthAdapter.toJson(writer, value_.contentLength)
    writer.name("contentType")
    contentTypeAdapter.toJson(writer, value_.contentType)
    writer.endObject()
  }
}
