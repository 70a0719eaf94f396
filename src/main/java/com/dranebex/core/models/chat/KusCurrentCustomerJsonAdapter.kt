/*
 * Converts KusCurrentCustomer objects to and from JSON objects through Moshi, covering all
 * eighteen of its properties. The constructor asks the given Moshi instance for one delegate
 * adapter per value type. fromJson and toJson send each property through its matching delegate, so
 * changing how a property looks in JSON means changing that delegate. Reading matches each name
 * against a fixed options table by position and holds the values in local variables until the
 * closing brace, then builds the object. Writing emits the same names in the same order.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class KusCurrentCustomerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusCurrentCustomer>() {

  @Volatile
  private var constructorRef: Constructor<KusCurrentCustomer>? = null

  /**
   * The position of each name here is the index that selectName returns, and the branches in
   * fromJson depend on this order. Inserting a name shifts every later index. Only an exact match
   * counts, so a key written as "ID" yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "rawJson", "activityAt",
      "createdAt", "lastMessageAt", "lastMessageSeenAt", "lastMessageSentAt",
      "lastOutboundMsgSentAt", "lastSeenAt", "signedUpAt", "avgSatisfactionRating",
      "avgSatisfactionScore", "conversationCount", "name", "email", "phone", "sentiment",
      "company")

  /**
   * This one instance serves all six string properties, not just id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

  /**
   * Because rawJson is typed as Any?, Moshi's object handling applies: it yields maps, lists,
   * strings, doubles, booleans or null, depending on the JSON value.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Any::class.java,
      emptySet(), "rawJson")

  /**
   * The KusOptionalDate qualifier selects the adapter registered for that annotation. All eight
   * timestamp properties go through it in both directions, and the boxed Long type lets it produce
   * null.
   */
  private val nullableLongAtKusOptionalDateAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      setOf(KusOptionalDate()), "activityAt")

  /**
   * The boxed Double type allows null, and both satisfaction averages share this adapter.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "avgSatisfactionRating")

  private val nullableKusConversationCountAdapter:
      JsonAdapter<KusConversationCount?> = moshi.adapter<KusConversationCount?>(KusConversationCount::class.java,
      emptySet(), "conversationCount")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("KusCurrentCustomer").append(')')
  }

  /**
   * Every local starts as null, so a missing key and a key with a JSON null both give null in the
   * result. If a key repeats, the later value overwrites the earlier one. No presence check is
   * needed because every constructor argument is nullable.
   */
  override fun fromJson(reader: JsonReader): KusCurrentCustomer {
    reader.beginObject()
    var id: String? = null
    var rawJson: Any? = null
    var activityAt: Long? = null
    var createdAt: Long? = null
    var lastMessageAt: Long? = null
    var lastMessageSeenAt: Long? = null
    var lastMessageSentAt: Long? = null
    var lastOutboundMsgSentAt: Long? = null
    var lastSeenAt: Long? = null
    var signedUpAt: Long? = null
    var avgSatisfactionRating: Double? = null
    var avgSatisfactionScore: Double? = null
    var conversationCount: KusConversationCount? = null
    var name: String? = null
    var email: String? = null
    var phone: String? = null
    var sentiment: String? = null
    var company: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> rawJson = nullableAnyAdapter.fromJson(reader)
        2 -> activityAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
        3 -> createdAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
        4 -> lastMessageAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
        5 -> lastMessageSeenAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
        6 -> lastMessageSentAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
        7 -> lastOutboundMsgSentAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
        8 -> lastSeenAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
        9 -> signedUpAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
        10 -> avgSatisfactionRating = nullableDoubleAdapter.fromJson(reader)
        11 -> avgSatisfactionScore = nullableDoubleAdapter.fromJson(reader)
        12 -> conversationCount = nullableKusConversationCountAdapter.fromJson(reader)
        13 -> name = nullableStringAdapter.fromJson(reader)
        14 -> email = nullableStringAdapter.fromJson(reader)
        15 -> phone = nullableStringAdapter.fromJson(reader)
        16 -> sentiment = nullableStringAdapter.fromJson(reader)
        17 -> company = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace leaves the reader positioned after this object, which an
    // enclosing adapter relies on.
    reader.endObject()
    // Named arguments keep this call independent of the constructor's parameter order.
    return KusCurrentCustomer(
        id = id,
        rawJson = rawJson,
        activityAt = activityAt,
        createdAt = createdAt,
        lastMessageAt = lastMessageAt,
        lastMessageSeenAt = lastMessageSeenAt,
        lastMessageSentAt = lastMessageSentAt,
        lastOutboundMsgSentAt = lastOutboundMsgSentAt,
        lastSeenAt = lastSeenAt,
        signedUpAt = signedUpAt,
        avgSatisfactionRating = avgSatisfactionRating,
        avgSatisfactionScore = avgSatisfactionScore,
        conversationCount = conversationCount,
        name = name,
        email = email,
        phone = phone,
        sentiment = sentiment,
        company = company
    )
  }

  /**
   * A null top-level value is rejected here, and nullSafe() is the way to allow it. Null
   * properties are still passed to their delegates. Whether a name with a null value appears in
   * the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: KusCurrentCustomer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as the options table, although readers do not depend on
    // that order.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("rawJson")
    nullableAnyAdapter.toJson(writer, value_.rawJson)
    writer.name("activityAt")
    nullableLongAtKusOptionalDateAdapter.toJson(writer, value_.activityAt)
    writer.name("createdAt")
    nullableLongAtKusOptionalDateAdapter.toJson(writer, value_.createdAt)
    writer.name("lastMessageAt")
    nullableLongAtKusOptionalDateAdapter.toJson(writer, value_.lastMessageAt)
    writer.name("lastMessageSeenAt")
    nullableLongAtKusOptionalDateAdapter.toJson(writer, value_.lastMessageSeenAt)
    writer.name("lastMessageSentAt")
    nullableLongAtKusOptionalDateAdapter.toJson(writer, value_.lastMessageSentAt)
    writer.name("lastOutboundMsgSentAt")
    nullableLongAtKusOptionalDateAdapter.toJson(writer, value_.lastOutboundMsgSentAt)
    writer.name("lastSeenAt")
    nullableLongAtKusOptionalDateAdapter.toJson(writer, value_.lastSeenAt)
    writer.name("signedUpAt")
    nullableLongAtKusOptionalDateAdapter.toJson(writer, value_.signedUpAt)
    writer.name("avgSatisfactionRating")
    nullableDoubleAdapter.toJson(writer, value_.avgSatisfactionRating)
    writer.name("avgSatisfactionScore")
    nullableDoubleAdapter.toJson(writer, value_.avgSatisfactionScore)
    writer.name("conversationCount")
    nullableKusConversationCountAdapter.toJson(writer, value_.conversationCount)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("sentiment")
    nullableStringAdapter.toJson(writer, value_.sentiment)
    writer.name("company")
    nullableStringAdapter.toJson(writer, value_.company)
    writer.endObject()
  }
}
