/*
 * Fills the answer-feedback row. It sets the follow-up question, picks either the text button pair
 * or the emoji button pair from the actions' value type, and labels that pair from the first two
 * actions. A tap sends the chosen action together with the whole template to the listener. Holders
 * come only from from, as the constructor is private.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.core.models.chat.KusActionValueType
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.ui.databinding.KusItemAnswerFeedbackBinding
import com.dranebex.ui.model.AnswerFeedbackClickListener
import com.dranebex.ui.model.KusUIAnswerFeedbackTemplate
import com.dranebex.ui.utils.extensions.hide
import com.dranebex.ui.utils.extensions.show

internal class KusAnswerFeedbackItemViewHolder private constructor(val binding: KusItemAnswerFeedbackBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusUIAnswerFeedbackTemplate, clickListener: AnswerFeedbackClickListener) {
        binding.followupQuestion.text = data.followupText
        // When actions is null, only the follow-up text is updated, and the buttons, their
        // visibility and their listeners stay as they were.
        data.actions?.forEach {
            // Each action reruns the same setup, so the last TEXT or EMOJI action decides which
            // box stays visible. For example, actions typed EMOJI then TEXT end with the text
            // buttons shown. Other types are skipped.
            when (it.valueType) {
                KusActionValueType.TEXT -> {
                    binding.emojiBox.hide()
                    binding.textButtonBox.show()
                    // Labels and taps always use actions[0] and actions[1], whichever element is
                    // being visited. The list therefore needs at least two entries, and both must
                    // be KusMessageAction.
                    binding.positiveTextButton.text = (data.actions[0] as KusMessageAction).displayText
                    binding.negativeTextButton.text = (data.actions[1] as KusMessageAction).displayText
                    binding.positiveTextButton.setOnClickListener {
                        clickListener.answerFeedbackSelected(data.actions[0] as KusMessageAction, data)
                    }
                    binding.negativeTextButton.setOnClickListener {
                        clickListener.answerFeedbackSelected(data.actions[1] as KusMessageAction, data)
                    }
                }
                KusActionValueType.EMOJI -> {
                    binding.textButtonBox.hide()
                    binding.emojiBox.show()
                    binding.positiveEmoji.text = (data.actions[0] as KusMessageAction).displayText
                    binding.negativeEmoji.text = (data.actions[1] as KusMessageAction).displayText
                    binding.positiveEmoji.setOnClickListener {
                        clickListener.answerFeedbackSelected(data.actions[0] as KusMessageAction, data)
                    }
                    binding.negativeEmoji.setOnClickListener {
                        clickListener.answerFeedbackSelected(data.actions[1] as KusMessageAction,data)
                    }
                }
                else -> {}
            }
        }
    }

    companion object {
        /** Inflates the xml for this view holder, and returns it */
        fun from(parent: ViewGroup): KusAnswerFeedbackItemViewHolder {

            val binding = KusItemAnswerFeedbackBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return KusAnswerFeedbackItemViewHolder(binding)
        }
    }
}
