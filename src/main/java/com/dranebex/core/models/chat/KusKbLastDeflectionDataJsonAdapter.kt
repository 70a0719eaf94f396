/*
 * Converts KusKbLastDeflectionData to and from a JSON object with a single required key, articles,
 * holding an array of visited-article records. Each array element is read and written by the
 * adapter Moshi supplies for KusKbLastDeflectionArticleVisitedData, so that adapter's per-field
 * rules apply to every element. Unknown keys are skipped while reading.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class KusKbLastDeflectionDataJsonAdapter(moshi: Moshi) : JsonAdapter<KusKbLastDeflectionData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("articles")


    /**
     * An exception from the element adapter propagates out of fromJson, so one bad article fails
     * the whole object.
     */
    private val listOfKusKbLastDeflectionArticleVisitedDataAdapter: JsonAdapter<List<KusKbLastDeflectionArticleVisitedData>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            com.dranebex.core.models.chat.KusKbLastDeflectionArticleVisitedData::class.java), emptySet(), "articles")


    override fun fromJson(reader: JsonReader): KusKbLastDeflectionData {
        var articles: List<KusKbLastDeflectionArticleVisitedData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An empty array is accepted as an empty list; only a JSON null or a missing
                    // key is rejected.
                    articles = listOfKusKbLastDeflectionArticleVisitedDataAdapter.fromJson(reader)
                    if (articles == null) {
                        val exception: com.squareup.moshi.JsonDataException = com.squareup.moshi.internal.Util.unexpectedNull("articles", "articles", reader)
                        throw exception
                    }
                }
            }
        }
        reader.endObject()
        if (articles == null) {
            val exception: com.squareup.moshi.JsonDataException = com.squareup.moshi.internal.Util.missingProperty("articles", "articles", reader)
            throw exception
        } else {
            return KusKbLastDeflectionData(
                    articles = articles,
            )
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"KusKbLastDeflectionData"})"
    }

    override fun toJson(writer: JsonWriter, value_: KusKbLastDeflectionData?) {
        // Null is rejected rather than written; use nullSafe() where a JSON null is wanted.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Always writes exactly one key, articles, even when the list is empty.
        writer.beginObject()
        writer.name("articles")
        listOfKusKbLastDeflectionArticleVisitedDataAdapter.toJson(writer, value_.articles)
        writer.endObject()
    }
}
