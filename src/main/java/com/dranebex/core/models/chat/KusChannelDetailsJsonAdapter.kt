/*
 * Reads and writes KusChannelDetails as a JSON object with the keys channelGroup and channels,
 * using a String adapter and a List<KusChannel> adapter from Moshi. Both properties are required
 * and non-null. fromJson throws unexpectedNull for a JSON null and missingProperty when a key is
 * absent, and toJson always writes both keys.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class KusChannelDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusChannelDetails>() {
    /**
     * Index 0 is channelGroup and 1 is channels, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channelGroup", "channels")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "channelGroup")

    private val listOfKusChannelAdapter: JsonAdapter<List<KusChannel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, KusChannel::class.java),
        emptySet(), "channels")

    /**
     * The capacity of 39 equals the length of the returned text.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("KusChannelDetails").append(')') }

    override fun fromJson(reader: JsonReader): KusChannelDetails {
        var channelGroup: String? = null
        var channels: List<KusChannel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped, and a repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> channelGroup = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("channelGroup", "channelGroup", reader)
                1 -> channels = listOfKusChannelAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("channels", "channels", reader)
            }
        }
        reader.endObject()
        // A missing key throws here only after endObject has consumed the whole object, so the
        // error is raised with the reader past the closing brace.
        return KusChannelDetails(
            channelGroup = channelGroup ?: throw Util.missingProperty("channelGroup", "channelGroup",
                reader),
            channels = channels ?: throw Util.missingProperty("channels", "channels", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null. Both keys are written in the same order as
     * the options list.
     */
    override fun toJson(writer: JsonWriter, value_: KusChannelDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channelGroup")
        stringAdapter.toJson(writer, value_.channelGroup)
        writer.name("channels")
        listOfKusChannelAdapter.toJson(writer, value_.channels)
        writer.endObject()
    }
}
