package documents.state

import o5.x_2
import u30.i_2
import u30.s_2

internal class DocumentStateViewModel : x_2() {

    sealed class ViewState {

        object Idle: ViewState()

        object Loading: ViewState()

        object Success: ViewState()
    }

    /**
     * Starts as Idle; setState replaces the value, and state exposes the same holder.
     */
    private val mutableState: i_2<ViewState> = s_2.a(ViewState.Idle)
    val state: i_2<ViewState> = mutableState

    fun setState(state: ViewState) {
        mutableState.value = state
    }

}
