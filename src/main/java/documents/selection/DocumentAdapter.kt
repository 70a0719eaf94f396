/*
 * Shows a selectable list of documents in a RecyclerView, styled from the appearance manager. One
 * display mode applies to the whole list. If any item is a NationalId with a subtype title, every
 * row shows a radio button; otherwise every row shows an icon, and a card stroke marks the
 * selection. A tap moves the single selection by flipping isSelected on the shared wrappers,
 * asking for rebinds and passing the chosen document to the listener.
 */
package documents.selection

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.imaging.loadResourceInto
import app.resources.ColorRes
import app.resources.LayoutIds
import app.resources.ViewIds
import com.google.android.material.card.MaterialCardView
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.NationalId
import androidx.core.content.ContextCompat
import ui.documents.getDocumentIconRes
import ui.documents.getDocumentLabel

internal class DocumentAdapter(
    private val appearanceManager: AppearanceManager,
    private val itemClickListener: (Document) -> Unit
) :
    ListAdapter<DocumentWrapper, DocumentAdapter.DocumentViewHolder>(DocumentDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val layout = LayoutIds.metamap_item_document
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return DocumentViewHolder(view)
    }

    /**
     * Views are looked up by id on every bind, since the holder caches none.
     */
    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.itemView.context
        val llItemDocumentParentLayout =
            ViewIds.clItemDocumentParentLayout
        val tvTitle = ViewIds.tvTitle
        val rbItem = ViewIds.rbItem
        val ivIcon = ViewIds.ivIcon

        holder.itemView.findViewById<TextView>(tvTitle).run {
            text = getDocumentLabel(context, getItem(position).document)
            setTextColor(appearanceManager.appearanceData.getTextColor())
            appearanceManager.applyToView(this, appearanceManager.appearanceData)
        }

        val llItemDocumentParent =
            holder.itemView.findViewById<MaterialCardView>(llItemDocumentParentLayout)
        val rbItemDocument = holder.itemView.findViewById<RadioButton>(rbItem)
        val ivIconItemDocument = holder.itemView.findViewById<ImageView>(ivIcon)
        // This is computed over the whole current list on each bind. Adding or removing a
        // subtitled national ID therefore changes the mode of every row as the rows rebind.
        val isNationalIdPresent = hasNationalId()

        llItemDocumentParent.setCardBackgroundColor(Color.TRANSPARENT)
        // In radio mode the primary-tinted check shows the selection and the stroke is hidden. In
        // icon mode the stroke color shows it.
        if (isNationalIdPresent) {
            rbItemDocument.visibility = View.VISIBLE
            rbItemDocument.isChecked = item.isSelected
            rbItemDocument.buttonTintList =
                ColorStateList.valueOf(appearanceManager.appearanceData.getPrimaryColor())
            ivIconItemDocument.visibility = View.INVISIBLE
            llItemDocumentParent.strokeColor = Color.TRANSPARENT
        } else {
            rbItemDocument.visibility = View.INVISIBLE
            ivIconItemDocument.visibility = View.VISIBLE
            item.updateStrokeColor(llItemDocumentParent, context)
            ivIconItemDocument.loadResourceInto(getDocumentIconRes(item.document))
        }

        // currentList is read at tap time, not at bind time, so the handler sees selection changes
        // made by taps on other rows.
        holder.itemView.setOnClickListener {
            val currentList = currentList
            val selectedItem = currentList.withIndex().firstOrNull { (_, it) -> it.isSelected }

            // Tapping the row that is already selected does nothing, so a tap never clears the
            // selection. Example: with row 1 selected, a tap on row 2 clears and rebinds row 1,
            // selects and rebinds row 2, and passes row 2's document to the listener.
            if (selectedItem?.index != position) {
                selectedItem?.value?.let { wrapper ->
                    wrapper.isSelected = false
                    notifyItemChanged(selectedItem.index)
                }
                // These views are updated at once, ahead of the rebind that notifyItemChanged
                // schedules.
                item.isSelected = !item.isSelected
                rbItemDocument.isChecked = item.isSelected
                if (!isNationalIdPresent) {
                    item.updateStrokeColor(llItemDocumentParent, context)
                }
                notifyItemChanged(position)
                itemClickListener(getItem(position).document)
            }

        }
    }

    /**
     * The selected card gets the primary color; the others get the divider color.
     */
    private fun DocumentWrapper.updateStrokeColor(llItemDocumentParent: MaterialCardView, context: Context) {
        llItemDocumentParent.strokeColor = if (isSelected) {
            appearanceManager.appearanceData.getPrimaryColor()
        } else {
            ContextCompat.getColor(context, ColorRes.metamap_divider_color)
        }
    }

    /**
     * True when at least one item is a NationalId with a subtype title; false for an empty list.
     */
    fun hasNationalId() =
        currentList
            .any {
                it.document is NationalId && it.document.documentSubtypeTitle != null
            }

    internal class DocumentDiffCallback : DiffUtil.ItemCallback<DocumentWrapper>() {

        override fun areItemsTheSame(
            oldItem: DocumentWrapper,
            newItem: DocumentWrapper
        ): Boolean {
            val oldDoc = oldItem.document
            val newDoc = newItem.document

            // Two national IDs with the same id but different subtype ids count as separate items.
            // Any other pair is matched on id alone.
            val isNationalIdNotEmpty =
                if (oldDoc is NationalId && newDoc is NationalId) {
                    oldDoc.documentSubtypeId == newDoc.documentSubtypeId
                } else {
                    true
                }
            return oldDoc.id == newDoc.id && isNationalIdNotEmpty
        }

        /**
         * Always false, so every matched item is rebound on each new list and picks up isSelected
         * values that were changed in place.
         */
        override fun areContentsTheSame(
            oldItem: DocumentWrapper,
            newItem: DocumentWrapper
        ): Boolean =
            false
    }

    class DocumentViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
