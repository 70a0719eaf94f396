/*
 * Holds the SDK configuration (server environment, ids, analytics flag, language, colors, fonts
 * and a JSON string of extra fields) and converts it to and from JSON and an Android Parcel.
 * fromJson reads the known keys with a type check, and copies every key outside
 * Metadata.reservedKeys() into additionalDataJsonString. toJson writes the known fields back and
 * then merges the extra fields in. writeToParcel and CREATOR must handle the fields in the same
 * order, with each nullable Int and the language preceded by a 1/0 presence int.
 */
package com.bravirex.sdk_components.common.models.clean.prefetch

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.bravirex.metamap_sdk.Metadata
import com.bravirex.metamap_sdk.metadata.Environment
import com.bravirex.metamap_sdk.metadata.MetamapLanguage
import extensions.optValueOrNull
import org.json.JSONObject

data class Config(
    val environment: Environment = Environment.Production,
    val sdkType: String? = null,
    val identityId: String? = null,
    val verificationId: String? = null,
    val showAnalyticsLogs: Boolean = false,
    val fixedLanguage: MetamapLanguage? = null,
    val accentColor: Int? = null,
    val titleTextColor: Int? = null,
    val subtitleTextColor: Int? = null,
    val backgroundColor: Int? = null,
    val lineColor: Int? = null,
    val regularFontName: String? = null,
    val boldFontName: String? = null,
    val additionalDataJsonString: String? = null
) : Parcelable {

    /**
     * Parsed from additionalDataJsonString on first access and then reused, so a malformed string
     * throws JSONException at that first access. Being outside the constructor, it takes no part
     * in the data class equals or hashCode.
     */
    val additionalDataJson by lazy {
        additionalDataJsonString?.let { JSONObject(it) }
    }

    fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        // put all fields to json
        jsonObject.put("MetaMapServer", environment.name)
        jsonObject.put("showAnalyticsLogs", showAnalyticsLogs)
        sdkType?.let { jsonObject.put("sdkType", it) }
        identityId?.let { jsonObject.put("identityId", it) }
        verificationId?.let { jsonObject.put("verificationId", it) }
        accentColor?.let { jsonObject.put("configAccentColor", it) }
        titleTextColor?.let { jsonObject.put("configTitleTextColor", it) }
        subtitleTextColor?.let { jsonObject.put("configSubtitleTextColor", it) }
        backgroundColor?.let { jsonObject.put("configBackgroundColor", it) }
        lineColor?.let { jsonObject.put("configLineColor", it) }
        regularFontName?.let { jsonObject.put("regularFont", it) }
        boldFontName?.let { jsonObject.put("boldFont", it) }
        // The language goes out as its id, the same form that fromJson passes to
        // MetamapLanguage.fromId.
        fixedLanguage?.let { jsonObject.put("fixedLanguage", it.id) }

        //put additional json data
        additionalDataJson?.keys()?.forEach { key ->
            jsonObject.put(key, additionalDataJson?.get(key))
        }
        return jsonObject
    }

    companion object {

        fun fromJson(jsonString: String): Config {
            val jsonObject = JSONObject(jsonString)
            // optString yields an empty string when the key is missing, and that value is passed
            // to Environment.fromString as is.
            val environmentString = jsonObject.optString("MetaMapServer")
            // An empty language string is treated as absent, so no lookup is done for it.
            val fixedLanguage = jsonObject.optJsonValue<String>("fixedLanguage")?.takeIf { it.isNotEmpty() }?.let {
                MetamapLanguage.fromId(it)
            }
            val identityId = jsonObject.optJsonValue<String>("identityId")?.takeIf { it.isNotEmpty() }
            val verificationId = jsonObject.optJsonValue<String>("verificationId")?.takeIf { it.isNotEmpty() }
            // Null when the key is missing or when optJsonValue rejects the value's type; the
            // Config call below turns null into false.
            val showAnalyticsLogs = jsonObject.optJsonValue<Boolean>("showAnalyticsLogs")

            // parse everything else to additional fields
            val additionalFields = JSONObject().apply {
                // Every key not in Metadata.reservedKeys() is copied, so for a Config built here
                // additionalDataJsonString is at least "{}" and never null.
                jsonObject.keys().forEach { key ->
                    if (!Metadata.reservedKeys().contains(key)) {
                        put(key, jsonObject[key])
                    }
                }
            }

            return Config(
                environment = Environment.fromString(environmentString),
                sdkType = jsonObject.optString("sdkType")?.takeIf { it.isNotEmpty() },
                identityId = identityId,
                verificationId = verificationId,
                showAnalyticsLogs = showAnalyticsLogs ?: false,
                fixedLanguage = fixedLanguage,
                accentColor = jsonObject.optJsonValue("configAccentColor"),
                titleTextColor = jsonObject.optJsonValue("configTitleTextColor"),
                subtitleTextColor = jsonObject.optJsonValue("configSubtitleTextColor"),
                backgroundColor = jsonObject.optJsonValue("configBackgroundColor"),
                lineColor = jsonObject.optJsonValue("configLineColor"),
                regularFontName = jsonObject.optJsonValue("regularFont"),
                boldFontName = jsonObject.optJsonValue("boldFont"),
                additionalDataJsonString = additionalFields.toString()
            )
        }

        // Returns the value for the key if it has the expected type, otherwise logs the mismatch and returns null
        private inline fun <reified T> JSONObject.optJsonValue(key: String): T? {
            // A missing value returns null without logging; only a present value of the wrong type
            // is logged.
            val value = optValueOrNull(key) ?: return null
            // The reified type parameter lets this runtime check see T, which an ordinary generic
            // function could not do because of erasure.
            if (value !is T) {
                Log.e(
                    "ParamTypeMismatch",
                    "Value for $key expected to be ${T::class.java.simpleName}, but got ${value::class.java.simpleName}"
                )
                return null
            }
            return value as T
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Config> {
            override fun createFromParcel(parcel: Parcel): Config {
                // Fields are read in exactly the order writeToParcel writes them. Each nullable
                // Int reads its 1/0 presence int first and reads the value only when that int is
                // not 0.
                return Config(
                    parcel.readParcelable<Environment>(Config::class.java.classLoader)!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else MetamapLanguage.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Config?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Every nullable Int below is written as a presence int followed by the value. For
        // example, accentColor 255 gives the ints 1, 255 and a null accentColor gives a single 0.
        parcel.writeParcelable(environment, flags)
        parcel.writeString(sdkType)
        parcel.writeString(identityId)
        parcel.writeString(verificationId)
        parcel.writeInt(if (showAnalyticsLogs) 1 else 0)
        if (fixedLanguage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fixedLanguage.writeToParcel(parcel, flags)
        }
        if (accentColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(accentColor)
        }
        if (titleTextColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(titleTextColor)
        }
        if (subtitleTextColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subtitleTextColor)
        }
        if (backgroundColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(backgroundColor)
        }
        if (lineColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lineColor)
        }
        parcel.writeString(regularFontName)
        parcel.writeString(boldFontName)
        // additionalDataJson is not parceled; the receiver rebuilds it lazily from this string.
        parcel.writeString(additionalDataJsonString)
    }
}
