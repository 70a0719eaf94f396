package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fw.h_2

/**
 * The generated version of [com.squareup.moshi.JsonAdapter] for
 * [com.dranebex.core.models.KusIdentityPostBody].
 */
internal class KusIdentityPostBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<KusIdentityPostBody>() {
  /**
   * Branch 0 in fromJson relies on "externalToken" being the first and only name here.
   */
  private val options: JsonReader.Options = JsonReader.Options.a("externalToken")

  private val stringAdapter: JsonAdapter<String> = moshi.f(String::class.java, emptySet(),
      "externalToken")

  override fun toString(): String {
    // Capacity 41 is the exact length: 21 for "GeneratedJsonAdapter(", 19 for the class name and 1
    // for the closing parenthesis.
    return buildString(41) {
      append("GeneratedJsonAdapter(").append("KusIdentityPostBody").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): KusIdentityPostBody {
    var localReader = reader
    localReader.b()
    var externalToken: String? = null
    while (localReader.g()) {
      when (localReader.y(options)) {
        // An explicit JSON null is rejected here, while a missing key is rejected only when the
        // body is built.
        0 -> externalToken = stringAdapter.fromJson(localReader) ?: throw Util.w("externalToken",
            "externalToken", localReader)

        -1 -> {
          // Unknown name, skip it.
          localReader.F()
          localReader.K()
        }
      }
    }
    localReader.e()
    return KusIdentityPostBody(
        externalToken = externalToken ?: throw Util.o("externalToken", "externalToken",
            localReader)
    )
  }

  override fun toJson(writer: h_2, value_: KusIdentityPostBody?) {
    // Null is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.m("externalToken")
    stringAdapter.toJson(writer, value_.externalToken)
    writer.h()
  }
}
