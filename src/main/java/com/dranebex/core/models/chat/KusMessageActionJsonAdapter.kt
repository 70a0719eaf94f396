/*
 * Reads and writes a message action as a JSON object in which valueType is optional on input.
 * fromJson records in a bit mask whether valueType was seen. If it was, fromJson calls the data
 * class constructor directly; otherwise it calls the Kotlin synthetic default-argument constructor
 * through reflection so that the declared default applies. toJson writes all three keys.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

public class KusMessageActionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<KusMessageAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("displayText", "value",
      "valueType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayText")

  private val kusActionValueTypeAdapter: JsonAdapter<KusActionValueType> =
      moshi.adapter(KusActionValueType::class.java, emptySet(), "valueType")

  /**
   * Reflective constructor cached after its first lookup; Volatile lets concurrent readers see a
   * stored value, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<KusMessageAction>? = null

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("KusMessageAction").append(')') }

  public override fun fromJson(reader: JsonReader): KusMessageAction {
    var displayText: String? = null
    var value_: String? = null
    var valueType: KusActionValueType? = null
    // All bits set means every defaulted parameter is still missing; bit 2 stands for valueType,
    // the third constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            displayText = stringAdapter.fromJson(reader)
            if (displayText == null) {
                throw Util.unexpectedNull("displayText", "displayText", reader)
            } }
        1 -> {
            value_ = stringAdapter.fromJson(reader)
            if (value_ == null) {
                throw Util.unexpectedNull("value__", "value", reader)
            } }
        2 -> {
            valueType = kusActionValueTypeAdapter.fromJson(reader)
            if (valueType == null) {
                throw Util.unexpectedNull("valueType", "valueType", reader)
            }
            // Clears bit 2, so -1 becomes 0xfffffffb, which marks valueType as supplied.
            mask0 = mask0 and 0xfffffffb.toInt() }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals this value only when valueType was read, so no default is needed, and the
    // cast cannot fail because a null value already threw above.
    if (mask0 == 0xfffffffb.toInt()) {
        // All parameters with defaults are provided.
        return KusMessageAction(
            displayText = displayText ?: throw Util.missingProperty("displayText", "displayText",
                    reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
            valueType = valueType as KusActionValueType
        )
    }
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<KusMessageAction> = this.constructorRef ?:
        KusMessageAction::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        KusActionValueType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments are the three fields, the mask that tells the synthetic constructor which
    // defaults to fill (bit 2 set means use TEXT), and a null marker; valueType is null here when
    // it was absent.
    return localConstructor.newInstance(
        displayText ?: throw Util.missingProperty("displayText", "displayText", reader),
        value_ ?: throw Util.missingProperty("value__", "value", reader),
        valueType,
        mask0,
        null
    )
}

public override fun toJson(writer: JsonWriter, value_: KusMessageAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("displayText")
    stringAdapter.toJson(writer, value_.displayText)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("valueType")
    kusActionValueTypeAdapter.toJson(writer, value_.valueType)
    writer.endObject()
  }
}
