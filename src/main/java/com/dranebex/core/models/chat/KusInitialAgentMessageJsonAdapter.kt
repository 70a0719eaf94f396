/*
 * Converts KusInitialAgentMessage to and from JSON with keys "meta" and "direction". "meta" is
 * required and not tracked in the mask. "direction" has a default, so reading it clears bit 1 of
 * mask0. When direction was read, the primary constructor is used. Otherwise the defaults-aware
 * constructor is found by reflection, cached, and called with the mask.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class KusInitialAgentMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusInitialAgentMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("meta", "direction")

  private val kusInitialMessageMetaAdapter: JsonAdapter<KusInitialMessageMeta> =
      moshi.adapter(KusInitialMessageMeta::class.java, emptySet<Annotation>(), "meta")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(),
      "direction")

  @Volatile
  private var constructorRef: Constructor<KusInitialAgentMessage>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("KusInitialAgentMessage").append(')')
  }

  override fun fromJson(reader: JsonReader): KusInitialAgentMessage {
    reader.beginObject()
    var meta: KusInitialMessageMeta? = null
    var direction: String? = null
    // Only parameters with defaults get a bit; here only direction, bit 1.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A missing or null meta is an error in both construction paths below.
        0 -> meta = kusInitialMessageMetaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
        1 -> {
          direction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("direction", "direction", reader)
          // Clears bit 1: -1 (0xffffffff) becomes 0xfffffffd after reading "direction".
          mask0 = mask0 and (1 shl 1).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd means direction was read and is non-null, so the cast cannot fail.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, let's create the instance
      return KusInitialAgentMessage(
        meta = meta ?: throw Util.missingProperty("meta", "meta", reader),
        direction = direction as String
      )
    } else {
      // Reached when "direction" is absent; bit 1 stays set.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<KusInitialAgentMessage> =
          constructorRef ?:
          KusInitialAgentMessage::class.java.getDeclaredConstructor(KusInitialMessageMeta::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
          }
      // direction is null here; with bit 1 set, the constructor substitutes "out" instead of using
      // the null.
      return localConstructor.newInstance(
          meta ?: throw Util.missingProperty("meta", "meta", reader),
          direction,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: KusInitialAgentMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    kusInitialMessageMetaAdapter.toJson(writer, value_.meta)
    writer.name("direction")
    stringAdapter.toJson(writer, value_.direction)
    writer.endObject()
  }
}
