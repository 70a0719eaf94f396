/*
 * Converts JSON objects to and from KusConversation using Moshi. Each constructor-built child
 * adapter decodes one field type. The shared options table maps each JSON key to an index.
 * fromJson reads keys in any order into local variables and tracks in mask0 which defaultable
 * fields were present. It then either calls the constructor directly or, when some are missing,
 * calls the synthetic defaults constructor through reflection and caches it. toJson writes the
 * same keys back in a fixed order, so its output can be read by fromJson.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusConvoPreview
import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [KusConversation].
 */
@Suppress("UNCHECKED_CAST", "ConvertToStringTemplate", "RedundantVisibilityModifier")
public class KusConversationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusConversation>() {
    /**
     * The key order sets the index that selectName returns in fromJson. Keys are not always the
     * property names: "pubnub" fills channelInfo, "deleted" fills isDeleted and "brand" fills
     * brandId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("preview", "trackingId",
            "responders", "lastMessageAt", "createdAt", "lockedAt", "lockedByCustomer",
            "lockReason", "satisfaction", "pubnub", "rawJson", "isInAssistantMode", "deleted",
            "brand")

    /**
     * The KusConvoPreview qualifier makes Moshi resolve the adapter registered for that annotation
     * rather than the plain adapter for KusConversationPreview.
     */
    private val nullableKusConversationPreviewAtKusConvoPreviewAdapter:
            JsonAdapter<KusConversationPreview?> =
            moshi.adapter(KusConversationPreview::class.java,
            setOf(KusConvoPreview()), "preview")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "trackingId")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "responders")

    /**
     * Shared by lastMessageAt, createdAt and lockedAt; the KusOptionalDate qualifier picks the
     * date-to-Long adapter registered for that annotation.
     */
    private val nullableLongAtKusOptionalDateAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType,
            setOf(KusOptionalDate()), "lastMessageAt")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "lockedByCustomer")

    private val nullableKusConversationCsatAdapter: JsonAdapter<KusConversationCsat?> =
            moshi.adapter(KusConversationCsat::class.java, emptySet(), "satisfaction")

    /**
     * Typed as non-null, so a JSON null for "pubnub" is turned into an unexpectedNull error by
     * fromJson.
     */
    private val kusChannelInfoAdapter: JsonAdapter<KusChannelInfo> =
            moshi.adapter(KusChannelInfo::class.java, emptySet(), "channelInfo")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isInAssistantMode")

    /**
     * Caches the reflective constructor lookup for later calls. Two threads on a first call may
     * each look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<KusConversation>? = null

    override public fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("KusConversation").append(')')
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override public fun fromJson(reader: JsonReader): KusConversation {
        var preview: KusConversationPreview? = null
        var trackingId: String? = null
        var responders: List<String>? = null
        var lastMessageAt: Long? = null
        var createdAt: Long? = null
        var lockedAt: Long? = null
        var lockedByCustomer: Boolean? = null
        var lockReason: String? = null
        var satisfaction: KusConversationCsat? = null
        var channelInfo: KusChannelInfo? = null
        var rawJson: String? = null
        // Starts as false, but if the key is absent bit 14 of mask0 stays set and the
        // constructor's default is used instead of this value.
        var isInAssistantMode: Boolean? = false
        var deleted: Boolean? = null
        var brandId: String? = null
        // Each set bit tells the synthetic constructor to use the default for the parameter at
        // that position. -1 starts with all of them set, and reading a defaultable key clears its
        // bit. For example, "preview" is at position 1, after a leading String parameter, so it
        // clears bit 1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    preview = nullableKusConversationPreviewAtKusConvoPreviewAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                1 -> trackingId = nullableStringAdapter.fromJson(reader)
                2 -> {
                    responders = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                3 -> {
                    lastMessageAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                4 -> {
                    createdAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                // lockedAt, like trackingId, satisfaction and brandId, clears no bit. When absent
                // it stays null and is passed as null on both paths.
                5 -> lockedAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
                6 -> {
                    lockedByCustomer = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                7 -> {
                    lockReason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                8 -> satisfaction = nullableKusConversationCsatAdapter.fromJson(reader)
                // A present but null "pubnub" value throws at once. If the key is absent, the
                // check happens later, when the object is built.
                9 -> channelInfo = kusChannelInfoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("channelInfo", "pubnub", reader)
                10 -> {
                    rawJson = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                11 -> {
                    isInAssistantMode = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isInAssistantMode", "isInAssistantMode", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                12 -> {
                    deleted = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                13 -> brandId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Reading all nine defaultable keys clears bits 1, 3, 4, 5, 7, 8, 13, 14 and 15. Their sum
        // is 0xE1BA, and 0xFFFF - 0xE1BA = 0x1E45, so the mask equals 0xffff1e45 exactly when
        // every one of them was present.
        if (mask0 == 0xffff1e45.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return KusConversation(
                preview = preview,
                trackingId = trackingId,
                responders = responders,
                lastMessageAt = lastMessageAt,
                createdAt = createdAt,
                lockedAt = lockedAt,
                lockedByCustomer = lockedByCustomer,
                lockReason = lockReason,
                satisfaction = satisfaction,
                channelInfo = channelInfo ?:
                throw Util.missingProperty("channelInfo", "pubnub", reader),
                rawJson = rawJson,
                isInAssistantMode = isInAssistantMode as Boolean,
                isDeleted = deleted,
                brandId = brandId
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<KusConversation> = this.constructorRef ?:
        KusConversation::class.java.getDeclaredConstructor(String::class.java,
                KusConversationPreview::class.java, String::class.java, List::class.java, Long::class.javaObjectType,
                Long::class.javaObjectType, Long::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                KusConversationCsat::class.java, Integer.TYPE, Set::class.java, KusChannelInfo::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType, String::class.java, String::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Stores the constructor so later calls skip getDeclaredConstructor.
            this.constructorRef = it
        }
        // Arguments follow the declared parameter order. The leading null, the 0 and null at
        // positions 10 and 11, and the null at position 17 are placeholders whose mask bits stay
        // set, so their defaults apply. mask0 comes next, and the final null fills the marker
        // slot.
        return localConstructor.newInstance(
            null,
            preview,
            trackingId,
            responders,
            lastMessageAt,
            createdAt,
            lockedAt,
            lockedByCustomer,
            lockReason,
            satisfaction,
            0,
            null ,
            channelInfo ?: throw Util.missingProperty("channelInfo", "pubnub", reader),
            rawJson,
            isInAssistantMode,
            deleted,
            brandId,
            null,
            mask0,
            null
        )
    }

    override public fun toJson(writer: JsonWriter, value_: KusConversation?) {
        if (value_ == null) {
            // Null objects are rejected here; a nullable value must be written through nullSafe(),
            // which handles null before reaching this method.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including those holding null; whether a null is emitted depends on
        // the writer's settings. Property names are mapped back to the JSON keys fromJson expects.
        writer.beginObject()
        writer.name("preview")
        nullableKusConversationPreviewAtKusConvoPreviewAdapter.toJson(writer, value_.preview)
        writer.name("trackingId")
        nullableStringAdapter.toJson(writer, value_.trackingId)
        writer.name("responders")
        nullableListOfStringAdapter.toJson(writer, value_.responders)
        writer.name("lastMessageAt")
        nullableLongAtKusOptionalDateAdapter.toJson(writer, value_.lastMessageAt)
        writer.name("createdAt")
        nullableLongAtKusOptionalDateAdapter.toJson(writer, value_.createdAt)
        writer.name("lockedAt")
        nullableLongAtKusOptionalDateAdapter.toJson(writer, value_.lockedAt)
        writer.name("lockedByCustomer")
        nullableBooleanAdapter.toJson(writer, value_.lockedByCustomer)
        writer.name("lockReason")
        nullableStringAdapter.toJson(writer, value_.lockReason)
        writer.name("satisfaction")
        nullableKusConversationCsatAdapter.toJson(writer, value_.satisfaction)
        writer.name("pubnub")
        kusChannelInfoAdapter.toJson(writer, value_.channelInfo)
        writer.name("rawJson")
        nullableStringAdapter.toJson(writer, value_.rawJson)
        writer.name("isInAssistantMode")
        booleanAdapter.toJson(writer, value_.isInAssistantMode)
        writer.name("deleted")
        nullableBooleanAdapter.toJson(writer, value_.isDeleted)
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value_.brandId)
        writer.endObject()
    }
}
