/*
 * Binds a mutable list of bill records to a RecyclerView and shows a check icon on each record
 * flagged as default. addBillData and updateBillStatus first clear every default flag, so
 * afterwards only the added or selected record can be default. Each change redraws the whole list
 * with notifyDataSetChanged. The adapter does not act on taps itself. Each row posts a
 * BillSelectedEvent with its position on the default EventBus, and a subscriber elsewhere decides
 * what happens.
 */
package com.fenrevik.customer.user.billing

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.R
import com.fenrevik.customer.models.BillData
import org.greenrobot.eventbus.EventBus

class BillDataAdapter(private val activity: Activity, private val billDataList: MutableList<BillData>) : RecyclerView.Adapter<BillDataAdapter.BillDataViewHolder>() {


    /**
     * Clears isDefault on every item. Both mutators call this first so that no earlier default
     * survives the new choice.
     */
    private fun resetBill() {
        for (item in billDataList) {
            if (item.isDefault) {
                item.isDefault = false
            }
        }
    }

    fun addBillData(billData: BillData) {
        resetBill()
        billDataList.add(billData)
        notifyDataSetChanged()
    }

    fun updateBillStatus(positionSelected: Int) {
        resetBill()
        // positionSelected must be a valid index, or the list read throws
        // IndexOutOfBoundsException.
        val billData = billDataList[positionSelected]
        billData.isDefault = true
        billDataList[positionSelected] = billData
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BillDataViewHolder, position: Int) {
        val data = billDataList[position]
        holder.textViewName.text = data.name
        holder.textViewNit.text = data.nit
        holder.textViewAddress.text = data.address
        holder.textViewEmail.text = data.email
        if (data.isDefault) {
            holder.imageViewCheck.visibility = View.VISIBLE
        } else {
            holder.imageViewCheck.visibility = View.GONE
        }
        // The position is captured when the row is bound. Every list change calls
        // notifyDataSetChanged, which rebinds rows, so the posted position matches the current
        // list.
        holder.linearBill.setOnClickListener {
            EventBus.getDefault().post(BillSelectedEvent(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillDataViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_bill_list, parent, false)
        return BillDataViewHolder(view)
    }

    fun getBillData(position: Int): BillData {
        return billDataList[position]
    }

    override fun getItemCount(): Int {
        return billDataList.size
    }

    /**
     * Removing the default record leaves no record flagged until another one is added or selected.
     */
    fun removeBillData(position: Int) {
        billDataList.removeAt(position)
        notifyDataSetChanged()
    }

    class BillDataViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var linearBill: LinearLayout = view.findViewById(R.id.linearBill)
        var textViewName: TextView = view.findViewById(R.id.textViewName)
        var textViewNit: TextView = view.findViewById(R.id.textViewNit)
        var textViewAddress: TextView = view.findViewById(R.id.textViewAddress)
        var textViewEmail: TextView = view.findViewById(R.id.textViewEmail)
        var imageViewCheck: ImageView = view.findViewById(R.id.imageViewCheck)
    }

    /**
     * Carries the tapped row's adapter position to EventBus subscribers.
     */
    class BillSelectedEvent(var position: Int)
}
