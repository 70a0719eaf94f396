/*
 * Converts KusKbCategory values to and from JSON objects with Moshi, pairing each of twelve keys
 * with a field adapter fetched from the Moshi instance at construction. fromJson reads keys in any
 * order into locals, skips unknown ones, and keeps a bit mask of which defaulted constructor
 * parameters were seen. When all of them were present it calls the constructor directly; otherwise
 * it calls a reflectively found defaults constructor, which is cached in a volatile field. toJson
 * writes all twelve keys back in a fixed order.
 */
package com.dranebex.core.models.kb

import com.dranebex.core.adapters.moshi.KusDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class KusKbCategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusKbCategory>() {
  /**
   * Key order fixes the index selectName returns, so the when branches in fromJson must stay
   * aligned with this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "title", "description", "disabled", "positions", "categoryPositions", "parent", "createdAt",
      "updatedAt", "published", "deleted", "rawJson")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "disabled")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "positions")

  /**
   * createdAt and updatedAt are resolved with the KusDate qualifier, so their JSON form comes from
   * whatever adapter the Moshi instance supplies for Long with that annotation, not the plain Long
   * adapter.
   */
  private val longAtKusDateAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      setOf(KusDate()), "createdAt")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
      emptySet(), "rawJson")

  /**
   * Holds the defaults constructor after its first lookup so later reads skip reflection; there is
   * no lock, so concurrent first reads may each look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<KusKbCategory>? = null

  /**
   * Capacity 35 is the exact length of the text: 21 characters of prefix, 13 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("KusKbCategory").append(')')
  }

  override fun fromJson(reader: JsonReader): KusKbCategory {
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var disabled: Boolean? = null
    var positions: List<String>? = null
    var categoryPositions: List<String>? = null
    var parent: String? = null
    var createdAt: Long? = null
    var updatedAt: Long? = null
    var published: Boolean? = null
    var deleted: Boolean? = null
    var rawJson: Any? = null
    // Starts with all 32 bits set; a bit left set marks the constructor parameter at that index as
    // absent, which tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          // An explicit JSON null for a non-null field fails at once with the key and reader path,
          // while an absent key is only reported after the object ends.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          } else {
            // Clears bit 0, the index of id among the constructor parameters; disabled, deleted
            // and rawJson clear bits 3, 10 and 13 the same way.
            mask0 = mask0 and 0xfffffffe.toInt()
          }
        }
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> {
          disabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          positions = listOfStringAdapter.fromJson(reader)
          if (positions == null) {
            throw Util.unexpectedNull("positions", "positions", reader)
          }
        }
        5 -> {
          categoryPositions = listOfStringAdapter.fromJson(reader)
          if (categoryPositions == null) {
            throw Util.unexpectedNull("categoryPositions", "categoryPositions", reader)
          }
        }
        6 -> parent = nullableStringAdapter.fromJson(reader)
        7 -> {
          createdAt = longAtKusDateAdapter.fromJson(reader)
          if (createdAt == null) {
            throw Util.unexpectedNull("createdAt", "createdAt", reader)
          }
        }
        8 -> {
          updatedAt = longAtKusDateAdapter.fromJson(reader)
          if (updatedAt == null) {
            throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
          }
        }
        9 -> published = nullableBooleanAdapter.fromJson(reader)
        10 -> {
          deleted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          rawJson = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffdbf6 is all bits minus 0x1, 0x8, 0x400 and 0x2000, so this branch runs only when id,
    // disabled, deleted and rawJson all appeared; with rawJson missing the mask is 0xfffffbf6 and
    // the reflective path runs.
    if (mask0 == 0xffffdbf6.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return KusKbCategory(
        id = id ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
        title = title,
        description = description,
        disabled = disabled,
        positions = positions ?: throw Util.missingProperty("positions", "positions", reader),
        categoryPositions = categoryPositions ?: throw Util.missingProperty("categoryPositions", "categoryPositions",
            reader),
        parent = parent,
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
        published = published,
        deleted = deleted,
        rawJson = rawJson
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<KusKbCategory> = this.constructorRef ?:
          KusKbCategory::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, List::class.java, List::class.java,
          String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, List::class.java, List::class.java,
          Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // Arguments follow the fourteen parameter types looked up above, then the mask and a null
      // marker; the two nulls after deleted fill List parameters no JSON key sets, and their bits
      // 11 and 12 are never cleared, so the mask asks for their defaults.
      val result = localConstructor.newInstance(
        id,
        title,
        description,
        disabled,
        positions ?: throw Util.missingProperty("positions", "positions", reader),
        categoryPositions ?: throw Util.missingProperty("categoryPositions", "categoryPositions", reader),
        parent,
        createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
        published,
        deleted,
        null,
        null,
        rawJson,
        mask0,
        null
      )
      return result
    }
  }

  override fun toJson(writer: JsonWriter, value_: KusKbCategory?) {
    // Writing null fails here; null is only handled when a nullSafe() wrapper intercepts it before
    // this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, nullable ones included, in the same order as options; whether null
    // values appear in the output depends on the writer's own null setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("disabled")
    nullableBooleanAdapter.toJson(writer, value_.disabled)
    writer.name("positions")
    listOfStringAdapter.toJson(writer, value_.positions)
    writer.name("categoryPositions")
    listOfStringAdapter.toJson(writer, value_.categoryPositions)
    writer.name("parent")
    nullableStringAdapter.toJson(writer, value_.parent)
    writer.name("createdAt")
    longAtKusDateAdapter.toJson(writer, value_.createdAt)
    writer.name("updatedAt")
    longAtKusDateAdapter.toJson(writer, value_.updatedAt)
    writer.name("published")
    nullableBooleanAdapter.toJson(writer, value_.published)
    writer.name("deleted")
    nullableBooleanAdapter.toJson(writer, value_.deleted)
    writer.name("rawJson")
    nullableAnyAdapter.toJson(writer, value_.rawJson)
    writer.endObject()
  }
}
