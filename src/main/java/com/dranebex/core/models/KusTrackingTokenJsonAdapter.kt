/*
 * Converts KusTrackingToken to and from JSON with Moshi. fromJson reads each known name into a
 * local and clears a bit in mask0 for every defaulted property it sees. Once the object ends, it
 * calls the primary constructor if all of them were seen; otherwise it reflectively calls the
 * Kotlin defaults constructor so that absent properties get their declared defaults. token must be
 * present and non-null, and the two booleans may not be JSON null. toJson writes all nine names.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class KusTrackingTokenJsonAdapter(moshi: Moshi) : JsonAdapter<KusTrackingToken>() {
  /**
   * The position of each name is the index selectName returns, which matches both the constructor
   * parameter position and the mask bit, so inserting a name here shifts every case below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "rawJson", "customerId", "trackingId", "token", "verified", "isSharedPref",
      "email", "externalId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableAnyAdapter: JsonAdapter<Any?> =
      moshi.adapter(Any::class.java, emptySet(), "rawJson")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "verified")

  @Volatile
  private var constructorRef: Constructor<KusTrackingToken>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("KusTrackingToken").append(')') }

  override fun fromJson(reader: JsonReader): KusTrackingToken {
    var id: String? = null
    var rawJson: Any? = null
    var customerId: String? = null
    var trackingId: String? = null
    var token: String? = null
    // On the defaults path these false starting values are passed, but a still-set mask bit makes
    // the constructor use its own default instead.
    var verified: Boolean? = false
    var isSharedPref: Boolean? = false
    var email: String? = null
    var externalId: String? = null
    // All bits set: bit i stands for option index i and stays set while that property has not been
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          rawJson = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          customerId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          trackingId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          // token has no default, so it clears no mask bit, and its absence is caught after the
          // loop.
          token = stringAdapter.fromJson(reader)
          if (token == null) {
            throw Util.unexpectedNull("token", "token", reader)
          }
        }
        5 -> {
          verified = booleanAdapter.fromJson(reader)
          if (verified == null) {
            throw Util.unexpectedNull("verified", "verified", reader)
          }
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          isSharedPref = booleanAdapter.fromJson(reader)
          if (isSharedPref == null) {
            throw Util.unexpectedNull("isSharedPref", "isSharedPref", reader)
          }
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          externalId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe10 has every low nine bits cleared except 0x10, the token bit, meaning all eight
    // defaulted properties were read. For example, a payload without verified leaves 0x20 set,
    // giving 0xfffffe30, so the else branch runs and verified becomes false.
    if (mask0 == 0xfffffe10.toInt()) {
      if (token == null) {
        throw Util.missingProperty("token", "token", reader)
      }
      return KusTrackingToken(
          id = id,
          rawJson = rawJson,
          customerId = customerId,
          trackingId = trackingId,
          token = token,
          verified = verified!!,
          isSharedPref = isSharedPref!!,
          email = email,
          externalId = externalId
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var constructorRef = this.constructorRef
      if (constructorRef == null) {
        // The parameters are the nine properties, followed by the int mask and the marker type
        // that Kotlin appends to its defaults constructor.
        constructorRef = KusTrackingToken::class.java.getDeclaredConstructor(String::class.java,
            Any::class.java, String::class.java, String::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
      }
      // mask0 tells the constructor which arguments to replace with defaults, and the trailing
      // null fills the marker parameter.
      return constructorRef.newInstance(
          id,
          rawJson,
          customerId,
          trackingId,
          token ?: throw Util.missingProperty("token", "token", reader),
          verified,
          isSharedPref,
          email,
          externalId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: KusTrackingToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("rawJson")
    nullableAnyAdapter.toJson(writer, value_.rawJson)
    writer.name("customerId")
    nullableStringAdapter.toJson(writer, value_.customerId)
    writer.name("trackingId")
    nullableStringAdapter.toJson(writer, value_.trackingId)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("verified")
    booleanAdapter.toJson(writer, value_.verified)
    writer.name("isSharedPref")
    booleanAdapter.toJson(writer, value_.isSharedPref)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("externalId")
    nullableStringAdapter.toJson(writer, value_.externalId)
    writer.endObject()
  }
}
