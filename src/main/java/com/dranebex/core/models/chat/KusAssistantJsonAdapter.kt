/*
 * Converts KusAssistant to and from JSON with Moshi, resolving one adapter per value type up
 * front. fromJson gathers fields into local variables while a bit mask tracks which defaulted
 * constructor parameters were present. When all of them were read, it calls the constructor
 * directly. Otherwise it calls the synthetic default-arguments constructor through reflection and
 * caches that lookup. toJson writes the six fields in a fixed order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class KusAssistantJsonAdapter(moshi: Moshi) : JsonAdapter<KusAssistant>() {

    private val options: JsonReader.Options
    /**
     * This non-null String adapter is used only for id; the nullable one below serves rawJson,
     * name, publicName and avatarUrl.
     */
    private val stringAdapter: JsonAdapter<String>
    private val nullableStringAdapter: JsonAdapter<String?>
    private val listOfKusChatMessageAdapter: JsonAdapter<List<KusChatMessage>>

    init {
        options = JsonReader.Options.of("id", "rawJson", "name", "publicName", "avatarUrl", "messages")

        val emptySet = emptySet<Annotation>()

        stringAdapter = moshi.adapter(String::class.java, emptySet, "id")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet, "rawJson")
        // Built as a parameterized List<KusChatMessage> type so that Moshi picks a collection
        // adapter whose elements go through KusChatMessage's adapter.
        listOfKusChatMessageAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, KusChatMessage::class.java), emptySet, "messages")
    }


    override fun toString(): String {
        return "GeneratedJsonAdapter(KusAssistant)"
    }

    /**
     * Caches the reflective constructor. It is volatile so that a lookup made on one thread is
     * seen by others; a race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<KusAssistant>? = null
    override fun fromJson(reader: JsonReader): KusAssistant {
        reader.beginObject()
        // Default-parameter mask: a cleared bit means that parameter was read from the JSON.
        var mask0 = -1
        var id: String? = null
        var rawJson: String? = null
        var name: String? = null
        var publicName: String? = null
        var avatarUrl: String? = null
        var messages: List<KusChatMessage>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    // Clears bit 0 for id. Bit 1 is rawJson and bit 7 is messages, matching their
                    // positions among the eight constructor parameters; name, publicName and
                    // avatarUrl clear no bit.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    rawJson = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    publicName = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    messages = listOfKusChatMessageAdapter.fromJson(reader)
                    if (messages == null) {
                        throw Util.unexpectedNull("messages", "messages", reader)
                    }
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff7c is -1 with bits 0, 1 and 7 cleared, so this path runs only when id, rawJson
        // and messages were all read. For example, a missing rawJson leaves 0xffffff7e and falls
        // through to reflection.
        if (mask0 == 0xffffff7c.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return KusAssistant(
                id = id as String,
                rawJson = rawJson,
                name = name,
                publicName = publicName,
                avatarUrl = avatarUrl,
                messages = messages as List<KusChatMessage>
            )
        }
        // The synthetic constructor takes the eight parameters, then the mask and the marker. Each
        // set bit makes Kotlin use that parameter's default instead of the value passed.
        var localConstructor: Constructor<KusAssistant>? = this.constructorRef
        if (localConstructor == null) {
            localConstructor = KusAssistant::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // The two nulls fill the sixth and seventh parameters, which the JSON never sets; their
        // bits stay set, so their defaults apply. Any of id, rawJson or messages left unread
        // likewise keeps its bit set and takes the constructor's default.
        return localConstructor.newInstance(
            id,
            rawJson,
            name,
            publicName,
            avatarUrl,
            null,
            null,
            messages,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusAssistant?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("rawJson")
        nullableStringAdapter.toJson(writer, value_.rawJson)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("publicName")
        nullableStringAdapter.toJson(writer, value_.publicName)
        writer.name("avatarUrl")
        nullableStringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("messages")
        listOfKusChatMessageAdapter.toJson(writer, value_.messages)
        writer.endObject()
    }
}
