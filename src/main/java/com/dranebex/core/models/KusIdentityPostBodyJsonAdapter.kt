/*
 * Converts KusIdentityPostBody to and from a JSON object that holds one required string,
 * "externalToken". fromJson skips any other names and fails if the token is null or absent; toJson
 * writes the single field and refuses a null body.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

/**
 * The generated version of [com.squareup.moshi.JsonAdapter] for
 * [com.dranebex.core.models.KusIdentityPostBody].
 */
class KusIdentityPostBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<KusIdentityPostBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("externalToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "externalToken")

  override fun toString(): String {
    // Capacity 41 is the result's length: 21 for "GeneratedJsonAdapter(", 19 for the class name
    // and 1 for ")".
    return buildString(41) {
      append("GeneratedJsonAdapter(").append("KusIdentityPostBody").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): KusIdentityPostBody {
    var localReader = reader
    localReader.beginObject()
    var externalToken: String? = null
    while (localReader.hasNext()) {
      when (localReader.selectName(options)) {
        // An explicit null fails here at once with unexpectedNull, while a missing key is caught
        // after the loop by missingProperty.
        0 -> externalToken = stringAdapter.fromJson(localReader) ?: throw Util.unexpectedNull("externalToken",
            "externalToken", localReader)

        -1 -> {
          // Unknown name, skip it.
          localReader.skipName()
          // Unknown names are skipped together with their values, so extra fields never fail the
          // parse.
          localReader.skipValue()
        }
      }
    }
    localReader.endObject()
    return KusIdentityPostBody(
        externalToken = externalToken ?: throw Util.missingProperty("externalToken", "externalToken",
            localReader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusIdentityPostBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("externalToken")
    stringAdapter.toJson(writer, value_.externalToken)
    writer.endObject()
  }
}
