/*
 * Maps KusKbLastDeflectionArticleVisitedData to and from a JSON object with six required keys:
 * visited as an integer and id, version, lang, title and url as strings. Reading walks the object
 * once and sends each recognised key, by its options index, into a nullable local. After endObject
 * it checks that every local was filled before calling the constructor. Unknown keys are dropped
 * on read and never written back, so a round trip keeps only these six properties.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class KusKbLastDeflectionArticleVisitedDataJsonAdapter(moshi: Moshi) : JsonAdapter<KusKbLastDeflectionArticleVisitedData>() {
    /**
     * The position of each name is the index selectName reports, 0 for visited through 5 for url,
     * and the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("visited", "id", "version", "lang", "title", "url")


    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "visited")

    /**
     * A single String adapter reads and writes all five text properties; the "id" name passed when
     * obtaining it does not limit it to id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")


    /**
     * A null local after the loop means its key was absent, because each branch throws as soon as
     * it meets a JSON null.
     */
    override fun fromJson(reader: JsonReader): KusKbLastDeflectionArticleVisitedData {
        var visited: Int? = null
        var id: String? = null
        var version: String? = null
        var lang: String? = null
        var title: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for visited raises unexpectedNull at once, carrying the property
                    // name and reader path, rather than waiting for the missing-key checks.
                    visited = intAdapter.fromJson(reader)
                    if (visited == null) {
                        val exception: com.squareup.moshi.JsonDataException = com.squareup.moshi.internal.Util.unexpectedNull("visited", "visited", reader)
                        throw exception
                    }
                }
                
                1 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        val exception: com.squareup.moshi.JsonDataException = com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)
                        throw exception
                    }
                }
                
                2 -> {
                    version = stringAdapter.fromJson(reader)
                    if (version == null) {
                        val exception: com.squareup.moshi.JsonDataException = com.squareup.moshi.internal.Util.unexpectedNull("version", "version", reader)
                        throw exception
                    }
                }
                
                3 -> {
                    lang = stringAdapter.fromJson(reader)
                    if (lang == null) {
                        val exception: com.squareup.moshi.JsonDataException = com.squareup.moshi.internal.Util.unexpectedNull("lang", "lang", reader)
                        throw exception
                    }
                }
                
                4 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        val exception: com.squareup.moshi.JsonDataException = com.squareup.moshi.internal.Util.unexpectedNull("title", "title", reader)
                        throw exception
                    }
                }
                
                5 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        val exception: com.squareup.moshi.JsonDataException = com.squareup.moshi.internal.Util.unexpectedNull("url", "url", reader)
                        throw exception
                    }
                }
            }
        }
        // The nested checks run visited, id, version, lang, title, url, and the first absent key
        // wins: an object holding only visited and url reports id as missing.
        reader.endObject()
        if (visited == null) {
            val exception: com.squareup.moshi.JsonDataException = com.squareup.moshi.internal.Util.missingProperty("visited", "visited", reader)
            throw exception
        } else {
            if (id == null) {
                val exception: com.squareup.moshi.JsonDataException = com.squareup.moshi.internal.Util.missingProperty("id", "id", reader)
                throw exception
            } else {
                if (version == null) {
                    val exception: com.squareup.moshi.JsonDataException = com.squareup.moshi.internal.Util.missingProperty("version", "version", reader)
                    throw exception
                } else {
                    if (lang == null) {
                        val exception: com.squareup.moshi.JsonDataException = com.squareup.moshi.internal.Util.missingProperty("lang", "lang", reader)
                        throw exception
                    } else {
                        if (title == null) {
                            val exception: com.squareup.moshi.JsonDataException = com.squareup.moshi.internal.Util.missingProperty("title", "title", reader)
                            throw exception
                        } else {
                            if (url == null) {
                                val exception: com.squareup.moshi.JsonDataException = com.squareup.moshi.internal.Util.missingProperty("url", "url", reader)
                                throw exception
                            } else {
                                // Reaching here means all six locals are non-null, so Kotlin smart
                                // casts let them pass straight to the non-null constructor
                                // parameters.
                                return KusKbLastDeflectionArticleVisitedData(
                                        visited = visited,
                                        id = id,
                                        version = version,
                                        lang = lang,
                                        title = title,
                                        url = url,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a fixed label naming the model type, which is what appears when this adapter is
     * printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"KusKbLastDeflectionArticleVisitedData"})"
    }

    override fun toJson(writer: JsonWriter, value_: KusKbLastDeflectionArticleVisitedData?) {
        // Writing a null model is refused; wrap with nullSafe() if a JSON null should be emitted
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Output key order is fixed by these calls, visited first and url last, whatever the key
        // order in the input that produced the value.
        writer.beginObject()
        writer.name("visited")
        intAdapter.toJson(writer, value_.visited)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.name("lang")
        stringAdapter.toJson(writer, value_.lang)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
