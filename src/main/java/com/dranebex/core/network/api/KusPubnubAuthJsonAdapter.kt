/*
 * Reads and writes KusPubnubAuth as a JSON object with the fields ttl, sharedKeyset and
 * orgKeysets. Each value is handed to a child adapter taken from the Moshi instance at
 * construction. fromJson collects the fields into nullable locals while it scans the names, then
 * builds the object, and it throws if any field is null or absent. toJson writes the three fields
 * in a fixed order.
 */
package com.dranebex.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class KusPubnubAuthJsonAdapter(moshi: Moshi) : JsonAdapter<KusPubnubAuth>() {
  /**
   * The name indices 0, 1 and 2 match the branches of the when in fromJson, so reordering this
   * list would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ttl", "sharedKeyset", "orgKeysets")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "ttl")

  private val kusKeysetTokenAdapter: JsonAdapter<KusKeysetToken> =
      moshi.adapter(KusKeysetToken::class.java, emptySet(), "sharedKeyset")

  private val listOfKusKeysetTokenAdapter: JsonAdapter<List<KusKeysetToken>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, KusKeysetToken::class.java),
      emptySet(), "orgKeysets")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("KusPubnubAuth").append(')')
  }

  override fun fromJson(reader: JsonReader): KusPubnubAuth {
    // The locals start as null so that a field missing from the JSON can be detected after the
    // loop instead of being given a default.
    var ttl: Double? = null
    var sharedKeyset: KusKeysetToken? = null
    var orgKeysets: List<KusKeysetToken>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name appears twice, the later value overwrites the earlier one, so the last
      // occurrence wins.
      when (reader.selectName(options)) {
        0 -> ttl = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ttl", "ttl",
            reader)
        1 -> sharedKeyset = kusKeysetTokenAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sharedKeyset", "sharedKeyset", reader)
        2 -> orgKeysets = listOfKusKeysetTokenAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("orgKeysets", "orgKeysets", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The missing-field checks below run only after the whole object has been consumed. For
    // example, JSON with only "ttl" fails here, on sharedKeyset.
    reader.endObject()
    return KusPubnubAuth(
        ttl = ttl ?: throw Util.missingProperty("ttl", "ttl", reader),
        sharedKeyset = sharedKeyset ?: throw Util.missingProperty("sharedKeyset", "sharedKeyset",
            reader),
        orgKeysets = orgKeysets ?: throw Util.missingProperty("orgKeysets", "orgKeysets", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusPubnubAuth?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The fields are written in the same order as options, giving
    // {"ttl":…,"sharedKeyset":{…},"orgKeysets":[…]}.
    writer.beginObject()
    writer.name("ttl")
    doubleAdapter.toJson(writer, value_.ttl)
    writer.name("sharedKeyset")
    kusKeysetTokenAdapter.toJson(writer, value_.sharedKeyset)
    writer.name("orgKeysets")
    listOfKusKeysetTokenAdapter.toJson(writer, value_.orgKeysets)
    writer.endObject()
  }
}
