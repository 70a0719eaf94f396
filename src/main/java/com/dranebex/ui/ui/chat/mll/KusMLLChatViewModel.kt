/*
 * Tracks the user's path through the tree as a stack of visited nodes, with the top node the one
 * on screen. addChild either pushes a node that has children and republishes the title, rows and
 * back-button flag, or, for a leaf, builds a dotted id from the stack and posts a submit event.
 * removeChild goes back one level but never below the root. init passes the starting node through
 * addChild, so a root with no children submits at once.
 */
package com.dranebex.ui.ui.chat.mll

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dranebex.core.models.chat.KusMLLChild
import com.dranebex.core.models.chat.KusMllSelection
import com.dranebex.ui.model.KusEvent
import java.util.Stack

internal class KusMLLChatViewModel(mllChild: KusMLLChild) : ViewModel() {

    private val stack = Stack<KusMLLChild>()

    private val _currentChild = MutableLiveData<KusMLLChild>()

    /**
     * title and children are both mapped from _currentChild, so posting one node updates both.
     */
    val title: LiveData<String> = Transformations.map(_currentChild) {
        it.displayName
    }

    val children: LiveData<List<KusMLLChild>> = Transformations.map(_currentChild) {
        val list = ArrayList<KusMLLChild>()
        // Copies the node's children in order into a new list; a null children list gives an empty
        // list.
        it.children?.mapNotNull { child ->
            list.add(child)
        }
        return@map list
    }

    private val _showBackButton = MutableLiveData<Boolean>()
    val showBackButton: LiveData<Boolean> = _showBackButton

    private val _mllSubmitEvent = MutableLiveData<KusEvent<KusMllSelection>>()
    val mllSubmitEvent: LiveData<KusEvent<KusMllSelection>> = _mllSubmitEvent

    init {
        addChild(mllChild)
    }

    fun addChild(data: KusMLLChild) {
        // A node with null or empty children is a leaf: it ends the walk and is not pushed.
        if (data.children.isNullOrEmpty()) {
            // submit
            var id = ""
            // The path joins stack ids with dots, root first; for stack ids 1 and 4 and a leaf id
            // of 9 the id is "1.4.9".
            stack.forEach { id+="${it.id}." }
            id+=data.id

            val displayName = data.displayName
            _mllSubmitEvent.postValue(KusEvent(KusMllSelection(id, displayName)))
        } else {
            stack.push(data)
            _currentChild.postValue(data)
            // After the root push the size is 1, so the flag is false; one level down the size is
            // 2, so it is true.
            _showBackButton.postValue(stack.size > 1)
        }
    }

    fun removeChild() {
        // At the root the size is 1 and nothing happens, so the stack never empties and peek
        // cannot throw.
        if (stack.size > 1) {
            stack.pop()
            _currentChild.postValue(stack.peek())
            _showBackButton.postValue(stack.size > 1)
        }
    }
}
