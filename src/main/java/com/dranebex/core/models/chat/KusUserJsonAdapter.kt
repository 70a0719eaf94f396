/*
 * Reads and writes KusUser as a JSON object with the keys id, rawJson, displayName and avatarUrl,
 * all of them nullable. fromJson records in a bitmask which keys appeared. When all four appeared,
 * it calls the primary constructor. Otherwise it calls Kotlin's default-argument constructor
 * through reflection, passing the mask so that omitted fields take their declared defaults. That
 * constructor is looked up once and then cached in constructorRef.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class KusUserJsonAdapter(moshi: Moshi) : JsonAdapter<KusUser>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "rawJson", "displayName", "avatarUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * rawJson accepts any JSON value, and it holds whatever Moshi's Any adapter builds, such as
     * maps, lists, strings, numbers or booleans.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "rawJson")

    @Volatile
    private var constructorRef: Constructor<KusUser>? = null

    @Suppress("SpellCheckingInspection")
    override fun toString(): String =
        StringBuilder(29).run {
            append("GeneratedJsonAdapter(")
            append("KusUser")
            append(')')
            toString()
        }

    override fun fromJson(reader: JsonReader): KusUser {
        reader.beginObject()
        // Starts with every bit set; bit 0 is id, bit 1 is rawJson, bit 2 is displayName and bit 3
        // is avatarUrl, and each key clears its bit when present, even when its value is null.
        var mask0 = -1
        var id: String? = null
        var rawJson: Any? = null
        var displayName: String? = null
        var avatarUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    rawJson = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Example: if only id and displayName are present, -1 with bits 0 and 2 cleared gives
        // 0xfffffffa, which is not 0xfffffff0, so the reflective path runs and rawJson and
        // avatarUrl get their defaults.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return KusUser(id, rawJson, displayName, avatarUrl)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<KusUser> = this.constructorRef ?: KusUser::class.java.getDeclaredConstructor(String::class.java, Any::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that sets this synthetic constructor
            // apart from the primary one.
            val result = localConstructor.newInstance(id, rawJson, displayName, avatarUrl, mask0, null)
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: KusUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("rawJson")
        nullableAnyAdapter.toJson(writer, value_.rawJson)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("avatarUrl")
        nullableStringAdapter.toJson(writer, value_.avatarUrl)
        writer.endObject()
    }
}
