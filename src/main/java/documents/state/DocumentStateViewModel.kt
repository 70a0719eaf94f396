/*
 * Holds an idle, loading or success state in a flow that starts at Idle. state and mutableState
 * are the same flow. Because the states are singletons and StateFlow skips equal values, setting
 * the current state again emits nothing.
 */
package documents.state

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow


internal class DocumentStateViewModel : ViewModel() {

    sealed class ViewState {

        object Idle: ViewState()

        object Loading: ViewState()

        object Success: ViewState()
    }

    private val mutableState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.Idle)
    val state: MutableStateFlow<ViewState> = mutableState

    fun setState(state: ViewState) {
        mutableState.value = state
    }

}
