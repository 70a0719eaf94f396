/*
 * Lists every Language enum value as a radio-button row and keeps a single selection, identified
 * by language id. A click logs an analytics event, stores the new id and then rebinds both the old
 * and the new row. Each view holder reads its colors from the appearance manager when it is
 * created.
 */
package app.ui

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import analytics.Analytics
import analytics.events.UserActionEvent
import analytics.events.UserSelectionEvent

import app.resources.R

import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.models.clean.Language
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData

/**
 * selectedLanguageId is public and mutable, so the caller can read the chosen id afterward. If it
 * matches no language id, no row is shown as checked.
 */
internal class LanguageAdapter(
    var selectedLanguageId: String,
    val appearanceManager: AppearanceManager,
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    /**
     * Adapter positions map directly to indices in this array, in enum declaration order.
     */
    private val languages = Language.values()

    override fun getItemCount() = languages.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.metamap_item_language, viewGroup, false)
        return LanguageViewHolder(
            view
        )
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = languages[position]
        holder.bind(language, language.id == selectedLanguageId)
        // The row's tag holds the language id, so code that only has the view can find out which
        // language the row shows.
        holder.itemView.tag = language.id
        holder.itemView.setOnClickListener {

            Analytics.track(
                UserActionEvent(
                    UserSelectionEvent(language.id),
                    "languageSelect",
                    "languageSelector"
                )
            )

            // The previous index must be looked up before selectedLanguageId is overwritten. If
            // the old id matched nothing, indexOfFirst returns -1, and the check below skips that
            // refresh.
            val previousLanguageIndex = languages.indexOfFirst { it.id == selectedLanguageId }
            selectedLanguageId = language.id
            if (previousLanguageIndex >= 0) notifyItemChanged(previousLanguageIndex)
            // If the user clicks the row that is already selected, the previous index equals
            // position, so the same row is refreshed twice and stays checked.
            notifyItemChanged(position)
        }
    }

    inner class LanguageViewHolder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {

        private val titleView: TextView = itemView.findViewById(R.id.tvHeadingLanguage)
        private val radioButton: RadioButton = itemView.findViewById(R.id.rbItem)
        private val container = itemView.findViewById<LinearLayout>(R.id.container_language)

        /**
         * These colors are read once, when the holder is constructed. Appearance changes made
         * later reach only holders created after them.
         */
        private val appearanceData: AppearanceData = appearanceManager.appearanceData

        private val backgroundTint = appearanceData.backgroundAltColor
        private val textColor = appearanceData.bodyTextColor

        fun bind(language: Language, selected: Boolean) {
            appearanceManager.applyTypefaces(titleView)
            titleView.text = itemView.context.getString(language.titleRes)
            titleView.setTextColor(textColor)
            // Both the checked and unchecked states map to accentColor, so the radio tint is the
            // same whether or not the row is selected.
            radioButton.buttonTintList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                ), intArrayOf(
                    appearanceData.accentColor,
                    appearanceData.accentColor,
                )
            )

            radioButton.isChecked = selected
            itemView.isSelected = selected
            // The row background is tinted on every bind, so a recycled row gets the current
            // backgroundTint again.
            container.backgroundTintList = ColorStateList.valueOf(backgroundTint)
        }
    }
}
