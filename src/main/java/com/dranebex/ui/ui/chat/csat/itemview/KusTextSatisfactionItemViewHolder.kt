/*
 * Binds one free-text satisfaction question into a RecyclerView row. The prompt gets an asterisk
 * when the question is required. The feedback field is filled with the stored answer. Unless the
 * row is locked, each edit is reported to the listener together with the question id. The holder
 * keeps at most one watcher, and each bind detaches it before writing new text, so recycled rows
 * never report into the wrong question.
 */
package com.dranebex.ui.ui.chat.csat.itemview

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dranebex.ui.databinding.KusItemCsatTextQuestionBinding
import com.dranebex.ui.model.KusUICsatTextTemplate

internal class KusTextSatisfactionItemViewHolder private constructor(
  val binding: KusItemCsatTextQuestionBinding
) : RecyclerView.ViewHolder(binding.root) {
  /**
   * Watcher attached by the last bind, kept so the next bind can detach it; it stays null while
   * the row is locked.
   */
  private var textWatcher: TextWatcher? = null

  fun bind(data: KusUICsatTextTemplate, clickListener: KusCsatTextQuestionListener, isLocked: Boolean) {
    binding.prompt.text = data.prompt + if (data.isRequired) "*" else ""
    // Detaching before the setText below matters: otherwise the previous watcher would fire with
    // this question's value and report it under the old question's id.
    textWatcher?.let { binding.feedback.removeTextChangedListener(it) }
    textWatcher = null
    binding.feedback.setText(data.value)
    // Puts the cursor after the stored text; a null value places it at 0.
    binding.feedback.setSelection(data.value?.length ?: 0)

    if (isLocked) {
      binding.feedback.isEnabled = false
    } else {
      binding.feedback.isEnabled = true
      val watcher = object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
          // data.id is captured when bind runs, so edits are reported against the question bound
          // most recently.
          clickListener.onTextChanged(data.id, s.toString())
        }
      }
      textWatcher = watcher
      binding.feedback.addTextChangedListener(watcher)
    }
  }

  companion object {
    fun from(parent: ViewGroup): KusTextSatisfactionItemViewHolder {
      val layoutInflater = LayoutInflater.from(parent.context)
      // attachToRoot is false because RecyclerView attaches the row itself.
      val binding = KusItemCsatTextQuestionBinding.inflate(layoutInflater, parent, false)
      return KusTextSatisfactionItemViewHolder(binding)
    }
  }
}
