/*
 * Converts a KusChatAttachment to and from JSON while honouring the constructor defaults of id,
 * rawJson and link. fromJson reads keys by index into nullable locals and clears one mask bit for
 * each defaulted property it sees. It then calls either the primary constructor or, while a
 * default is still needed, the reflective defaults constructor cached in constructorRef. toJson
 * writes seven keys, and link is never read or written.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class KusChatAttachmentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KusChatAttachment>() {

    /**
     * Looked up on the first use of the defaults constructor and reused after that; volatile so
     * other threads see the stored reference, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<KusChatAttachment>? = null

    /**
     * Indices 0 to 6 drive the when-branches in fromJson; link has no entry, so a "link" key in
     * the input is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "rawJson",
        "name",
        "createdAt",
        "updatedAt",
        "contentType",
        "contentLength",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    /**
     * Only rawJson accepts a JSON null; every other field goes through a non-null adapter and
     * throws on null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "rawJson",
    )

    /**
     * Resolved with the KusDate qualifier, so createdAt and updatedAt use whatever adapter the
     * Moshi instance registers for that annotation, while contentLength does not.
     */
    private val longAtKusDateAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        setOf(KusDate()),
        "createdAt",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "contentLength",
    )

    override fun toString(): String {
        // 39 is the exact length: 21 for the prefix, 17 for "KusChatAttachment" and 1 for ")".
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("KusChatAttachment").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): KusChatAttachment {
        return reader.let {
            it.beginObject()
            // Bits stay set for constructor parameters with defaults that were not read
            var mask = -1
            var id: String? = null
            var rawJson: String? = null
            var name: String? = null
            var createdAt: Long? = null
            var updatedAt: Long? = null
            var contentType: String? = null
            var contentLength: Long? = null
            while (it.hasNext()) {
                when (it.selectName(options)) {
                    0 -> {
                        id = stringAdapter.fromJson(it)
                            ?: throw Util.unexpectedNull("id", "id", it)
                        // Bit 0 belongs to id and is cleared only after the null check, so a
                        // cleared bit guarantees that id is non-null.
                        mask = mask and 1.inv()
                    }

                    1 -> {
                        rawJson = nullableStringAdapter.fromJson(it)
                        // Bit 1 belongs to rawJson; an explicit JSON null still clears it, since
                        // null is an accepted value here.
                        mask = mask and 2.inv()
                    }

                    // The fields name through contentLength have no defaults, so they touch no
                    // mask bit and are checked for presence only after the loop.
                    2 -> name = stringAdapter.fromJson(it)
                        ?: throw Util.unexpectedNull("name", "name", it)

                    3 -> createdAt = longAtKusDateAdapter.fromJson(it)
                        ?: throw Util.unexpectedNull("createdAt", "createdAt", it)

                    4 -> updatedAt = longAtKusDateAdapter.fromJson(it)
                        ?: throw Util.unexpectedNull("updatedAt", "updatedAt", it)

                    5 -> contentType = stringAdapter.fromJson(it)
                        ?: throw Util.unexpectedNull("contentType", "contentType", it)

                    6 -> contentLength = longAdapter.fromJson(it)
                        ?: throw Util.unexpectedNull("contentLength", "contentLength", it)

                    -1 -> it.let { reader ->
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }

            it.endObject()
            // Example: -1 with bits 0 and 1 cleared is binary ...11100, which is -4. Only bit 2
            // (link) is still set, and the primary constructor fills that default itself. If only
            // id is read, the mask is -2 and control falls to the else branch.
            if (mask == -4) {
                // Both id and rawJson were read, only link takes its default
                KusChatAttachment(
                    id = id as String,
                    rawJson = rawJson,
                    name = name ?: throw Util.missingProperty("name", "name", it),
                    createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", it),
                    updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", it),
                    contentType = contentType
                        ?: throw Util.missingProperty("contentType", "contentType", it),
                    contentLength = contentLength
                        ?: throw Util.missingProperty("contentLength", "contentLength", it),
                )
            } else {
                // The synthetic defaults constructor applies the defaults selected by the mask
                val localConstructor: Constructor<KusChatAttachment> = constructorRef
                    ?: KusChatAttachment::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Long::class.java,
                        Long::class.java,
                        String::class.java,
                        Long::class.java,
                        String::class.java,
                        Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructor -> constructorRef = constructor }
                // Arguments follow the parameter order. link is passed as null because bit 2 is
                // always still set, so its default "" replaces the null, and the trailing null
                // fills the marker parameter. With a mask of -2, rawJson also takes its default,
                // null.
                localConstructor.newInstance(
                    id,
                    rawJson,
                    name ?: throw Util.missingProperty("name", "name", it),
                    createdAt ?: throw Util.missingProperty("createdAt", "createdAt", it),
                    updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", it),
                    contentType ?: throw Util.missingProperty("contentType", "contentType", it),
                    contentLength ?: throw Util.missingProperty("contentLength", "contentLength", it),
                    null,
                    mask,
                    null,
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: KusChatAttachment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.let {
            // Keys follow the options order. Because link is never written, a round trip through
            // fromJson always brings link back as its default.
            it.beginObject()
            it.name("id")
            stringAdapter.toJson(it, value_.id)
            it.name("rawJson")
            nullableStringAdapter.toJson(it, value_.rawJson)
            it.name("name")
            stringAdapter.toJson(it, value_.name)
            it.name("createdAt")
            longAtKusDateAdapter.toJson(it, value_.createdAt)
            it.name("updatedAt")
            longAtKusDateAdapter.toJson(it, value_.updatedAt)
            it.name("contentType")
            stringAdapter.toJson(it, value_.contentType)
            it.name("contentLength")
            longAdapter.toJson(it, value_.contentLength)
            it.endObject()
        }
    }
}
