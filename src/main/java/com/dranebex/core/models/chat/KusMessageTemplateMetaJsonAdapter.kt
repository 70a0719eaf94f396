/*
 * Converts KusMessageTemplateMeta to and from a JSON object with one required "template" member.
 * The template itself is decoded by whatever adapter the supplied Moshi returns for the sealed
 * KusMessageTemplate type, so choosing the subtype happens there. fromJson fails on an explicit
 * null or a missing key. toJson writes only that member and rejects a null value unless the
 * adapter is wrapped in nullSafe().
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class KusMessageTemplateMetaJsonAdapter(moshi: Moshi) : JsonAdapter<KusMessageTemplateMeta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("template")
  private val kusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate> =
      moshi.adapter(KusMessageTemplate::class.java, emptySet(), "template")

  override fun toString(): String = "GeneratedJsonAdapter(" + "KusMessageTemplateMeta" + ")"

  override fun fromJson(reader: JsonReader): KusMessageTemplateMeta {
    // If this is still null after the loop, the key never appeared, and the return step turns that
    // into a missing-property error; unknown names are skipped along the way.
    var template: KusMessageTemplate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> template = kusMessageTemplateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("template", "template", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusMessageTemplateMeta(
        template = template ?: throw Util.missingProperty("template", "template", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusMessageTemplateMeta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("template")
    kusMessageTemplateAdapter.toJson(writer, value_.template)
    writer.endObject()
  }
}
