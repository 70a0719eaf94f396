package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fw.h_2

class KusInitialMessageTemplateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusInitialMessageTemplate>() {
    /**
     * Index 0 here is the body branch in fromJson; keep the list and the branches in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "body")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("KusInitialMessageTemplate").append(')')
    }

    override fun fromJson(reader: JsonReader): KusInitialMessageTemplate {
        var body: String? = null
        reader.b()
        while(reader.g()) {
            when (reader.y(options)) {
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.F()
                    reader.K()
                }
                // An explicit null body throws here rather than being stored.
                0 -> body = stringAdapter.fromJson(reader) ?: throw
                        Util.w("body", "body", reader)
            }
        }
        reader.e()
        // Body is required: if the name never appeared, building the template throws.
        return KusInitialMessageTemplate(
                body = body ?: throw Util.o("body", "body", reader)
        )
    }

    override fun toJson(writer: h_2, value_: KusInitialMessageTemplate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.m("body")
        stringAdapter.toJson(writer, value_.body)
        writer.h()
    }
}
