/*
 * Gson-shaped response for an address request, where code, success and message wrap one Data
 * record. Data holds the stored address fields and builds a coordinate string and a display line
 * from them. Its companion maps an address_type number to a localized label.
 */
package com.fenrevik.customer.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R

class AddressModel {
    var code = 0
    var success = false
    var message: String = ""

    var data = Data()

    class Data {
        @SerializedName("address_type")
        var address_type: Int = 0

        @SerializedName("geo")
        var geo: List<Double>? = null

        @SerializedName("is_default")
        var is_default: Boolean = false

        @SerializedName("is_selected")
        var is_selected: Boolean = false

        @SerializedName("is_temp")
        var is_temp: Boolean = false

        @SerializedName("is_zone_mode")
        var is_zone_mode: Boolean = false

        @SerializedName("_id")
        var _id: String = ""


        @SerializedName("address")
        var address: String = ""

        @SerializedName("depto")
        var depto: String = ""

        @SerializedName("city")
        var city: String = ""

        @SerializedName("reference")
        var reference: String = ""


        @SerializedName("profile_id")
        var profile_id: String = ""

        @SerializedName("address_num")
        var address_num: String = ""

        // It has no SerializedName, yet Gson still fills it from a JSON key named friendly_name.
        var friendly_name: String = ""

        @SerializedName("segment")
        var segment: String = ""

        @SerializedName("territory")
        var territory: String = ""

        @SerializedName("country")
        var country: String = ""

        @SerializedName("symbol")
        var symbol: String = ""

        @SerializedName("currency")
        var currency: String = ""

        @SerializedName("thousands_sep")
        var thousands_sep: String = ""

        @SerializedName("dec_point")
        var dec_point: String = ""

        @SerializedName("address_geo")
        var address_geo: String = ""

        fun getAddressGeoString(): String? {
            var addressGeo: String? = null
            if (geo != null) {
                // Swaps the order: geo [-70.6, -33.4] gives "-33.4,-70.6". A null geo returns
                // null, and a list with fewer than two elements throws.
                addressGeo = geo!![1].toString() + "," + geo!![0]
            }
            return addressGeo
        }

        fun getFullAddress(): String {
            // Blank parts are not skipped, so an empty depto gives "Main St, 12, Springfield, "
            // with a trailing separator.
            return "$address, $address_num, $city, $depto"
        }

        companion object FRIENDLY_NAME_LIST {
            /**
             * Resolved once, when the companion first initializes, through
             * AppApplication.getContext(), so the labels keep the locale active at that moment.
             */
            private val friendlyNames: Array<String> = arrayOf<String>(
                AppApplication.getContext().getString(R.string.home),
                AppApplication.getContext().getString(R.string.office),
                AppApplication.getContext().getString(R.string.other)
            )

            fun getType(type: Int): String {
                // Types 0, 1 and 2 pick the home, office and other strings in array order; any
                // other value throws ArrayIndexOutOfBoundsException.
                return friendlyNames[type]
            }
        }
    }
}
