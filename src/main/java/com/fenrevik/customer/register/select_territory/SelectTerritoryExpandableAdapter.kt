/*
 * Feeds the expandable territory list. Each group is one Country, showing its flag image and name,
 * and each child is one of that country's territories, shown by name. Child rows get a shadow
 * background chosen by their place in the group. When a row is first inflated, the layout's own
 * background is kept on the view's tag, so recycled rows can get it back. Views are reused through
 * convertView, and ids are plain positions.
 */
package com.fenrevik.customer.register.select_territory

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.fenrevik.customer.R
import com.fenrevik.customer.models.Country

class SelectTerritoryExpandableAdapter(
    val context: Context,
    private val territoryList: List<Country>,
) :
    BaseExpandableListAdapter() {

    /**
     * Returns only the territory name, which getChildView casts to String.
     */
    override fun getChild(listPosition: Int, expandedListPosition: Int): Any {
        return territoryList[listPosition].territories[expandedListPosition].name
    }


    /**
     * Ids are just positions within the group, which fits with hasStableIds returning false.
     */
    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        return expandedListPosition.toLong()
    }

    override fun getChildView(
        listPosition: Int,
        expandedListPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val expandedListText = getChild(listPosition, expandedListPosition) as String
        var convertView = convertView
        if (convertView == null) {
            val layoutInflater =
                context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = layoutInflater.inflate(R.layout.list_territories, null)
            val inflatedLayout = convertView.findViewById<View>(R.id.layout_list_territories)
            // Saves the default background before any shadow replaces it. A recycled view keeps
            // this tag, so middle rows can restore the default below.
            inflatedLayout.tag = inflatedLayout.background
        }

        val layoutTerritories = convertView!!.findViewById<View>(R.id.layout_list_territories) as LinearLayout

        // A single child is both first and last, so this case is tested first. For a group of
        // three, child 0 gets the top shadow, child 1 the saved default and child 2 the bottom
        // shadow.
        if (getChildrenCount(listPosition) == 1){
            layoutTerritories.background = ContextCompat.getDrawable(context, R.drawable.shadow_list_territory)
        }else if(isLastChild){
            layoutTerritories.background = ContextCompat.getDrawable(context, R.drawable.shadow_list_territory_bottom)
        }else if(expandedListPosition == 0){
            layoutTerritories.background = ContextCompat.getDrawable(context, R.drawable.shadow_list_territory_top)
        }else{
            layoutTerritories.background = layoutTerritories.tag as Drawable?
        }

        val expandedListTextView = convertView
            .findViewById<View>(R.id.expandedListItem) as TextView
        expandedListTextView.text = expandedListText
        return convertView
    }

    override fun getChildrenCount(listPosition: Int): Int {
        return territoryList[listPosition].territories.size
    }

    override fun getGroup(listPosition: Int): Any {
        return territoryList[listPosition]
    }

    override fun getGroupCount(): Int {
        return territoryList.size
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    override fun getGroupView(
        listPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val listTitle = (getGroup(listPosition) as Country).name
        val flagImgUrl = (getGroup(listPosition) as Country).flagImg
        var convertView = convertView
        if (convertView == null) {
            val layoutInflater =
                context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = layoutInflater.inflate(R.layout.list_territories_group, null)
        }

        val flagImageView = convertView!!.findViewById<View>(R.id.imageViewCountry) as ImageView
        val listTitleTextView = convertView
            .findViewById<View>(R.id.textViewCountry) as TextView
        // Glide loads the flag from flagImg into the reused image view, replacing the flag it
        // showed before.
        Glide.with(context).load(flagImgUrl).into(flagImageView)
        listTitleTextView.text = listTitle
        return convertView
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        // Every territory row is selectable, which lets the activity's child click listener
        // receive taps.
        return true
    }
}
