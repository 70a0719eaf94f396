package com.bravirex.sdk_components.common.models.clean

import android.os.Parcel
import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import org.json.JSONObject

/**
 * Parcelable wrapper around a [Config] that exposes its additional data as JSON.
 *
 * @param config The wrapped configuration.
 */
class MetadataProxy(val config: Config) : Parcelable {
    // Taken from the config only on first access.
    val additionalDataJson: JSONObject by lazy { config.additionalDataJson ?: JSONObject() }

    override fun describeContents() = 0

    /**
     * Only the config is written, so the lazy JSON is not carried across.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            config.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MetadataProxy> {
            // The config is read back, and additionalDataJson is derived from it again on first
            // access after unparceling.
            override fun createFromParcel(parcel: Parcel) =
                MetadataProxy(Config.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int) = arrayOfNulls<MetadataProxy>(size)
        }
    }
}
