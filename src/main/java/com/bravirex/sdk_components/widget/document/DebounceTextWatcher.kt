/*
 * Debounces text edits: each change cancels any pending job, and the change's end starts a
 * coroutine on the main thread that waits debounceMillis and then passes the current text to
 * textListener.
 */
package com.bravirex.sdk_components.widget.document

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebounceTextWatcher(private val debounceMillis: Long) : TextWatcher {

    private val scope = CoroutineScope(Dispatchers.Main)
    private var debounceJob: Job? = null

    var textListener: ((String) -> Unit)? = null

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        // Cancelling here leaves only the newest job alive during a burst of edits, so the
        // listener fires once, debounceMillis after typing stops.
        debounceJob?.cancel()
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        debounceJob = scope.launch {
            delay(debounceMillis)
            // The Editable is read after the delay, so the listener gets the text as it is at that
            // moment; a null listener drops the value.
            textListener?.invoke(editable.toString())
        }
    }
}
