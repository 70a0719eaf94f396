/*
 * Renders a quick-reply row whose look depends on the template type. Plain and deflection replies
 * become chips built from the actions, and MLL replies become chips built from the child nodes.
 * LIST replies fill a nested RecyclerView with a fresh adapter. Each bind first clears the chips
 * and the nested adapter so a recycled holder starts empty. Taps are passed to the shared listener
 * along with the action, or with the child and the whole quick reply.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip
import com.dranebex.core.models.chat.KusMessageTemplateType
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusItemQuickReplyBinding
import com.dranebex.ui.model.KusQuickReply
import com.dranebex.ui.model.QuickReplyClickListener
import com.dranebex.ui.utils.extensions.hide
import com.dranebex.ui.utils.extensions.show

internal class KusQuickReplyItemViewHolder private constructor(
    val binding: KusItemQuickReplyBinding
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(data: KusQuickReply, clickListener: QuickReplyClickListener) {

        binding.apply {
            // Holders are recycled, so chips and the list adapter from an earlier bind are cleared
            // before rebinding; without this, chips would pile up across rebinds.
            chipGroup.removeAllViews()
            rvActions.adapter = null
            // The chip group starts hidden, and each chip-based branch shows it again.
            chipGroup.hide()
            when (data.type) {
                KusMessageTemplateType.QUICK_REPLY -> showQuickReply(data, clickListener)
                KusMessageTemplateType.DEFLECTION -> showKbQuickReply(data, clickListener)
                KusMessageTemplateType.LIST -> showKobjectActionQuickReply(data, clickListener)
                KusMessageTemplateType.MLL -> showMLLQuickReply(data, clickListener)
                else -> Unit
            }
        }
    }

    private fun showQuickReply(data: KusQuickReply, clickListener: QuickReplyClickListener) {
        binding.chipGroup.show()
        // Null actions leave the group shown but empty.
        data.actions?.forEach { action ->
            val chip = Chip(itemView.context).apply {
                text = action.displayText
                setOnClickListener {
                    clickListener.chipSelected(action)
                }
            }
            binding.chipGroup.addView(chip)
        }
    }

    private fun showKbQuickReply(data: KusQuickReply, clickListener: QuickReplyClickListener) {
        binding.chipGroup.show()
        data.actions?.forEach { action ->
            val chip = Chip(itemView.context).apply {
                text = action.displayText
                setOnClickListener {
                    // Unlike plain quick replies, the whole quick reply is passed along with the
                    // tapped action.
                    clickListener.kbChipSelected(action, data)
                }
            }
            binding.chipGroup.addView(chip)
        }
    }

    private fun showMLLQuickReply(data: KusQuickReply, clickListener: QuickReplyClickListener) {
        binding.chipGroup.show()
        data.children?.forEach { child ->
            val chip = Chip(itemView.context).apply {
                text = child.displayName
                setOnClickListener {
                    clickListener.mllChipSelected(child, data)
                }
                // Only children that have their own children get the chevron close icon, and
                // tapping the icon fires the same callback as tapping the chip.
                if (!child.children.isNullOrEmpty()) {
                    setCloseIconResource(R.drawable.ic_kus_chevron_right)
                    isCloseIconVisible = true
                    setOnCloseIconClickListener {
                        clickListener.mllChipSelected(child, data)
                    }
                }
            }
            binding.chipGroup.addView(chip)
        }
    }

    private fun showKobjectActionQuickReply(
        data: KusQuickReply,
        clickListener: QuickReplyClickListener
    ) {
        binding.rvActions.show()
        // A new adapter is created on every bind, so no list state carries over from the message
        // previously shown in this holder.
        val adapter = KusAdapter.createInstance(KusKObjectActionItemView(clickListener))
        binding.rvActions.adapter = adapter
        adapter.submitList(data.listActions)
    }


    companion object {
        fun from(parent: ViewGroup): KusQuickReplyItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = KusItemQuickReplyBinding.inflate(inflater, parent, false)
            return KusQuickReplyItemViewHolder(binding)
        }
    }
}
