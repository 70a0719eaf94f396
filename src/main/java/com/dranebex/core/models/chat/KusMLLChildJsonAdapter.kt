/*
 * Converts a KusMLLChild node to and from JSON: id and displayName are required strings, and
 * children is an optional list whose elements Moshi decodes as nodes in turn.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated-style adapter of KusMLLChild (Moshi reads no Kotlin class reflectively): a node's
 * children are read with this same adapter, one level after the other.
 */
public class KusMLLChildJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<KusMLLChild>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "displayName", "children")

  /**
   * One String adapter serves both id and displayName, for reading and for writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableListOfKusMLLChildAdapter: JsonAdapter<List<KusMLLChild>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, KusMLLChild::class.java), emptySet(),
      "children")

  /**
   * 33 is the exact length of the assembled text, so the builder is sized once.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("KusMLLChild").append(')') }

  public override fun fromJson(reader: JsonReader): KusMLLChild {
    var id: String? = null
    var displayName: String? = null
    var children: List<KusMLLChild>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id or displayName throws here, at the value's path; an absent key throws
        // only in the constructor call below.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> displayName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("displayName", "displayName", reader)
        // Absent and null children both give null, while [] gives an empty list; toJson keeps the
        // two apart, writing [] for the empty list.
        2 -> children = nullableListOfKusMLLChildAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are skipped, so {"id":"1","displayName":"A","color":"red"} reads as a
          // leaf with children null.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusMLLChild(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
        children = children
    )
  }

  public override fun toJson(writer: JsonWriter, value_: KusMLLChild?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("children")
    nullableListOfKusMLLChildAdapter.toJson(writer, value_.children)
    writer.endObject()
  }
}
