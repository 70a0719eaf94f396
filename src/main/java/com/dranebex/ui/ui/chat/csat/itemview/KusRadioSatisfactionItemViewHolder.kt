/*
 * Binds one radio question by rebuilding its RadioGroup on every bind. It adds one RadioButton per
 * enumeration entry, tinted with the theme's primary color and disabled when locked. Each button's
 * id is its entry's index, and the change listener uses that index to look up the display and raw
 * values it reports.
 */
package com.dranebex.ui.ui.chat.csat.itemview

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.recyclerview.widget.RecyclerView

import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusItemCsatRadioQuestionBinding
import com.dranebex.ui.model.KusUICsatRadioTemplate
import com.dranebex.ui.utils.extensions.getColorFromAttr

internal class KusRadioSatisfactionItemViewHolder private constructor(
    val binding: KusItemCsatRadioQuestionBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        data: KusUICsatRadioTemplate,
        clickListener: KusCsatRadioQuestionListener,
        isLocked: Boolean
    ) {
        binding.prompt.text = "${data.prompt}${if (data.isRequired) "*" else ""}"

        // The listener is removed first so that adding an already-checked button during the
        // rebuild does not report a selection the user never made.
        binding.radioGroup.setOnCheckedChangeListener(null)
        // The existing buttons belong to whichever question this holder bound last, so they are
        // dropped before this question's buttons are added.
        binding.radioGroup.removeAllViews()
        data.enumeration.forEachIndexed { index, value ->
            val radioButton = RadioButton(itemView.context)
            radioButton.isEnabled = !isLocked
            val layoutParams = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT
            )
            // The margin is 15 raw pixels and is not scaled for screen density.
            val marginVerticalPx = 15
            layoutParams.setMargins(0, marginVerticalPx, 0, marginVerticalPx)
            radioButton.layoutParams = layoutParams
            radioButton.buttonTintList = ColorStateList.valueOf(
                radioButton.context.getColorFromAttr(R.attr.kusColorPrimary)
            )
            // Ids run 0 to n-1 in enumeration order, so the listener's checked id indexes straight
            // into enumeration and enumerationRaw.
            radioButton.id = index
            radioButton.text = value
            // An entry starts checked when it equals data.value; no entry is checked when the
            // value matches none of them.
            radioButton.isChecked = (data.value == value)
            binding.radioGroup.addView(radioButton)
        }

        // This listener is set only after all buttons are added, so only later changes reach
        // onOptionSelected. For example, picking the third button gives index 2, which sends
        // enumeration[2], plus enumerationRaw[2] when that list exists.
        binding.radioGroup.setOnCheckedChangeListener { _, index ->
            clickListener.onOptionSelected(
                questionId = data.id,
                optionSelected = data.enumeration[index],
                rawOptionSelected = data.enumerationRaw?.get(index)
            )
        }
    }

    companion object {
        fun from(parent: ViewGroup) = KusRadioSatisfactionItemViewHolder(
            KusItemCsatRadioQuestionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
