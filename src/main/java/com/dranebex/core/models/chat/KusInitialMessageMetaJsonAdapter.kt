/*
 * Converts KusInitialMessageMeta to and from a JSON object with one required key, "template",
 * whose value is handled by the adapter Moshi supplies for KusInitialMessageTemplate. Other keys
 * are skipped. No defaults exist, so no mask or reflective constructor is needed.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class KusInitialMessageMetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusInitialMessageMeta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("template")

  private val kusInitialMessageTemplateAdapter: JsonAdapter<KusInitialMessageTemplate> =
      moshi.adapter(KusInitialMessageTemplate::class.java, emptySet<Annotation>(), "template")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("KusInitialMessageMeta").append(')')
  }

  override fun fromJson(reader: JsonReader): KusInitialMessageMeta {
    reader.beginObject()
    // Null stays only if the key never appears, which triggers the missing-property error.
    var template: KusInitialMessageTemplate? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // The nested adapter reads the whole inner object; a JSON null fails here.
        0 -> template = kusInitialMessageTemplateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("template",
            "template", reader)
      }
    }
    reader.endObject()
    // Built only after endObject, so a malformed trailing object fails before construction.
    return KusInitialMessageMeta(
      template = template ?: throw Util.missingProperty("template", "template", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusInitialMessageMeta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("template")
    kusInitialMessageTemplateAdapter.toJson(writer, value_.template)
    writer.endObject()
  }
}
