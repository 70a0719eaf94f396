/*
 * Reads and writes the MLL message template as a JSON object with body and actions keys, handing
 * each value to an adapter taken from the given Moshi instance. fromJson collects both fields in a
 * loop, skips unknown keys, and builds the template only once the object closes. toJson writes
 * both fields in a fixed order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class KusMLLMessageTemplateJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<KusMLLMessageTemplate>() {
  /**
   * The position in this list is what selectName returns: 0 for body, 1 for actions, and -1 for
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("body", "actions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "body")

  private val kusMLLTreeAdapter: JsonAdapter<KusMLLTree> = moshi.adapter(KusMLLTree::class.java,
      emptySet(), "actions")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("KusMLLMessageTemplate").append(')') }

  public override fun fromJson(reader: JsonReader): KusMLLMessageTemplate {
    var body: String? = null
    var actions: KusMLLTree? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            body = stringAdapter.fromJson(reader)
            if (body == null) {
                throw Util.unexpectedNull("body", "body", reader)
            } }
        1 -> {
            actions = kusMLLTreeAdapter.fromJson(reader)
            if (actions == null) {
                throw Util.unexpectedNull("actions", "actions", reader)
            } }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here with missingProperty, while a key present with a JSON
    // null value has already failed inside the loop with unexpectedNull.
    return KusMLLMessageTemplate(
        body = body ?: throw Util.missingProperty("body", "body", reader),
        actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: KusMLLMessageTemplate?) {
    // A null template is rejected rather than written as JSON null, so callers that need nulls
    // must wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("actions")
    kusMLLTreeAdapter.toJson(writer, value_.actions)
    writer.endObject()
  }
}
