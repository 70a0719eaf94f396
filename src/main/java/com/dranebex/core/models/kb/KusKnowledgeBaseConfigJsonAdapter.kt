/*
 * Reads and writes KusKnowledgeBaseConfig as a JSON object with keys domain, subdomain and
 * baseUrl, delegating domain to the Moshi adapter for KusExternalDomain and both strings to one
 * String adapter. fromJson collects values in any key order, skips unknown keys, and builds the
 * object after the closing brace; toJson writes all three keys in that fixed order.
 */
package com.dranebex.core.models.kb

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class KusKnowledgeBaseConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusKnowledgeBaseConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("domain",
      "subdomain", "baseUrl")

  private val nullableKusExternalDomainAdapter: JsonAdapter<KusExternalDomain?> =
      moshi.adapter(KusExternalDomain::class.java, emptySet(), "domain")

  /**
   * This one String adapter is reused for baseUrl as well.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "subdomain")

  /**
   * Capacity 44 equals 21 prefix characters, 22 for the class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("KusKnowledgeBaseConfig").append(')')
  }

  override fun fromJson(reader: JsonReader): KusKnowledgeBaseConfig {
    var domain: KusExternalDomain? = null
    var subdomain: String? = null
    var baseUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // domain may be absent or null; either way the config is built with a null domain.
        0 -> domain = nullableKusExternalDomainAdapter.fromJson(reader)
        1 -> {
          subdomain = stringAdapter.fromJson(reader)
          // A JSON null for subdomain or baseUrl fails immediately, whereas an absent key is
          // reported by missingProperty only after endObject.
          if (subdomain == null) {
            throw Util.unexpectedNull("subdomain", "subdomain", reader)
          }
        }
        2 -> {
          baseUrl = stringAdapter.fromJson(reader)
          if (baseUrl == null) {
            throw Util.unexpectedNull("baseUrl", "baseUrl", reader)
          }
        }
      }
    }
    reader.endObject()
    return KusKnowledgeBaseConfig(
      domain = domain,
      subdomain = subdomain ?: throw Util.missingProperty("subdomain", "subdomain", reader),
      baseUrl = baseUrl ?: throw Util.missingProperty("baseUrl", "baseUrl", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusKnowledgeBaseConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("domain")
    nullableKusExternalDomainAdapter.toJson(writer, value_.domain)
    writer.name("subdomain")
    stringAdapter.toJson(writer, value_.subdomain)
    writer.name("baseUrl")
    stringAdapter.toJson(writer, value_.baseUrl)
    writer.endObject()
  }
}
