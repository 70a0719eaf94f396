/*
 * Shows the documents a verification asks for as a numbered list, with one row per acceptable
 * document. The steps are flattened once, lazily, into RequiredDocument rows. The first document
 * of each step is the numbered root and the rest are its alternatives. getItemCount and
 * onBindViewHolder both read that one list, and every row takes its colors from the given
 * AppearanceData.
 */
package com.bravirex.sdk_components.feature.document.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.resources.StringResources
import app.session.RequiredDocument
import app.ui.binding.RequiredDocumentItemBinding
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import ui.documents.getDocumentIconRes
import ui.documents.getDocumentLabel

internal class RequiredDocumentsAdapter(
    private val documents: List<DocumentVerificationStep>,
    private val appearanceData: AppearanceData
) : RecyclerView.Adapter<RequiredDocumentsAdapter.DocumentViewHolder>() {

    /**
     * Trace for steps [A, B] and [C]: A gets index 1 and is root, B gets index 2 and is not root,
     * and C gets index 2 and is root. Only roots show their number, so the visible numbers run 1,
     * 2, one per step. A step with no acceptable documents adds no rows and does not move the
     * counter.
     */
    private val requiredDocumentsItems: List<RequiredDocument> by lazy {
        var index = 1
        documents.map { it.acceptableDocuments }.flatMap { acceptableDocuments ->
            acceptableDocuments.mapIndexed { i, document ->
                RequiredDocument(
                    index = index,
                    isRoot = i == 0,
                    doc = document
                ).also { if (it.isRoot) index++ } // the counter advances right after the first document of a step
            }
        }
    }

    private lateinit var binding: RequiredDocumentItemBinding

    class DocumentViewHolder(val binding: RequiredDocumentItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DocumentViewHolder {
        binding = RequiredDocumentItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DocumentViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: DocumentViewHolder,
        position: Int
    ) {
        val document = requiredDocumentsItems[position]
        document.run {
            with(holder.binding) {
                with(holder.itemView.context) {
                    tvDocumentType.setTextColor(appearanceData.bodyTextColor)
                    tvOrDoc.setTextColor(appearanceData.bodyTextColor)
                    tvDocumentType.text = getDocumentLabel(this, doc)
                    ivDocument.setImageResource(getDocumentIconRes(doc))
                    // Alternatives show the lowercased "or" label and hide the number. isInvisible
                    // keeps the number's space in the row, while isVisible removes the "or" label
                    // from the layout entirely.
                    tvOrDoc.isVisible = !isRoot
                    tvOrDoc.text = getString(StringResources.metamap_label_or).lowercase()
                    tvDocIndex.isInvisible = !isRoot
                    tvDocIndex.text = index.toString()
                    tvDocIndex.setTextColor(appearanceData.bodyTextColor)
                    tvDocIndex.backgroundTintList =
                        ColorStateList.valueOf(appearanceData.backgroundAltColor)
                }
            }
        }
    }

    override fun getItemCount(): Int = requiredDocumentsItems.size
}
