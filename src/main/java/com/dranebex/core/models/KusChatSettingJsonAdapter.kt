/*
 * Converts KusChatSetting to and from JSON objects through Moshi, with one delegate adapter per
 * property type built once in the constructor. fromJson reads keys in any order into local
 * variables, skipping unknown ones, and records in a bit mask which of eight defaulted properties
 * actually appeared. If all eight appeared it calls the primary constructor. Otherwise it calls
 * the Kotlin synthetic defaults constructor, found by reflection and cached, and the mask tells it
 * which parameters should take their declared defaults. toJson writes every property back under
 * its JSON key, in a fixed order.
 */
package com.dranebex.core.models

import com.dranebex.core.models.KusChatSetting.PubNubKeySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every delegate adapter is resolved from the given Moshi when the adapter is created, so one
 * instance can be reused for many reads and writes without repeating lookups.
 */
public class KusChatSettingJsonAdapter(moshi: Moshi) : JsonAdapter<KusChatSetting>() {
    /**
     * The position of each name here is the index selectName returns, so it must stay in step with
     * the when branches in fromJson. Three keys differ from their property names: "activeForm"
     * fills activeFormId, "offhoursDisplay" fills availability and "waitMessage" fills
     * defaultWaitMessage.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "widgetType", "teamName", "teamIconUrl",
        "greeting", "activeForm", "activeAssistant", "enabled", "kbId", "brandId", "offhoursDisplay",
        "offhoursImageUrl", "offhoursMessage", "volumeControl", "waitMessage", "closableChat",
        "singleSessionChat", "noHistory", "showBrandingIdentifier", "showTypingIndicatorCustomerWeb",
        "showTypingIndicatorWeb", "sharedPubNubKeySet", "orgPubNubKeysets", "assistantRules",
        "disableAttachments", "outboundChatEnabled", "sentry", "rawJson")

    /**
     * Shared by every String? property in both directions. The trailing name passed to
     * moshi.adapter is the same kind of label for each delegate below and does not limit which
     * fields the adapter serves.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val kusPreferredViewAdapter: JsonAdapter<KusPreferredView> =
        moshi.adapter(KusPreferredView::class.java, emptySet(), "widgetType")

    /**
     * Used for the non-null flags enabled, closableChat, singleSessionChat and noHistory, and
     * fromJson still guards each result with an elvis throw.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "enabled")

    private val kusChatAvailabilityAdapter: JsonAdapter<KusChatAvailability> =
        moshi.adapter(KusChatAvailability::class.java, emptySet(), "availability")

    private val nullableKusVolumeControlSettingAdapter: JsonAdapter<KusVolumeControlSetting?> =
        moshi.adapter(KusVolumeControlSetting::class.java, emptySet(), "volumeControl")

    /**
     * javaObjectType selects boxed Boolean, so the optional flags can hold a JSON null instead of
     * forcing a primitive value.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showBrandingIdentifier")

    private val pubNubKeySetAdapter: JsonAdapter<PubNubKeySet> =
        moshi.adapter(PubNubKeySet::class.java, emptySet(), "sharedPubNubKeySet")

    /**
     * Types.newParameterizedType builds the runtime type List<PubNubKeySet> so Moshi resolves an
     * element adapter instead of treating the list as raw.
     */
    private val nullableListOfPubNubKeySetAdapter: JsonAdapter<List<PubNubKeySet>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PubNubKeySet::class.java),
        emptySet(), "orgPubNubKeysets")

    private val nullableListOfKusAssistantRuleAdapter: JsonAdapter<List<KusAssistantRule>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, KusAssistantRule::class.java),
        emptySet(), "assistantRules")

    private val nullableKusSentryConfigAdapter: JsonAdapter<KusSentryConfig?> =
        moshi.adapter(KusSentryConfig::class.java, emptySet(), "sentry")

    /**
     * Requested for Any, so rawJson holds whatever generic structure Moshi builds for arbitrary
     * JSON and is written back the same way.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "rawJson")

    /**
     * Lazily filled cache of the synthetic defaults constructor. Volatile makes a filled value
     * visible to other threads; if two threads race, both look up the same constructor and the
     * later write simply replaces an equal value.
     */
    @Volatile
    private var constructorRef: Constructor<KusChatSetting>? = null

    /**
     * The capacity hint 36 only presizes the builder; the result is always
     * "GeneratedJsonAdapter(KusChatSetting)".
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("KusChatSetting").append(')')
    }

    /**
     * Reads one JSON object. Failures arise at two points: an explicit null for a non-null
     * property throws as soon as its value is read, while a required key that never appears throws
     * only after the whole object is consumed. For a repeated key the last value wins.
     */
    public override fun fromJson(reader: JsonReader): KusChatSetting {
        var id: String? = null
        var widgetType: KusPreferredView? = null
        var teamName: String? = null
        var teamIconUrl: String? = null
        var greeting: String? = null
        var activeFormId: String? = null
        var activeAssistant: String? = null
        var enabled: Boolean? = null
        var kbId: String? = null
        var brandId: String? = null
        var availability: KusChatAvailability? = null
        var offHoursImageUrl: String? = null
        var offHoursMessage: String? = null
        var volumeControl: KusVolumeControlSetting? = null
        var defaultWaitMessage: String? = null
        var closableChat: Boolean? = null
        var singleSessionChat: Boolean? = null
        var noHistory: Boolean? = null
        var showBrandingIdentifier: Boolean? = null
        var showTypingIndicatorCustomerWeb: Boolean? = null
        var showTypingIndicatorWeb: Boolean? = null
        var sharedPubNubKeySet: PubNubKeySet? = null
        var orgPubNubKeysets: List<PubNubKeySet>? = null
        var assistantRules: List<KusAssistantRule>? = null
        var disableAttachments: Boolean? = null
        var outboundChatEnabled: Boolean? = null
        var sentry: KusSentryConfig? = null
        var rawJson: Any? = null
        // Bit n stands for constructor parameter n, and a set bit means "use the declared
        // default". It starts as -1, every bit set, so anything not read keeps its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name missing from options; both the name and its value
            // are then skipped, so unknown keys, including nested objects, are tolerated.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // widgetType has no bit in the mask. If its key is absent it stays null and
                    // the build step throws missingProperty; if the key is present with null, this
                    // throws unexpectedNull immediately.
                    widgetType = this.kusPreferredViewAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("widgetType", "widgetType", reader)
                }
                2 -> {
                    teamName = this.nullableStringAdapter.fromJson(reader)
                    // -5 is ~4 and clears bit 2, teamName's parameter index. Even a JSON null
                    // clears it, so an explicit null replaces the default instead of falling back
                    // to it.
                    mask0 = mask0 and -5
                }
                3 -> {
                    teamIconUrl = this.nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    greeting = this.nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    activeFormId = this.nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    activeAssistant = this.nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    enabled = this.booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("enabled", "enabled", reader)
                }
                8 -> {
                    kbId = this.nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    brandId = this.nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    // The error names both the property, availability, and its JSON key,
                    // offhoursDisplay, so failures can be traced to the payload.
                    availability = this.kusChatAvailabilityAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("availability", "offhoursDisplay", reader)
                    // -1025 is ~1024 and clears bit 10. This runs only after the elvis check
                    // passed, so a cleared bit 10 guarantees availability is non-null.
                    mask0 = mask0 and -1025
                }
                11 -> {
                    offHoursImageUrl = this.nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    offHoursMessage = this.nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    volumeControl = this.nullableKusVolumeControlSettingAdapter.fromJson(reader)
                }
                14 -> {
                    defaultWaitMessage = this.nullableStringAdapter.fromJson(reader)
                }
                15 -> {
                    closableChat = this.booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("closableChat", "closableChat", reader)
                }
                16 -> {
                    singleSessionChat = this.booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("singleSessionChat", "singleSessionChat", reader)
                }
                17 -> {
                    noHistory = this.booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("noHistory", "noHistory", reader)
                }
                18 -> {
                    showBrandingIdentifier = this.nullableBooleanAdapter.fromJson(reader)
                    // The next three branches clear bits 18, 19 and 20 (262144, 524288 and
                    // 1048576), matching the parameter positions of the three optional display
                    // flags.
                    mask0 = mask0 and -262145
                }
                19 -> {
                    showTypingIndicatorCustomerWeb = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and -524289
                }
                20 -> {
                    showTypingIndicatorWeb = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and -1048577
                }
                21 -> {
                    sharedPubNubKeySet = this.pubNubKeySetAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("sharedPubNubKeySet", "sharedPubNubKeySet", reader)
                }
                22 -> {
                    orgPubNubKeysets = this.nullableListOfPubNubKeySetAdapter.fromJson(reader)
                }
                23 -> {
                    assistantRules = this.nullableListOfKusAssistantRuleAdapter.fromJson(reader)
                }
                24 -> {
                    disableAttachments = this.nullableBooleanAdapter.fromJson(reader)
                    // Bits 24, 25 and 26 (16777216, 33554432 and 67108864) belong to
                    // disableAttachments, outboundChatEnabled and sentry, cleared here and in the
                    // next two branches.
                    mask0 = mask0 and -16777217
                }
                25 -> {
                    outboundChatEnabled = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and -33554433
                }
                26 -> {
                    sentry = this.nullableKusSentryConfigAdapter.fromJson(reader)
                    mask0 = mask0 and -67108865
                }
                27 -> {
                    rawJson = this.nullableAnyAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // -119276549 is the mask with exactly the eight defaulted bits cleared:
        // 4+1024+262144+524288+1048576+16777216+33554432+67108864 = 119276548, and its complement
        // is -119276549. Reaching it means every defaulted key was present, so no default is
        // needed and the plain constructor is used. A payload with only teamName among those keys
        // gives mask0 = -5 and takes the else branch.
        if (mask0 == -119276549) {
            // The cast of availability cannot fail here, because equality with the target mask
            // means bit 10 was cleared, which only happens after a non-null value was read.
            return KusChatSetting(
                id = id,
                widgetType = widgetType ?: throw Util.missingProperty("widgetType", "widgetType",
                        reader),
                teamName = teamName,
                teamIconUrl = teamIconUrl,
                greeting = greeting,
                activeFormId = activeFormId,
                activeAssistant = activeAssistant,
                enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                kbId = kbId,
                brandId = brandId,
                availability = availability as KusChatAvailability,
                offHoursImageUrl = offHoursImageUrl,
                offHoursMessage = offHoursMessage,
                volumeControl = volumeControl,
                defaultWaitMessage = defaultWaitMessage,
                closableChat = closableChat ?: throw Util.missingProperty("closableChat",
                        "closableChat", reader),
                singleSessionChat = singleSessionChat ?: throw Util.missingProperty(
                        "singleSessionChat", "singleSessionChat", reader),
                noHistory = noHistory ?: throw Util.missingProperty("noHistory", "noHistory",
                        reader),
                showBrandingIdentifier = showBrandingIdentifier,
                showTypingIndicatorCustomerWeb = showTypingIndicatorCustomerWeb,
                showTypingIndicatorWeb = showTypingIndicatorWeb,
                sharedPubNubKeySet = sharedPubNubKeySet ?: throw Util.missingProperty(
                        "sharedPubNubKeySet", "sharedPubNubKeySet", reader),
                orgPubNubKeysets = orgPubNubKeysets,
                assistantRules = assistantRules,
                disableAttachments = disableAttachments,
                outboundChatEnabled = outboundChatEnabled,
                sentry = sentry,
                rawJson = rawJson
            )
        } else {
            // The parameter list mirrors the primary constructor, followed by an Int mask and the
            // defaults-constructor marker type. Primitive and boxed Boolean classes must match
            // each parameter's nullability exactly, or getDeclaredConstructor will not find the
            // method.
            @Suppress("UNCHECKED_CAST")
            var localConstructorRef = this.constructorRef
            if (localConstructorRef == null) {
                localConstructorRef = KusChatSetting::class.java.getDeclaredConstructor(
                    String::class.java,
                    KusPreferredView::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    KusChatAvailability::class.java,
                    String::class.java,
                    String::class.java,
                    KusVolumeControlSetting::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    PubNubKeySet::class.java,
                    List::class.java,
                    List::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    KusSentryConfig::class.java,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            }
            // Absent defaulted properties are passed as null placeholders, and the constructor
            // substitutes defaults wherever mask0 has a bit set. The final null fills the marker
            // parameter. Required properties are still checked here, so a missing one throws
            // before the constructor runs.
            return localConstructorRef.newInstance(
                id,
                widgetType ?: throw Util.missingProperty("widgetType", "widgetType", reader),
                teamName,
                teamIconUrl,
                greeting,
                activeFormId,
                activeAssistant,
                enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                kbId,
                brandId,
                availability,
                offHoursImageUrl,
                offHoursMessage,
                volumeControl,
                defaultWaitMessage,
                closableChat ?: throw Util.missingProperty("closableChat", "closableChat", reader),
                singleSessionChat ?: throw Util.missingProperty("singleSessionChat",
                        "singleSessionChat", reader),
                noHistory ?: throw Util.missingProperty("noHistory", "noHistory", reader),
                showBrandingIdentifier,
                showTypingIndicatorCustomerWeb,
                showTypingIndicatorWeb,
                sharedPubNubKeySet ?: throw Util.missingProperty("sharedPubNubKeySet",
                        "sharedPubNubKeySet", reader),
                orgPubNubKeysets,
                assistantRules,
                disableAttachments,
                outboundChatEnabled,
                sentry,
                rawJson,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected with a NullPointerException, so callers that need to write null
     * must go through nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: KusChatSetting?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Keys are written in a fixed order with the same renames fromJson reads, so output
            // parses back through this adapter. Null properties go through their nullable
            // adapters, and whether their name/value pairs appear depends on the writer's
            // null-serialization setting.
            writer.beginObject()
            writer.name("id")
            this.nullableStringAdapter.toJson(writer, value_.id)
            writer.name("widgetType")
            this.kusPreferredViewAdapter.toJson(writer, value_.widgetType)
            writer.name("teamName")
            this.nullableStringAdapter.toJson(writer, value_.teamName)
            writer.name("teamIconUrl")
            this.nullableStringAdapter.toJson(writer, value_.teamIconUrl)
            writer.name("greeting")
            this.nullableStringAdapter.toJson(writer, value_.greeting)
            writer.name("activeForm")
            this.nullableStringAdapter.toJson(writer, value_.activeFormId)
            writer.name("activeAssistant")
            this.nullableStringAdapter.toJson(writer, value_.activeAssistant)
            writer.name("enabled")
            this.booleanAdapter.toJson(writer, value_.enabled)
            writer.name("kbId")
            this.nullableStringAdapter.toJson(writer, value_.kbId)
            writer.name("brandId")
            this.nullableStringAdapter.toJson(writer, value_.brandId)
            writer.name("offhoursDisplay")
            // availability is written under "offhoursDisplay", its JSON key, not under its
            // property name.
            this.kusChatAvailabilityAdapter.toJson(writer, value_.availability)
            writer.name("offhoursImageUrl")
            this.nullableStringAdapter.toJson(writer, value_.offHoursImageUrl)
            writer.name("offhoursMessage")
            this.nullableStringAdapter.toJson(writer, value_.offHoursMessage)
            writer.name("volumeControl")
            this.nullableKusVolumeControlSettingAdapter.toJson(writer, value_.volumeControl)
            writer.name("waitMessage")
            this.nullableStringAdapter.toJson(writer, value_.defaultWaitMessage)
            writer.name("closableChat")
            this.booleanAdapter.toJson(writer, value_.closableChat)
            writer.name("singleSessionChat")
            this.booleanAdapter.toJson(writer, value_.singleSessionChat)
            writer.name("noHistory")
            this.booleanAdapter.toJson(writer, value_.noHistory)
            writer.name("showBrandingIdentifier")
            this.nullableBooleanAdapter.toJson(writer, value_.showBrandingIdentifier)
            writer.name("showTypingIndicatorCustomerWeb")
            this.nullableBooleanAdapter.toJson(writer, value_.showTypingIndicatorCustomerWeb)
            writer.name("showTypingIndicatorWeb")
            this.nullableBooleanAdapter.toJson(writer, value_.showTypingIndicatorWeb)
            writer.name("sharedPubNubKeySet")
            this.pubNubKeySetAdapter.toJson(writer, value_.sharedPubNubKeySet)
            writer.name("orgPubNubKeysets")
            this.nullableListOfPubNubKeySetAdapter.toJson(writer, value_.orgPubNubKeysets)
            writer.name("assistantRules")
            this.nullableListOfKusAssistantRuleAdapter.toJson(writer, value_.assistantRules)
            writer.name("disableAttachments")
            this.nullableBooleanAdapter.toJson(writer, value_.disableAttachments)
            writer.name("outboundChatEnabled")
            this.nullableBooleanAdapter.toJson(writer, value_.outboundChatEnabled)
            writer.name("sentry")
            this.nullableKusSentryConfigAdapter.toJson(writer, value_.sentry)
            writer.name("rawJson")
            // rawJson is written back as a property of its own, so a read followed by a write
            // keeps whatever structure it held.
            this.nullableAnyAdapter.toJson(writer, value_.rawJson)
            writer.endObject()
        }
    }
}
