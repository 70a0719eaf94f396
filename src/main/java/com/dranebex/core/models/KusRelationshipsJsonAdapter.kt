/*
 * Reads a relationships object key by key into fourteen optional slots and writes every slot back
 * out. One adapter handles attachments and another handles all thirteen single-object
 * relationships. The index from selectName picks the slot, so the options list, the array size and
 * the constructor's indices must stay in the same order. Absent keys stay null, and repeated keys
 * keep the last value.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Generated-style adapter of [KusRelationships]: every relationship is optional, unknown keys are skipped. */
class KusRelationshipsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusRelationships>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attachments", "brand", "conversation", "createdBy", "customer", "dialog", "lastMessageUnrespondedTo", "mergedTo", "node", "sentBy", "session", "source", "target", "template")

  private val nullableKusListRelationshipAdapter: JsonAdapter<KusListRelationship?> =
      moshi.adapter(KusListRelationship::class.java, emptySet(), "attachments")

  private val nullableKusObjectRelationshipAdapter: JsonAdapter<KusObjectRelationship?> =
      moshi.adapter(KusObjectRelationship::class.java, emptySet(), "brand")

  override fun toString(): String = "GeneratedJsonAdapter(KusRelationships)"

  override fun fromJson(reader: JsonReader): KusRelationships {
    var attachments: KusListRelationship? = null
    // Slot i holds the relationship at options index i + 1; attachments, at index 0, sits outside
    // the array.
    val objects = arrayOfNulls<KusObjectRelationship>(13)
    reader.beginObject()
    while (reader.hasNext()) {
      // An index of -1 means the name matched no option and was not consumed. Both the name and
      // its value must then be skipped to keep the reader in step.
      when (val index = reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Every other index is a single-object relationship. For example, "node" is index 8, lands
        // in objects[7] and becomes the node argument below.
        0 -> attachments = nullableKusListRelationshipAdapter.fromJson(reader)
        else -> objects[index - 1] = nullableKusObjectRelationshipAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return KusRelationships(
      attachments = attachments,
      brand = objects[0],
      conversation = objects[1],
      createdBy = objects[2],
      customer = objects[3],
      dialog = objects[4],
      lastMessageUnrespondedTo = objects[5],
      mergedTo = objects[6],
      node = objects[7],
      sentBy = objects[8],
      session = objects[9],
      source = objects[10],
      target = objects[11],
      template = objects[12],
    )
  }

  /**
   * Writes all fourteen names in a fixed order. Null relationships go out as JSON null, and a
   * writer that does not serialize nulls drops them together with their names.
   */
  override fun toJson(writer: JsonWriter, value_: KusRelationships?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attachments")
    nullableKusListRelationshipAdapter.toJson(writer, value_.attachments)
    writer.name("brand")
    nullableKusObjectRelationshipAdapter.toJson(writer, value_.brand)
    writer.name("conversation")
    nullableKusObjectRelationshipAdapter.toJson(writer, value_.conversation)
    writer.name("createdBy")
    nullableKusObjectRelationshipAdapter.toJson(writer, value_.createdBy)
    writer.name("customer")
    nullableKusObjectRelationshipAdapter.toJson(writer, value_.customer)
    writer.name("dialog")
    nullableKusObjectRelationshipAdapter.toJson(writer, value_.dialog)
    writer.name("lastMessageUnrespondedTo")
    nullableKusObjectRelationshipAdapter.toJson(writer, value_.lastMessageUnrespondedTo)
    writer.name("mergedTo")
    nullableKusObjectRelationshipAdapter.toJson(writer, value_.mergedTo)
    writer.name("node")
    nullableKusObjectRelationshipAdapter.toJson(writer, value_.node)
    writer.name("sentBy")
    nullableKusObjectRelationshipAdapter.toJson(writer, value_.sentBy)
    writer.name("session")
    nullableKusObjectRelationshipAdapter.toJson(writer, value_.session)
    writer.name("source")
    nullableKusObjectRelationshipAdapter.toJson(writer, value_.source)
    writer.name("target")
    nullableKusObjectRelationshipAdapter.toJson(writer, value_.target)
    writer.name("template")
    nullableKusObjectRelationshipAdapter.toJson(writer, value_.template)
    writer.endObject()
  }
}
