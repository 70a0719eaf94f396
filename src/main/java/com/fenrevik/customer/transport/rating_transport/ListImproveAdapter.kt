/*
 * Builds the rows for a list of improvement options, each showing its "subject" with a checkbox,
 * while the last position shows a button row with a comment field. Checked choices are kept in two
 * maps keyed by position, so a row that is inflated again gets its checkbox state back. Clicks in
 * the button row post a RatingTransportActivity.MessageEvent on the default EventBus, type 1002
 * for the thanks button and 1001 for the comment field. setComment replaces the comment text and
 * redraws the list.
 */
package com.fenrevik.customer.transport.rating_transport

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.fenrevik.customer.databinding.ItemButtonImproveBinding
import com.fenrevik.customer.databinding.ItemImproveRatingBinding
import org.greenrobot.eventbus.EventBus

class ListImproveAdapter(
        context: Context,
        data: ArrayList<HashMap<String, Any>>,
        private var comment: String
) : BaseAdapter() {
    private val inflater: LayoutInflater
    private val improveList: java.util.ArrayList<HashMap<String, Any>>
    /**
     * Holds the subject of every currently checked row, keyed by its position.
     */
    private var listImproveToSend: HashMap<Int, String> = HashMap()
    /**
     * Holds the last known state of every row that has been toggled, so views built again by
     * getView can restore it.
     */
    private var listImproveState: HashMap<Int, Boolean> = HashMap()

    private val ctx: Context

    override fun getItem(arg0: Int): Any {
        return improveList[arg0]
    }

    override fun getItemId(arg0: Int): Long {
        return arg0.toLong()
    }

    override fun getCount(): Int {
        return improveList.size
    }

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The last entry is the empty map the model appends, so it has no subject. With 4 options
        // getCount is 5, and position 4 draws the button row.
        return if (position == improveList.size - 1) {
            val binding = ItemButtonImproveBinding.inflate(inflater, parent, false)
            binding.thanksImprove.setOnClickListener {
                val event = RatingTransportActivity.MessageEvent()
                event.type = 1002
                EventBus.getDefault().post(event)
            }
            binding.commentNegative.setText(comment)
            binding.commentNegative.setOnClickListener {
                val event = RatingTransportActivity.MessageEvent()
                event.type = 1001
                EventBus.getDefault().post(event)
            }
            binding.root
        } else {
            val binding = ItemImproveRatingBinding.inflate(inflater, parent, false)
            binding.labelImprove.text = improveList[position]["subject"] as String
            // Bold marks a checked label and Book an unchecked one. Both fonts are loaded from
            // assets each time an option row is built.
            val typeface = Typeface.createFromAsset(ctx.assets, "fonts/GothamHTF-Bold.otf")
            val typeface2 = Typeface.createFromAsset(ctx.assets, "fonts/GothamHTF-Book.otf")
            // The listener is attached before the state is restored below. Setting isChecked to
            // true therefore fires it, which makes the label bold and stores the subject again.
            binding.checkImprove.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    binding.labelImprove.typeface = typeface
                    listImproveToSend[position] = improveList[position]["subject"] as String
                    listImproveState[position] = true
                } else {
                    binding.labelImprove.typeface = typeface2
                    listImproveToSend.remove(position)
                    listImproveState[position] = false
                }
            }
            // Positions never toggled, or a lookup before any state exists, fall back to
            // unchecked.
            if (listImproveState.containsKey(position) && listImproveState.size > 0) {
                binding.checkImprove.isChecked = listImproveState[position]!!
            } else {
                binding.checkImprove.isChecked = false
            }
            return binding.root
        }

    }

    /**
     * The button row reads comment when it is redrawn, so notifyDataSetChanged is what makes the
     * new text appear.
     */
    fun setComment(commentChange: String) {
        this.comment = commentChange
        notifyDataSetChanged()
    }

    init {
        this.improveList = data
        this.inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        this.ctx = context
    }
}
