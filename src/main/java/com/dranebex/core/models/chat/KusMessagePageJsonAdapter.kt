/*
 * Reads and writes a KusMessagePage as a JSON object whose only recognized member is "data", a
 * list of untyped elements. fromJson collects that member, skips all other names, and then builds
 * the page. toJson emits just that one member. The Moshi instance passed in supplies the list
 * adapter that decodes the elements.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class KusMessagePageJsonAdapter(moshi: Moshi) : JsonAdapter<KusMessagePage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")
  /**
   * The element type is Any, so list elements are not bound to any model class.
   */
  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "data")

  override fun toString(): String = "GeneratedJsonAdapter(" + "KusMessagePage" + ")"

  override fun fromJson(reader: JsonReader): KusMessagePage {
    // This stays null when "data" is absent, and the page is still built; if "data" appears twice,
    // the later value wins.
    var data: List<Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableListOfAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusMessagePage(
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusMessagePage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfAnyAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
