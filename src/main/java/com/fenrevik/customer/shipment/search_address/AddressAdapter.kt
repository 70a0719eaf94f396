/*
 * Fills a ListView with saved addresses. Each row shows the friendly name, the address text and an
 * icon, chosen first by address_service and then by address_type. Tapping a row builds a
 * MessageEvent with the address, a title and the coordinates parsed from the geo string. That
 * event is posted on the default EventBus instead of calling any listener directly.
 */
package com.fenrevik.customer.shipment.search_address

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.models.Address
import org.greenrobot.eventbus.EventBus

/**
 * Wraps the caller's ArrayList without copying it. Changes to that list appear only after the
 * caller notifies the adapter.
 */
class AddressAdapter(ctx: Context, private val addressList: ArrayList<Address>) : BaseAdapter() {
    private var context: Context? = ctx
    override fun getCount(): Int {
        return addressList.size
    }

    override fun getItem(position: Int): Address {
        return addressList[position]
    }

    /**
     * Ids are positions, so they do not stay stable when the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var row = convertView
        // Rows are recycled. A new one is inflated only when no convertView is given. Inflating
        // with a null root drops the layout params of the row's root view.
        if (row == null) {
            val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            row = inflater.inflate(R.layout.item_address_search, null)
        }
        val addressTitle = row!!.findViewById<TextView>(R.id.label_address_title)
        val addressAddress = row.findViewById<TextView>(R.id.label_address_desc)
        val addressIcon = row.findViewById<ImageView>(R.id.icon_address)
        addressTitle!!.text = "${addressList[position]["friendly_name"]}"
        addressAddress!!.text = addressList[position].address
        // Both image and background are cleared because a recycled row still holds its previous
        // icon. An address_type other than 0, 1 or 2 therefore leaves the icon blank.
        addressIcon?.setImageDrawable(null)
        addressIcon?.setBackgroundResource(0)
        // The value is interpolated into a string before the comparison. Any stored object whose
        // string form is ride gets the clock icon, whatever its address_type.
        if (TextUtils.equals("${addressList[position]["address_service"]}", "ride")) {
            addressIcon?.setBackgroundResource(R.drawable.ic_clock)
        } else {
            // The branches match only values equal to Int 0, 1 or 2. For example, a Long 0 matches
            // none of them. Types 1 and 2 share the shop image and differ only in circle color.
            when (addressList[position]["address_type"]) {
                0 -> {
                    addressIcon?.setBackgroundResource(R.drawable.circle_cyan)
                    addressIcon?.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_house_white))
                }
                1 -> {
                    addressIcon?.setBackgroundResource(R.drawable.circle_yellow)
                    addressIcon?.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_shop_white))
                }
                2 -> {
                    addressIcon?.setBackgroundResource(R.drawable.circle_baby_pink)
                    addressIcon?.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_shop_white))
                }
            }
        }
        // A new listener replaces the old one on every bind. It reads addressList by the captured
        // position when the click happens, not when the row is bound.
        row.setOnClickListener {
            val eventAddress = SearchAddressShipmentActivity.MessageEvent()
            eventAddress.address_name = addressList[position].address
            // The default title is the text before the first comma. For example, "12 Elm St, Town"
            // gives "12 Elm St". A null address throws here, even when friendlyName is set.
            eventAddress.title = addressList[position].address!!.split(",").toTypedArray()[0]
            eventAddress.latLng = Utils.getLatLon(addressList[position].addressGeoString)
            // The comma-derived title survives only when friendlyName is null or empty.
            if (!TextUtils.isEmpty(addressList[position].friendlyName)) {
                eventAddress.title = addressList[position].friendlyName
            }
            eventAddress.type = 201
            // The event goes to every subscriber registered on the default bus for MessageEvent.
            EventBus.getDefault().post(eventAddress)
        }
        return row
    }
}
