/*
 * Converts KusAssistantInitNetworkPostBody to and from JSON through Moshi's streaming reader and
 * writer. fromJson walks the object's keys and hands each known value to a string adapter taken
 * from moshi. It records in a bit mask whether the optional dialog key appeared. If dialog
 * appeared, the primary constructor is called. If not, the class's default-argument constructor is
 * looked up by reflection once, cached, and given the mask so that dialog takes its declared
 * default.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class KusAssistantInitNetworkPostBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KusAssistantInitNetworkPostBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("assistant", "dialog")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "assistant",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "dialog",
    )

    @Volatile
    private var constructorRef: Constructor<KusAssistantInitNetworkPostBody>? = null

    override fun toString(): String =
        buildString(53) {
            append("GeneratedJsonAdapter(").append("KusAssistantInitNetworkPostBody")
                .append(')')
        }

    override fun fromJson(reader: JsonReader): KusAssistantInitNetworkPostBody {
        var assistant: String? = null
        var dialog: String? = null
        // Every bit starts set, meaning "use the default"; only bit 1 (value 2) is ever cleared,
        // and only for dialog.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    assistant = stringAdapter.fromJson(reader)
                    if (assistant == null) {
                        throw Util.unexpectedNull("assistant", "assistant", reader)
                    }
                }

                1 -> {
                    dialog = nullableStringAdapter.fromJson(reader)
                    // Clear the default bit of the dialog parameter
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"assistant":"a","dialog":null} clears bit 1, giving 0xfffffffd, so this branch
        // runs with dialog null; {"assistant":"a"} leaves the mask at -1 and takes the reflective
        // branch.
        if (mask0 == 0xfffffffd.toInt()) {
            return KusAssistantInitNetworkPostBody(
                assistant = assistant ?: throw Util.missingProperty("assistant", "assistant", reader),
                dialog = dialog,
            )
        } else {
            val localConstructor: Constructor<KusAssistantInitNetworkPostBody> =
                this.constructorRef ?: KusAssistantInitNetworkPostBody::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter; a missing assistant still throws
            // before the call is made.
            return localConstructor.newInstance(
                assistant ?: throw Util.missingProperty("assistant", "assistant", reader),
                dialog,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: KusAssistantInitNetworkPostBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assistant")
        stringAdapter.toJson(writer, value_.assistant)
        writer.name("dialog")
        // A null dialog is still passed to the nullable adapter, so whether the key appears in the
        // output depends on the writer's null handling.
        nullableStringAdapter.toJson(writer, value_.dialog)
        writer.endObject()
    }
}
