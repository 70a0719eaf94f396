/*
 * Converts KusUploadAttachment to and from a JSON object with the keys name, contentType,
 * contentLength, fileBytes and localFileUri. fromJson walks the object's keys through the options
 * table. It sends each value to the adapter for its type and keeps the result in a local variable.
 * Afterwards it builds the attachment and fails on any required value that was absent. toJson
 * writes the five keys in a fixed order using the same adapters.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class KusUploadAttachmentJsonAdapter(moshi: Moshi) : JsonAdapter<KusUploadAttachment>() {
    /**
     * selectName returns a key's index in this list, so the order here must match the 0 to 4
     * branches in fromJson; -1 means an unknown key, which is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "contentType", "contentLength", "fileBytes", "localFileUri")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "contentLength")
    private val byteArrayAdapter: JsonAdapter<ByteArray?> = moshi.adapter(ByteArray::class.java, emptySet(), "fileBytes")
    /**
     * This is the same String lookup as stringAdapter; only localFileUri is read without a null
     * check, so an explicit JSON null is kept.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "localFileUri")

    @Suppress("SpellCheckingInspection")
    override fun toString(): String = StringBuilder(41).run {
        append("GeneratedJsonAdapter(")
        append("KusUploadAttachment")
        append(')')
        toString()
    }

    override fun fromJson(reader: JsonReader): KusUploadAttachment {
        reader.beginObject()
        var name: String? = null
        var contentType: String? = null
        var fileBytes: ByteArray? = null
        var contentLength: Int? = null
        var localFileUri: String? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so its last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here at once, naming the
                    // field, instead of being reported later as missing.
                    name ?: throw Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    contentType = stringAdapter.fromJson(reader)
                    contentType ?: throw Util.unexpectedNull("contentType", "contentType", reader)
                }
                2 -> {
                    contentLength = intAdapter.fromJson(reader)
                    contentLength ?: throw Util.unexpectedNull("contentLength", "contentLength", reader)
                }
                3 -> {
                    fileBytes = byteArrayAdapter.fromJson(reader)
                    fileBytes ?: throw Util.unexpectedNull("fileBytes", "fileBytes", reader)
                }
                // localFileUri may be absent or null, and it stays null either way.
                4 -> localFileUri = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required fields are checked only after the whole object is consumed; for example,
        // {"name":"a"} reaches this point and fails on the first missing field, contentType.
        @Suppress("ThrowableNotThrown")
        return KusUploadAttachment(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            contentType = contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
            contentLength = contentLength ?: throw Util.missingProperty("contentLength", "contentLength", reader),
            fileBytes = fileBytes ?: throw Util.missingProperty("fileBytes", "fileBytes", reader),
            localFileUri = localFileUri
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusUploadAttachment?) {
        // Null values are rejected, so a caller that must write null has to wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("contentType")
        stringAdapter.toJson(writer, value_.contentType)
        writer.name("contentLength")
        intAdapter.toJson(writer, value_.contentLength)
        writer.name("fileBytes")
        byteArrayAdapter.toJson(writer, value_.fileBytes)
        writer.name("localFileUri")
        nullableStringAdapter.toJson(writer, value_.localFileUri)
        writer.endObject()
    }
}
