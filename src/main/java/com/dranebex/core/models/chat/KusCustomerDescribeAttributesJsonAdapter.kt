/*
 * Converts KusCustomerDescribeAttributes to and from JSON through Moshi, using one delegate
 * adapter per property type fetched from the given Moshi instance. fromJson records in a bit mask
 * which of the four keys were present. When any key is missing, it builds the object through a
 * reflective constructor that applies the class defaults for the unset properties. That
 * constructor is looked up once and then cached in constructorRef. toJson writes all four names
 * every time.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class KusCustomerDescribeAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusCustomerDescribeAttributes>() {

  @Volatile
  private var constructorRef: Constructor<KusCustomerDescribeAttributes>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("emails", "phones", "socials",
      "custom")

  private val nullableListOfKusEmailAdapter: JsonAdapter<List<KusEmail>?> = moshi.adapter<List<KusEmail>?>(Types.newParameterizedType(List::class.java, KusEmail::class.java), emptySet(), "emails")

  private val nullableListOfKusPhoneAdapter: JsonAdapter<List<KusPhone>?> = moshi.adapter<List<KusPhone>?>(Types.newParameterizedType(List::class.java, KusPhone::class.java), emptySet(), "phones")

  private val nullableListOfKusSocialAdapter: JsonAdapter<List<KusSocial>?> = moshi.adapter<List<KusSocial>?>(Types.newParameterizedType(List::class.java, KusSocial::class.java), emptySet(), "socials")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter<Map<String, Any>?>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "custom")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("KusCustomerDescribeAttributes").append(')')
  }

  override fun fromJson(reader: JsonReader): KusCustomerDescribeAttributes {
    reader.beginObject()
    // A bit stays set for each property missing from the JSON, so its default is used.
    var mask0 = -1
    var emails: List<KusEmail>? = null
    var phones: List<KusPhone>? = null
    var socials: List<KusSocial>? = null
    var custom: Map<String, Any>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          emails = nullableListOfKusEmailAdapter.fromJson(reader)
          // Clearing bit 0 marks emails as given, even when the JSON value was null, so that value
          // is used instead of the default.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          phones = nullableListOfKusPhoneAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          socials = nullableListOfKusSocialAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          custom = nullableMapOfStringAnyAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 is -1 with the four low bits cleared, so this test holds only when all four keys
    // appeared. For example, JSON with just emails and custom leaves mask0 at -1 & ~1 & ~8 = -10,
    // and control falls through to the constructor below.
    if (mask0 == -16) {
      return KusCustomerDescribeAttributes(
          emails = emails,
          phones = phones,
          socials = socials,
          custom = custom
      )
    }
    // This finds the constructor that takes the four properties, an int mask and a marker
    // argument, and uses the mask to apply defaults. The result is stored in the volatile field,
    // so if two threads race, the worst case is a repeated lookup of the same constructor.
    val localConstructor: Constructor<KusCustomerDescribeAttributes> = this.constructorRef
        ?: KusCustomerDescribeAttributes::class.java.getDeclaredConstructor(List::class.java,
            List::class.java, List::class.java, Map::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // mask0 fills the int parameter and the trailing null fills the marker parameter.
    return localConstructor.newInstance(emails, phones, socials, custom, mask0, null)
  }

  /**
   * A null top-level value throws, while null properties are handed to their delegates and written
   * as JSON null only if the writer serializes nulls.
   */
  override fun toJson(writer: JsonWriter, value_: KusCustomerDescribeAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("emails")
    nullableListOfKusEmailAdapter.toJson(writer, value_.emails)
    writer.name("phones")
    nullableListOfKusPhoneAdapter.toJson(writer, value_.phones)
    writer.name("socials")
    nullableListOfKusSocialAdapter.toJson(writer, value_.socials)
    writer.name("custom")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.custom)
    writer.endObject()
  }
}
