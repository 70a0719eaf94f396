/*
 * Converts KusExternalDomain to and from a JSON object with one domainName field, handing the
 * string itself to Moshi's nullable String adapter. fromJson keeps only the matching key and skips
 * any other. toJson writes the value's domainName back under the same name.
 */
package com.dranebex.core.models.kb

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

@Suppress(
    "ArrayInDataClass",
    "EnumEntryName",
    "RemoveRedundantQualifierName",
    "UnusedImport"
)
class KusExternalDomainJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusExternalDomain>() {

  private val options: JsonReader.Options = JsonReader.Options.of("domainName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "domainName")

  override fun toString(): String = "GeneratedJsonAdapter(" + "KusExternalDomain" + ")"

  override fun fromJson(reader: JsonReader): KusExternalDomain {
    reader.beginObject()
    // A JSON object without domainName leaves this null, so the model gets a null domainName.
    var domainName: String? = null
    while (reader.hasNext()) {
      // selectName returns 0 when the name is domainName and -1 for any other name.
      when (reader.selectName(options)) {
        0 -> domainName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusExternalDomain(
        domainName = domainName
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusExternalDomain?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("domainName")
    nullableStringAdapter.toJson(writer, value_.domainName)
    writer.endObject()
  }
}
