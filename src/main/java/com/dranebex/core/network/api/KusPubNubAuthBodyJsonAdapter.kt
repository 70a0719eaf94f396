/*
 * Converts KusPubNubAuthBody to and from JSON, keeping the data class defaults for any field
 * missing from the input. A bit mask records which fields were read. When both were seen, the
 * normal constructor is called. Otherwise the Kotlin synthetic defaults constructor is looked up
 * by reflection once and cached.
 */
package com.dranebex.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

public class KusPubNubAuthBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusPubNubAuthBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("authOrgKeysets",
      "authVerified")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
      Boolean::class.javaPrimitiveType, emptySet(), "authOrgKeysets")

  /**
   * Volatile so that a constructor cached by one thread is visible to others; a race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<KusPubNubAuthBody>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(KusPubNubAuthBody)"

  public override fun fromJson(reader: JsonReader): KusPubNubAuthBody {
    var authOrgKeysets: Boolean? = false
    var authVerified: Boolean? = false
    // All bits start set, meaning every parameter still uses its default, and reading a field
    // clears that field's bit.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
              // authOrgKeysets
              authOrgKeysets = this.booleanAdapter.fromJson(reader) ?: throw
                  // A JSON null for either flag is rejected with an exception naming the field,
                  // because the Boolean property is non-null.
                  Util.unexpectedNull("authOrgKeysets", "authOrgKeysets", reader)
              mask0 = mask0 and 1.inv()
            }
        1 -> {
              // authVerified
              authVerified = this.booleanAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("authVerified", "authVerified", reader)
              mask0 = mask0 and 2.inv()
            }
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
      }
    }
    reader.endObject()
    // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, so it matches only when both keys were present.
    return if (mask0 == 0xFFFFFFFC.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      KusPubNubAuthBody(
          authOrgKeysets = authOrgKeysets!!,
          authVerified = authVerified!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<KusPubNubAuthBody> = this.constructorRef ?:
          KusPubNubAuthBody::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also {
        this.constructorRef = it
      }
      // Set mask bits tell the synthetic constructor to substitute defaults. For example, if only
      // authVerified was read, mask0 is 0xFFFFFFFD and authOrgKeysets becomes false whatever value
      // is passed.
      localConstructor.newInstance(
          authOrgKeysets,
          authVerified,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: KusPubNubAuthBody?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authOrgKeysets")
    this.booleanAdapter.toJson(writer, value_.authOrgKeysets)
    writer.name("authVerified")
    this.booleanAdapter.toJson(writer, value_.authVerified)
    writer.endObject()
  }
}
