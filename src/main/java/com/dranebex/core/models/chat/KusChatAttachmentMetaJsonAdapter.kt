/*
 * Maps KusChatAttachmentMeta to and from a JSON object with one "meta" key, whose value the
 * KusChatAttachmentMetaFields adapter handles. A full parse therefore descends from meta into
 * provider and upload.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonWriter

import java.io.IOException

class KusChatAttachmentMetaJsonAdapter(moshi: Moshi) : JsonAdapter<KusChatAttachmentMeta>() {

    /**
     * Index 0 stands for "meta", and every other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("meta")

    private val kusChatAttachmentMetaFieldsAdapter: JsonAdapter<KusChatAttachmentMetaFields> =
        moshi.adapter(KusChatAttachmentMetaFields::class.java, emptySet(), "meta")

    override fun toString(): String =
        "GeneratedJsonAdapter(KusChatAttachmentMeta)"

    override fun fromJson(reader: JsonReader): KusChatAttachmentMeta {
        reader.beginObject()
        var meta: KusChatAttachmentMetaFields? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null "meta" value throws at once, while an absent one throws only after
                // endObject.
                0 -> meta = kusChatAttachmentMetaFieldsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "meta", "meta", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"meta":{...},"id":5} skips "id" and succeeds, while {"id":5} throws
        // missingProperty for meta.
        return KusChatAttachmentMeta( meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: KusChatAttachmentMeta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output is always an object with one key, even when the input held extra keys.
        writer.beginObject()
        writer.name("meta")
        kusChatAttachmentMetaFieldsAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
}
