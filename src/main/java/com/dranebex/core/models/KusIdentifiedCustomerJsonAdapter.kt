/*
 * Converts KusIdentifiedCustomer to and from a JSON object with Moshi, handing each field to one
 * of four child adapters built once from the Moshi instance passed in. fromJson reads names in any
 * order into local variables and keeps a bit mask of which defaulted fields were present. It then
 * builds the customer with the plain constructor or, if any defaulted field was absent, with the
 * reflective defaults constructor cached in constructorRef. toJson writes all eleven fields in a
 * fixed order, and the three @KusDate timestamps go through the adapter Moshi finds for that
 * qualifier.
 */
package com.dranebex.core.models

import com.dranebex.core.adapters.moshi.KusDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

/**
 * The generated version of [com.squareup.moshi.JsonAdapter] for
 * [com.dranebex.core.models.KusIdentifiedCustomer].
 */
class KusIdentifiedCustomerJsonAdapter(moshi: Moshi) : JsonAdapter<KusIdentifiedCustomer>()
    {
  /**
   * The order of these names fixes the indices selectName returns in fromJson, so 0 is "id" and 10
   * is "token"; reordering this list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "rawJson", "customerId",
      "trackingId", "email", "externalId", "verified", "verifiedAt", "createdAt", "updatedAt",
      "token")

  /**
   * One adapter serves all six nullable String fields, for both reading and writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "rawJson")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "verified")

  /**
   * The KusDate qualifier makes Moshi pick the adapter registered for that annotation, and all
   * three timestamp fields share it instead of a plain Long adapter.
   */
  private val longAtKusDateAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      setOf(KusDate()), "verifiedAt")

  @Volatile
  private var constructorRef: Constructor<KusIdentifiedCustomer>? = null

  override fun toString(): String {
    // Capacity 43 is the exact length of the result: "GeneratedJsonAdapter(" (21), plus
    // "KusIdentifiedCustomer" (21), plus ")".
    return buildString(43) {
      append("GeneratedJsonAdapter(").append("KusIdentifiedCustomer").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): KusIdentifiedCustomer {
    var localReader = reader
    localReader.beginObject()
    var id: String? = null
    var rawJson: Any? = null
    var customerId: String? = null
    var trackingId: String? = null
    var email: String? = null
    var externalId: String? = null
    // If "verified" is absent, its mask bit stays set, so the constructor applies the property
    // default instead of this starting value.
    var verified: Boolean? = false
    var verifiedAt: Long? = null
    var createdAt: Long? = null
    var updatedAt: Long? = null
    var token: String? = null
    // A set bit n tells the defaults constructor to use the default for parameter n. Reading a
    // parameter that has a default clears its bit, and only bits 0, 1, 3, 4, 5 and 6 are ever
    // cleared.
    var mask: Int = -1
    while (localReader.hasNext()) {
      when (localReader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(localReader)
          mask = mask and 0b1.inv()
        }

        1 -> {
          rawJson = nullableAnyAdapter.fromJson(localReader)
          mask = mask and 0b10.inv()
        }

        // customerId has no default, so no mask bit is cleared; an absent key just leaves it null,
        // which its nullable type allows.
        2 -> customerId = nullableStringAdapter.fromJson(localReader)
        3 -> {
          trackingId = nullableStringAdapter.fromJson(localReader)
          mask = mask and 0b1000.inv()
        }

        4 -> {
          email = nullableStringAdapter.fromJson(localReader)
          mask = mask and 0b10000.inv()
        }

        5 -> {
          externalId = nullableStringAdapter.fromJson(localReader)
          mask = mask and 0b100000.inv()
        }

        // An explicit JSON null is rejected because the property is a non-null Boolean, while a
        // missing key falls back to the default false.
        6 -> {
          verified = booleanAdapter.fromJson(localReader)
          if (verified == null) {
            throw Util.unexpectedNull("verified", "verified", localReader)
          }
          mask = mask and 0b1000000.inv()
        }

        // The timestamps have no default and no nullable type: an explicit null fails here with
        // unexpectedNull, and a missing key fails later with missingProperty.
        7 -> verifiedAt = longAtKusDateAdapter.fromJson(localReader) ?: throw Util.unexpectedNull("verifiedAt",
            "verifiedAt", localReader)

        8 -> createdAt = longAtKusDateAdapter.fromJson(localReader) ?: throw Util.unexpectedNull("createdAt",
            "createdAt", localReader)

        9 -> updatedAt = longAtKusDateAdapter.fromJson(localReader) ?: throw Util.unexpectedNull("updatedAt",
            "updatedAt", localReader)

        10 -> token = nullableStringAdapter.fromJson(localReader)
        -1 -> {
          // Unknown name, skip it.
          localReader.skipName()
          localReader.skipValue()
        }
      }
    }
    localReader.endObject()
    // -124 is -1 with bits 0,1,3,4,5,6 cleared (1+2+8+16+32+64 = 123, and -1 and inv(123) = -124),
    // so every defaulted field was present. For example, a body missing only "email" leaves bit 4
    // set, gives -108, and takes the reflective branch.
    return if (mask == -124) {
      // All parameters with defaults are set, invoke the constructor directly
      KusIdentifiedCustomer(
          id = id,
          rawJson = rawJson,
          customerId = customerId,
          trackingId = trackingId,
          email = email,
          externalId = externalId,
          verified = verified as Boolean,
          verifiedAt = verifiedAt ?: throw Util.missingProperty("verifiedAt", "verifiedAt", localReader),
          createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", localReader),
          updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", localReader),
          token = token
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<KusIdentifiedCustomer> =
          this.constructorRef ?: KusIdentifiedCustomer::class.java.getDeclaredConstructor(String::class.java,
              Any::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER ).also {
              this.constructorRef = it
            }
      // The thirteen slots are the eleven properties in declaration order, then the mask that says
      // which defaults to apply, then the marker argument left null.
      val constructorArgs = arrayOfNulls<Any?>(13)
      constructorArgs[0] = id
      constructorArgs[1] = rawJson
      constructorArgs[2] = customerId
      constructorArgs[3] = trackingId
      constructorArgs[4] = email
      constructorArgs[5] = externalId
      constructorArgs[6] = verified
      // Required values are checked before the call, so a missing timestamp fails with its
      // property name and not with a reflective error on a null primitive.
      constructorArgs[7] = verifiedAt ?: throw Util.missingProperty("verifiedAt", "verifiedAt", localReader)
      constructorArgs[8] = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", localReader)
      constructorArgs[9] = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", localReader)
      constructorArgs[10] = token
      constructorArgs[11] = mask
      constructorArgs[12] = null
      localConstructor.newInstance(*constructorArgs)
    }
  }

  /**
   * A null customer is refused; callers who need null written must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: KusIdentifiedCustomer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in declaration order, each through the same child adapter used for
    // reading, so values keep a matching format both ways.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("rawJson")
    nullableAnyAdapter.toJson(writer, value_.rawJson)
    writer.name("customerId")
    nullableStringAdapter.toJson(writer, value_.customerId)
    writer.name("trackingId")
    nullableStringAdapter.toJson(writer, value_.trackingId)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("externalId")
    nullableStringAdapter.toJson(writer, value_.externalId)
    writer.name("verified")
    booleanAdapter.toJson(writer, value_.verified)
    writer.name("verifiedAt")
    longAtKusDateAdapter.toJson(writer, value_.verifiedAt)
    writer.name("createdAt")
    longAtKusDateAdapter.toJson(writer, value_.createdAt)
    writer.name("updatedAt")
    longAtKusDateAdapter.toJson(writer, value_.updatedAt)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
