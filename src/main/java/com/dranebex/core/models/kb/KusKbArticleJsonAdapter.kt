/*
 * Converts KusKbArticle to and from JSON objects using one sub-adapter per value type, each
 * obtained from the Moshi instance at construction. fromJson matches names by index against the
 * options table and reads each value through its sub-adapter. It rejects explicit nulls and absent
 * values for non-null properties and records in a bitmask which defaulted parameters were present.
 * If all four defaulted parameters were read, it calls the constructor directly; otherwise it goes
 * through a reflective constructor cached in a volatile field. toJson writes every property under
 * the same names, in the same order.
 */
package com.dranebex.core.models.kb

import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.dranebex.core.models.kb.KusKbArticle.KBArticleScope
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [KusKbArticle].
 */
class KusKbArticleJsonAdapter(moshi: Moshi) : JsonAdapter<KusKbArticle>() {

    /**
     * The position of each name is the index selectName returns in fromJson, so reordering this
     * list means renumbering the branches there; "article" is the JSON name for the articleId
     * property, both when reading and when writing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("article", "title",
        "metaDescription", "htmlBody", "lang", "published", "scope", "updatedAt", "version",
        "kbUrl", "knowledgeBaseId", "slug", "hash", "rawJson")
    /**
     * Shared by all four nullable String properties (articleId, htmlBody, kbUrl, knowledgeBaseId)
     * even though it is labelled with only one of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "articleId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")
    /**
     * Typed as Any, so metaDescription and rawJson come back as Moshi's untyped values: maps,
     * lists, strings, doubles, booleans or null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "metaDescription")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "published")
    private val kBArticleScopeAdapter: JsonAdapter<KBArticleScope> =
        moshi.adapter(KBArticleScope::class.java, emptySet(), "scope")
    /**
     * Looked up with the KusOptionalDate qualifier, so whichever adapter is registered for that
     * annotation decides how updatedAt is read and written.
     */
    private val nullableLongAtKusOptionalDateAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        setOf<Annotation>(KusOptionalDate()), "updatedAt")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "version")

    /**
     * Filled lazily by the first fromJson call that needs the defaults path; two threads racing
     * only repeat the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<KusKbArticle>? = null

    override fun toString(): String {
        // The capacity of 34 is the exact length of the result: 20 + 1 + 12 + 1 characters.
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("KusKbArticle").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): KusKbArticle {
        // Each bit cleared in mask0 marks a defaulted parameter that was read.
        var mask0 = -1
        var articleId: String? = null
        var title: String? = null
        var metaDescription: Any? = null
        var htmlBody: String? = null
        var lang: String? = null
        // Starts as false rather than null; when "published" is absent, clear bit 0x40 stays set,
        // so the constructor uses its own default and ignores this value.
        var published: Boolean? = false
        var scope: KBArticleScope? = null
        var updatedAt: Long? = null
        var version: Long? = null
        var kbUrl: String? = null
        var knowledgeBaseId: String? = null
        var slug: String? = null
        var hash: String? = null
        var rawJson: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any name outside the options table returns -1 and is skipped together with its
            // value, so extra JSON fields never fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> articleId = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for a non-null property throws JsonDataException straight
                // away, while an absent name is only caught after the loop.
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title", reader)
                2 -> {
                    metaDescription = nullableAnyAdapter.fromJson(reader)
                    // The bit for each defaulted parameter is 1 shl its argument position in the
                    // reflective constructor: metaDescription is position 3, giving 0x8.
                    mask0 = mask0 and (8).inv()
                }
                3 -> htmlBody = nullableStringAdapter.fromJson(reader)
                4 -> lang = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "lang", "lang", reader)
                5 -> {
                    published = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "published", "published", reader)
                    mask0 = mask0 and (0x40).inv()
                }
                6 -> {
                    scope = kBArticleScopeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "scope", "scope", reader)
                    mask0 = mask0 and (0x80).inv()
                }
                7 -> updatedAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
                8 -> version = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "version", "version", reader)
                9 -> kbUrl = nullableStringAdapter.fromJson(reader)
                10 -> knowledgeBaseId = nullableStringAdapter.fromJson(reader)
                11 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "slug", "slug", reader)
                12 -> hash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hash", "hash", reader)
                13 -> {
                    rawJson = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4000).inv()
                }
            }
        }
        reader.endObject()

        // Starting from -1 and clearing 0x8, 0x40, 0x80 and 0x4000 gives 0xffffbf37, so equality
        // means every defaulted parameter appeared in the JSON.
        if (mask0 == 0xffffbf37.toInt()) {
            return KusKbArticle(
                articleId = articleId,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                metaDescription = metaDescription,
                htmlBody = htmlBody,
                lang = lang ?: throw Util.missingProperty("lang", "lang", reader),
                published = published as Boolean,
                scope = scope as KBArticleScope,
                updatedAt = updatedAt,
                version = version ?: throw Util.missingProperty("version", "version", reader),
                kbUrl = kbUrl,
                knowledgeBaseId = knowledgeBaseId,
                slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
                hash = hash ?: throw Util.missingProperty("hash", "hash", reader),
                rawJson = rawJson
            )
        } else {
            @Suppress("UNCHECKED_CAST", "USELESS_CAST")
            var localConstructor = constructorRef
            // Parameter types must match the declared constructor exactly, with primitive Boolean
            // and Long for published and version and a trailing Int mask plus the marker type.
            if (localConstructor == null) {
                localConstructor = KusKbArticle::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Any::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    KBArticleScope::class.java,
                    Long::class.javaObjectType,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }

            // Arguments follow the numbered positions; mask0 tells the constructor which defaulted
            // parameters to replace with their defaults, e.g. mask0 = -1 & ~0x8 & ~0x40 & ~0x80 =
            // 0xffffff37 keeps rawJson's default because bit 0x4000 is still set.
            return localConstructor.newInstance(
                null, // 0
                articleId, // 1
                title ?: throw Util.missingProperty("title", "title", reader), // 2
                metaDescription, // 3 mask: 0x0000_0008
                htmlBody, // 4
                lang ?: throw Util.missingProperty("lang", "lang", reader), // 5
                published, // 6 mask: 0x0000_0040
                scope, // 7 mask: 0x0000_0080
                updatedAt, // 8
                version ?: throw Util.missingProperty("version", "version", reader), // 9
                kbUrl, // 10
                knowledgeBaseId, // 11
                slug ?: throw Util.missingProperty("slug", "slug", reader), // 12
                hash ?: throw Util.missingProperty("hash", "hash", reader), // 13
                rawJson, // 14 mask: 0x0000_4000
                mask0, // 15
                /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: KusKbArticle?) {
        // Null is refused here instead of being written; wrapping the adapter with nullSafe()
        // handles null before this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("article")
        // Nullable properties still get their name written; whether a null value actually appears
        // in the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.articleId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("metaDescription")
        nullableAnyAdapter.toJson(writer, value_.metaDescription)
        writer.name("htmlBody")
        nullableStringAdapter.toJson(writer, value_.htmlBody)
        writer.name("lang")
        stringAdapter.toJson(writer, value_.lang)
        writer.name("published")
        booleanAdapter.toJson(writer, value_.published)
        writer.name("scope")
        kBArticleScopeAdapter.toJson(writer, value_.scope)
        writer.name("updatedAt")
        nullableLongAtKusOptionalDateAdapter.toJson(writer, value_.updatedAt)
        writer.name("version")
        longAdapter.toJson(writer, value_.version)
        writer.name("kbUrl")
        nullableStringAdapter.toJson(writer, value_.kbUrl)
        writer.name("knowledgeBaseId")
        nullableStringAdapter.toJson(writer, value_.knowledgeBaseId)
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("hash")
        stringAdapter.toJson(writer, value_.hash)
        writer.name("rawJson")
        nullableAnyAdapter.toJson(writer, value_.rawJson)
        writer.endObject()
    }
}
