/*
 * Reads and writes KusCsatAnswer as a JSON object with six keys. It uses a non-null string adapter
 * for id and prompt, a nullable string adapter for the two answer fields and a nullable list
 * adapter for the two selection fields. In fromJson, each of the four defaulted fields clears its
 * own bit in mask0 when its key appears. If all four appeared, the primary constructor is called;
 * otherwise the cached reflective constructor receives the mask, so missing fields take their
 * declared defaults. A missing or null id or prompt raises a Moshi error instead.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class KusCsatAnswerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<KusCsatAnswer>() {
  /**
   * Positions here are the branch numbers in fromJson and also, for keys 2 to 5, the bit positions
   * cleared in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "prompt", "answer",
      "answerRaw", "selections", "selectionsRaw")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "answer")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "selections")

  @Volatile
  private var constructorRef: Constructor<KusCsatAnswer>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("KusCsatAnswer").append(')') }

  override fun fromJson(reader: JsonReader): KusCsatAnswer {
    var id: String? = null
    var prompt: String? = null
    var answer: String? = null
    var answerRaw: String? = null
    var selections: List<String>? = null
    var selectionsRaw: List<String>? = null
    reader.beginObject()
    // A cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = stringAdapter.fromJson(reader)
            // An explicit JSON null for a required field fails here with unexpectedNull, while an
            // absent key is caught after the loop with missingProperty.
            if (id == null) {
                throw Util.unexpectedNull("id", "id", reader)
            }
        }

        1 -> {
            prompt = stringAdapter.fromJson(reader)
            if (prompt == null) {
                throw Util.unexpectedNull("prompt", "prompt", reader)
            }
        }

        2 -> {
            answer = nullableStringAdapter.fromJson(reader)
            // Bits 0 and 1 belong to id and prompt, which have no defaults and so never clear a
            // bit.
            mask0 = mask0 and 0x00000004.inv()
        }

        3 -> {
            answerRaw = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000008.inv()
        }

        4 -> {
            selections = nullableListOfStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000010.inv()
        }

        5 -> {
            selectionsRaw = nullableListOfStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000020.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFC3 is -1 with bits 2 to 5 (0x3C) cleared. Example: JSON lacking "selections" leaves
    // bit 4 set, giving 0xFFFFFFD3, so the else branch lets the constructor default selections to
    // null.
    if (mask0 == 0xFFFFFFC3.toInt()) {
      // All parameters with defaults are set, call the constructor directly.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (prompt == null) {
            throw Util.missingProperty("prompt", "prompt", reader)
        }
      return KusCsatAnswer(
        id = id,
        prompt = prompt,
        answer = answer,
        answerRaw = answerRaw,
        selections = selections,
        selectionsRaw = selectionsRaw
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      // The lookup runs only until constructorRef is set; the volatile field publishes the stored
      // constructor to other threads.
      if (localConstructor == null) {
        localConstructor =
            KusCsatAnswer::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, List::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        prompt ?: throw Util.missingProperty("prompt", "prompt", reader),
        answer,
        answerRaw,
        selections,
        selectionsRaw,
        mask0,
        null
      )
    }
  }

  /**
   * Keys are written in declaration order, the nullable ones included; whether a null value
   * appears in the output depends on the writer's null setting.
   */
  override fun toJson(writer: JsonWriter, `value_`: KusCsatAnswer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("prompt")
    stringAdapter.toJson(writer, value_.prompt)
    writer.name("answer")
    nullableStringAdapter.toJson(writer, value_.answer)
    writer.name("answerRaw")
    nullableStringAdapter.toJson(writer, value_.answerRaw)
    writer.name("selections")
    nullableListOfStringAdapter.toJson(writer, value_.selections)
    writer.name("selectionsRaw")
    nullableListOfStringAdapter.toJson(writer, value_.selectionsRaw)
    writer.endObject()
  }
}
