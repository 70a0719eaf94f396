/*
 * Maps KusChatAttachmentMetaFields to and from a JSON object with "provider" and "upload" keys.
 * The string goes to a String adapter and the nested object to the upload-fields adapter, both
 * fetched once from Moshi. Values are gathered into nullable locals, and the object is built only
 * after the closing brace, so absent keys fail there.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonWriter

import java.io.IOException

class KusChatAttachmentMetaFieldsJsonAdapter(moshi: Moshi) : JsonAdapter<KusChatAttachmentMetaFields>() {

    /**
     * The order here fixes the indices that selectName returns: 0 for "provider", 1 for "upload"
     * and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("provider", "upload")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "provider")

    private val kusChatAttachmentMetaUploadFieldsAdapter: JsonAdapter<KusChatAttachmentMetaUploadFields> =
        moshi.adapter(KusChatAttachmentMetaUploadFields::class.java, emptySet(), "upload")

    override fun toString(): String =
        "GeneratedJsonAdapter(KusChatAttachmentMetaFields)"

    override fun fromJson(reader: JsonReader): KusChatAttachmentMetaFields {
        reader.beginObject()
        var provider: String? = null
        var upload: KusChatAttachmentMetaUploadFields? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so {"provider":"a","provider":"b"}
            // yields "b".
            when (reader.selectName(options)) {
                // A present key whose value is an explicit JSON null fails here at once, while an
                // absent key fails only after the loop.
                0 -> provider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "provider",
                    "provider",
                    reader
                )
                1 -> upload = kusChatAttachmentMetaUploadFieldsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "upload",
                    "upload",
                    reader
                )
                -1 -> {
                    // Unknown keys are dropped: both the name and its whole value, even a nested
                    // object, are consumed so that the loop can go on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusChatAttachmentMetaFields( provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
            upload = upload ?: throw Util.missingProperty("upload", "upload", reader)
        )         }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: KusChatAttachmentMetaFields?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the same order, provider then upload, whatever order they
        // were read in.
        writer.beginObject()
        writer.name("provider")
        stringAdapter.toJson(writer, value_.provider)
        writer.name("upload")
        kusChatAttachmentMetaUploadFieldsAdapter.toJson(writer, value_.upload)
        writer.endObject()
    }
}
