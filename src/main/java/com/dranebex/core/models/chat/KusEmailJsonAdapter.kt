/*
 * Converts KusEmail to and from a JSON object with one required string key, "email". Unknown keys
 * are skipped. toJson writes the key and throws on a null value, so nullSafe() is needed for
 * nullable use.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class KusEmailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusEmail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(),
      "email")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("KusEmail").append(')')
  }

  override fun fromJson(reader: JsonReader): KusEmail {
    reader.beginObject()
    // Null here means "not seen yet", which the post-loop check turns into a missing-property
    // error.
    var email: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails at once rather than counting as absent.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
      }
    }
    reader.endObject()
    // A missing "email" key throws instead of building a KusEmail.
    return KusEmail(
      email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusEmail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
