/*
 * Converts KusConversationDescribeNetworkPostBody to and from a JSON object whose only recognized
 * field is custom. Reading walks the object's names, passes the custom value to a map adapter
 * obtained from Moshi at construction, and skips every other name with its value. Writing emits
 * the same single field through that same map adapter.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class KusConversationDescribeNetworkPostBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusConversationDescribeNetworkPostBody>() {

  private val options: JsonReader.Options = JsonReader.Options.of("custom")

  private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(Types.newParameterizedType(kotlin.collections.Map::class.java,
      kotlin.String::class.java, kotlin.Any::class.java), emptySet(), "custom")

  public override fun fromJson(reader: JsonReader): KusConversationDescribeNetworkPostBody {
    var custom: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for custom fails here instead of being stored, since the property is
        // non-nullable.
        0 -> custom = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("custom",
            "custom", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If custom never appeared, the local is still null and missingProperty reports it; a repeated
    // custom name keeps the last value read.
    return KusConversationDescribeNetworkPostBody(
        custom = custom ?: throw Util.missingProperty("custom", "custom", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: KusConversationDescribeNetworkPostBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("custom")
    mapOfStringAnyAdapter.toJson(writer, value_.custom)
    writer.endObject()
  }

  public override fun toString(): String = buildString(60) {

      append("GeneratedJsonAdapter(").append("KusConversationDescribeNetworkPostBody").append(')')
      }
}
