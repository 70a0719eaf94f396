/*
 * Binds a list of SearchAddress items to list rows. Each row shows a title, a street line built
 * from the comma-separated address, and an icon chosen by address type code. Rows are inflated
 * once and then reused, and the icon's inflated background is saved as a view tag so reused rows
 * can get it back. Tapping a row posts a SearchAddressShipmentActivity.MessageEvent of type 204 on
 * the default EventBus.
 */
package com.fenrevik.customer.shipment.search_address

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.fenrevik.customer.R
import com.fenrevik.customer.models.SearchAddress
import org.greenrobot.eventbus.EventBus

class SearchAddressAdapter(ctx: Context, searchAddressList: ArrayList<SearchAddress>) : BaseAdapter() {

    private var searchAddressList = ArrayList<SearchAddress>()
    private var context: Context? = null

    init {
        // Keeps the caller's list object itself, so items the caller adds to it later also show up
        // here after the next notifyDataSetChanged.
        this.searchAddressList = searchAddressList
        this.context = ctx
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        if (convertView == null) {
            val mInflater =
                context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = mInflater.inflate(R.layout.item_destiny, null)
            // Saves the layout's own icon background once, at inflation. A reused row may still
            // carry a coloured circle from an earlier position, and this tag lets it be restored.
            convertView?.findViewById<ImageView>(R.id.icon_destiny)?.let { it.setTag(R.id.icon_destiny, it.background) }
        }

        val address_name: TextView? = convertView?.findViewById(R.id.title_destiny)
        val address_street: TextView? = convertView?.findViewById(R.id.address_detiny)
        val icon: ImageView? = convertView?.findViewById(R.id.icon_destiny)


        if (position < this.searchAddressList!!.size && searchAddressList!!.size > 0) {
            if (searchAddressList!![position].address.length > 1) {
                address_name?.text = searchAddressList!![position].title
            } else {
                address_name?.text = searchAddressList!![position].title
            }

            // The second comma-separated part of the address is shown as the street line
            val address = searchAddressList!![position].address
            // Example: "Home, 12 Oak St, Springfield" splits into "Home", " 12 Oak St" and "
            // Springfield". With a null city the street line becomes " 12 Oak St  Springfield",
            // because the parts are not trimmed.
            val addressSplit = address.split(",")
            if (addressSplit.size >= 2) {
                // A known city takes the place of the third address segment. An address with no
                // comma is shown whole.
                if (searchAddressList!![position].addressObj.city != null) {
                    address_street?.text = addressSplit[1]+ " " +searchAddressList!![position].addressObj.city
                }else if(addressSplit.size > 2){
                    address_street?.text = addressSplit[1]+" "+addressSplit[2]
                } else {
                    address_street?.text = addressSplit[1]
                }
            } else {
                address_street?.text = searchAddressList!![position].address
            }
            // Icon and background depend on the address type code
            when (searchAddressList!![position].addressType) {
                0 -> {
                    icon?.setBackgroundResource(R.drawable.circle_cyan)
                    icon?.setImageResource(R.drawable.ic_house_white)
                }

                1 -> {
                    icon?.setBackgroundResource(R.drawable.circle_yellow)
                    icon?.setImageResource(R.drawable.ic_shop_white)

                }
                2 -> {
                    icon?.setBackgroundResource(R.drawable.circle_baby_pink)
                    icon?.setImageResource(R.drawable.ic_shop_white)

                }

                255 -> {
                    // Codes other than 0, 1 and 2 fall back to the background saved at inflation.
                    // Without it, a reused row would keep the previous row's circle.
                    icon?.background = icon?.getTag(R.id.icon_destiny) as? Drawable
                    icon?.setImageResource(R.drawable.ic_place_white)
                }
                else -> {
                    icon?.background = icon?.getTag(R.id.icon_destiny) as? Drawable
                    icon?.setImageResource(R.drawable.ic_place_white)
                }
            }

            // The listener is set again on every bind, so it captures the current position rather
            // than the one the view was first used for.
            convertView?.setOnClickListener(View.OnClickListener {
                    when {
                        searchAddressList.size > 0 -> {
                            val event = SearchAddressShipmentActivity.MessageEvent()
                            event.address_name = searchAddressList!![position].address
                            // The title defaults to the text before the first comma and is
                            // replaced by the item's title when that is non-empty.
                            event.title = searchAddressList[position].address.split(",")[0]
                            event.latLng =searchAddressList!![position].latLon

                                if(!TextUtils.isEmpty(searchAddressList[position].title)){
                                event.title = searchAddressList!![position].title
                            }
                            event.type = 204
                            EventBus.getDefault().post(event)
                        }
                    }
            })

        }



        return convertView!!
    }

    /**
     * Adds to the current items rather than replacing them, so passing the same items twice lists
     * them twice.
     */
    fun setList(mSearchList: ArrayList<SearchAddress>) {
        this.searchAddressList.addAll(mSearchList)
        this.notifyDataSetChanged()
    }

    override fun getItem(position: Int): SearchAddress {
        return searchAddressList!![position]

    }

    override fun getCount(): Int {
        return this.searchAddressList!!.size
    }

    /**
     * Ids are just positions, so an item's id changes whenever the items before it change.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


}
