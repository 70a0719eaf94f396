/*
 * Converts the MLL tree wrapper to and from a JSON object whose single tree key holds a child
 * node, handled by the child adapter that Moshi supplies. Reading loops over the keys, keeps the
 * last tree value it sees and skips all others. Writing emits only that key.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class KusMLLTreeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<KusMLLTree>() {
  /**
   * selectName yields 0 for tree and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tree")

  private val kusMLLChildAdapter: JsonAdapter<KusMLLChild> = moshi.adapter(KusMLLChild::class.java,
      emptySet(), "tree")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("KusMLLTree").append(')') }

  public override fun fromJson(reader: JsonReader): KusMLLTree {
    var tree: KusMLLChild? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            tree = kusMLLChildAdapter.fromJson(reader)
            if (tree == null) {
                throw Util.unexpectedNull("tree", "tree", reader)
            } }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws when the object closed without a tree key; for example, the input {} fails here.
    return KusMLLTree(
        tree = tree ?: throw Util.missingProperty("tree", "tree", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: KusMLLTree?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tree")
    kusMLLChildAdapter.toJson(writer, value_.tree)
    writer.endObject()
  }
}
