/*
 * Converts KusConversationEndNetworkPostBody to and from a JSON object with the fields locked and
 * lockReason. Reading records in a bitmask which defaulted fields arrived, so that an absent
 * locked takes the data class default of true instead of the placeholder false held in the local.
 * When locked is present, the primary constructor is called directly. Otherwise the synthetic
 * defaults constructor is looked up once by reflection and cached for later reads. Writing always
 * emits both fields.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class KusConversationEndNetworkPostBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusConversationEndNetworkPostBody>() {

  private val options: JsonReader.Options = JsonReader.Options.of("locked", "lockReason")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "locked")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "lockReason")

  @Volatile private var constructorRef: Constructor<KusConversationEndNetworkPostBody>? = null


  public override fun fromJson(reader: JsonReader): KusConversationEndNetworkPostBody {
    var locked: Boolean? = false
    // Each set bit asks the defaults constructor to use that parameter's default; bit 0 is locked,
    // so -1 starts with the default requested.
    var mask0 = -1
    var _lockReason: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          locked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locked", "locked",
              reader)
          // Clearing bit 0 marks locked as supplied, turning -1 into -2.
          mask0 = mask0 and (0xfffffffe).toInt()
        }
        1 -> _lockReason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lockReason",
            "lockReason", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // For {"lockReason":"x"} the mask stays -1, so the reflective branch runs and the result has
    // locked true.
    return if (mask0 == -2) {
      KusConversationEndNetworkPostBody(
          locked = locked as Boolean,
          lockReason = _lockReason ?: throw Util.missingProperty("lockReason", "lockReason",
              reader), 
          )
    } else {
      val localConstructor: Constructor<KusConversationEndNetworkPostBody> =
          this.constructorRef ?: KusConversationEndNetworkPostBody::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Arguments follow the synthetic signature: the declared parameters, then the mask, then
      // null in the marker slot; lockReason is still required on this path.
      localConstructor.newInstance(
          locked,
          _lockReason ?: throw Util.missingProperty("lockReason", "lockReason", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: KusConversationEndNetworkPostBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("locked")
    booleanAdapter.toJson(writer, value_.locked)
    writer.name("lockReason")
    stringAdapter.toJson(writer, value_.lockReason)
    writer.endObject()
  }

  public override fun toString(): String = buildString(55) {
      
      append("GeneratedJsonAdapter(").append("KusConversationEndNetworkPostBody").append(')')
      }
}
