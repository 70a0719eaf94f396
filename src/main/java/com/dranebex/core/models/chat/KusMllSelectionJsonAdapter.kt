/*
 * Decodes and encodes KusMllSelection while tracking which of its two defaulted fields appeared in
 * the JSON. When both are present, the normal constructor runs. Otherwise the Kotlin defaults
 * constructor is found by reflection, cached, and given a bitmask so that absent fields take their
 * declared defaults. A field that is present must not be null.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class KusMllSelectionJsonAdapter(moshi: Moshi) : JsonAdapter<KusMllSelection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fullPath", "displayName")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fullPath")

  @Volatile
  private var constructorRef: Constructor<KusMllSelection>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "KusMllSelection" + ")"

  override fun fromJson(reader: JsonReader): KusMllSelection {
    var fullPath: String? = null
    var displayName: String? = null
    // Bit i set means parameter i is still missing: the mask starts at -1 (all ones), reading
    // fullPath clears bit 0, and reading displayName clears bit 1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          fullPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullPath",
              "fullPath", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
              "displayName", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits are cleared only when both keys were read, leaving 0xfffffffc; a repeated key
    // clears the same bit again and keeps the last value.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      val localFullPath = fullPath as String
      @Suppress("UNCHECKED_CAST")
      val localDisplayName = displayName as String
      return KusMllSelection(
          fullPath = localFullPath,
          displayName = localDisplayName
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef
      val localConstructor: Constructor<KusMllSelection> =
          localConstructorRef ?: KusMllSelection::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          )
          .also { this.constructorRef = it }
    // With only fullPath in the JSON, the mask is 0xfffffffe (-2). Bit 1 stays set, so the
    // constructor ignores the null displayName and uses its default. The trailing null fills the
    // marker parameter.
    return localConstructor.newInstance(
          fullPath,
          displayName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: KusMllSelection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fullPath")
    stringAdapter.toJson(writer, value_.fullPath)
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.endObject()
  }
}
