/*
 * Backs the area-code list, showing each entry's name and code and filtering entries by name. It
 * holds two references. areaCodeListCopy is the full list that was passed in and is never
 * reassigned. areaCodeList is what is currently shown, and publishResults replaces it with each
 * filter result. Tapping a row posts a CodesAreaActivity.MessageEvent with that row's entry on the
 * default EventBus, so the adapter holds no reference to the activity.
 */
package com.fenrevik.customer.register.code_area

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.TextView
import com.fenrevik.customer.R
import com.fenrevik.customer.signup.model.response.code_country.AreaCodes
import org.greenrobot.eventbus.EventBus
import java.util.Locale

class CodesAreaAdapter(ctx: Context, areaCodeList: ArrayList<AreaCodes>) : BaseAdapter(), Filterable {

    private var context: Context? = null
    private var areaCodeList: ArrayList<AreaCodes> = areaCodeList
    /**
     * Both fields start as the same list object. Only areaCodeList is reassigned later, so this
     * one keeps every entry to filter from.
     */
    private var areaCodeListCopy: ArrayList<AreaCodes> = areaCodeList

    init {
        this.context = ctx
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var mView = convertView
        // A recycled row is rebound as it is, and only a null convertView causes a new row to be
        // inflated.
        if (mView == null) {
            val mLayout = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            mView = mLayout.inflate(R.layout.item_code_area, null)
        }

        val nameCountry = mView!!.findViewById<TextView>(R.id.nameCountry)
        val codeArea = mView.findViewById<TextView>(R.id.codeArea)
        val layoutItemCodeArea = mView.findViewById<LinearLayout>(R.id.layout_code_area)

        if (nameCountry != null) {
            nameCountry.text = areaCodeList[position].name
        }

        if (codeArea != null) {
            codeArea.text = areaCodeList[position].areaCode
        }

        // A new listener is attached on every bind, so a recycled row always reports the entry now
        // at its position.
        if (layoutItemCodeArea != null) {
            layoutItemCodeArea.setOnClickListener(ClickListener(areaCodeList[position]))
        }


        return mView
    }

    override fun getCount(): Int {
        return areaCodeList.size
    }

    override fun getItem(position: Int): Any {
        return areaCodeList[position]
    }

    override fun getItemId(position: Int): Long {
        // The position serves as the id, so an entry's id changes when filtering moves it.
        return position.toLong()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Filter runs this off the UI thread and then calls publishResults on the UI thread.
             * Matching is a case-insensitive substring test on the name only, using the default
             * locale. For example, "ar" matches "Argentina" and "Qatar", but a digit query never
             * matches the code.
             */
            override fun performFiltering(search: CharSequence?): Filter.FilterResults {
                val textSearch = search.toString().lowercase(Locale.getDefault())
                val filterSearch = ArrayList<AreaCodes>()
                val areaCodeList = areaCodeListCopy
                val filterResults = Filter.FilterResults()
                if (textSearch.isNotEmpty()) {
                    val jsonsSize = areaCodeList.size
                    for (i in 0 until jsonsSize) {
                        val model = areaCodeList[i]
                        val name = model.name
                        if (name.lowercase(Locale.getDefault()).contains(textSearch)) {
                            filterSearch.add(model)
                        }
                    }
                    filterResults.values = filterSearch
                    filterResults.count = filterSearch.size
                } else {
                    synchronized(this) {
                        filterResults.values = areaCodeListCopy
                        filterResults.count = areaCodeListCopy.size
                    }
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults?) {
                // What gets displayed is the list carried in results.
                @Suppress("UNCHECKED_CAST")
                areaCodeList = results?.values as? ArrayList<AreaCodes> ?: areaCodeListCopy
                // Redraws the rows from the list just assigned, and getCount now reports that
                // list's size.
                notifyDataSetChanged()
            }

            override fun convertResultToString(resultValue: Any?): CharSequence {
                return super.convertResultToString(resultValue)
            }
        }
    }

    /**
     * codeObj is the entry bound when the row was last shown and may be null.
     */
    inner class ClickListener(val codeObj: AreaCodes?) : View.OnClickListener {
        override fun onClick(v: View?) {
            val event = CodesAreaActivity.MessageEvent()
            event.codeObj = codeObj
            EventBus.getDefault().post(event)
        }
    }
}
