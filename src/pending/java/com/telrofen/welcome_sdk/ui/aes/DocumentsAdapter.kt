/*
 * Shows a given number of document rows in a RecyclerView, each titled with its one-based number
 * and carrying an underlined view link. The adapter holds only a count, never document data, so
 * each row is built from its position alone. updatedNumberOfDocs changes that count and refreshes
 * the list, and a click passes the row's zero-based position to the onDocumentClick callback given
 * at construction.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrofen.welcome_sdk.databinding.OnboardSdkAesDocsRvItemBinding
import app.resources.StringResources

class DocumentsAdapter(
    private var itemCount: Int = 0,
    private val onDocumentClick: (index: Int) -> Unit
) : RecyclerView.Adapter<DocumentsAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return itemCount
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            binding = OnboardSdkAesDocsRvItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
            ),
            onDocumentClick = onDocumentClick
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updatedNumberOfDocs(newCount: Int) {
        // Equal counts skip the refresh; any change rebinds every row, because the adapter cannot
        // tell which rows differ.
        if (itemCount != newCount) {
            itemCount = newCount
            notifyDataSetChanged()
        }
    }

    class ViewHolder(
        private val binding: OnboardSdkAesDocsRvItemBinding,
        private val onDocumentClick: (index: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(index: Int) {
            val context = binding.root.context
            // index + 1 shows position 0 as document 1.
            binding.title.text = context.getString(StringResources.onboard_sdk_aes_documents_list_item_title, index + 1)
            binding.viewDocument.text = SpannableString(context.getString(StringResources.onboard_sdk_aes_documents_list_item_view_doc)).apply {
                // The underline spans the whole string, from 0 to its length.
                setSpan(UnderlineSpan(), 0, length, 0)
            }
            // The listener is replaced on every bind, so a recycled holder reports the position it
            // was last bound to.
            binding.viewDocument.setOnClickListener {
                onDocumentClick(index)
            }
        }

    }
}
