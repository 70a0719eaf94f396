/*
 * Supplies tutorial steps to the ViewPager2 from a private copy of the given list, keeping the
 * last step out of the item count until enableLastPage is called. removePage drops a step from the
 * copy and notifies the pager, while getItemByPosition indexes the copy directly, including the
 * hidden step. Each view holder forwards its skip, start and cash-in clicks to the Listeners
 * implementation.
 */
package com.fenrevik.customer.hugoPayFull.ui.tutorial.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.databinding.ItemStepTutorialBinding
import com.fenrevik.customer.hugoPayFull.ui.tutorial.model.TutorialStep

class PayFullTutorialAdapter(steps: MutableList<TutorialStep>, private val listeners: Listeners) :
    RecyclerView.Adapter<PayFullTutorialAdapter.ViewHolder>() {

    private val mSteps = mutableListOf<TutorialStep>()
    /**
     * Number of trailing steps left out of getItemCount; with five steps the pager shows four
     * until this becomes 0.
     */
    private var mPagesToHide = 1

    init {
        mSteps.clear()
        mSteps.addAll(steps)
    }

    fun enableLastPage() {
        mPagesToHide = 0
        // A full refresh makes the pager pick up the newly counted last item.
        notifyDataSetChanged()
    }

    fun removePage(position: Int) {
        // Removing the item shifts the later steps down one index, which the activity relies on
        // when it jumps to page minus 2.
        mSteps.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemStepTutorialBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mSteps[position])
    }

    override fun getItemCount() = mSteps.size - mPagesToHide

    /**
     * Indexes mSteps directly rather than through getItemCount, so the hidden last step can be
     * read too.
     */
    fun getItemByPosition(position: Int) = mSteps[position]

    inner class ViewHolder(private val binding: ItemStepTutorialBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Click listeners are set once per holder rather than in bind, because they don't
            // depend on the bound step.
            binding.tvSkip.setOnClickListener { listeners.skipTutorialListener() }
            binding.tvStart.setOnClickListener { listeners.startTutorialListener() }
            binding.tvCashin.setOnClickListener { listeners.makeCashing() }
        }

        fun bind(item: TutorialStep) {
            binding.step = item
            binding.executePendingBindings()
        }
    }

    interface Listeners {
        fun skipTutorialListener()
        fun startTutorialListener()
        fun makeCashing()
    }

}
