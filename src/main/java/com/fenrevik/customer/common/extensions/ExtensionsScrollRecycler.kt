/*
 * Publishes a RecyclerView's scroll direction through shared LiveData using the STATE_* codes.
 * While settling, a positive dy posts down and a negative dy posts up, and going idle posts
 * stopped. After a down event, a main-thread coroutine posts stopped once TIMER ms pass unless
 * another event cancels it. Every RecyclerView registered through navBarScrollListener shares this
 * one listener and this one LiveData.
 */
package com.fenrevik.customer.common.extensions

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

const val TIMER = 2000L
const val STATE_UP = 0
const val STATE_STOP = 2
const val STATE_DOWN = 1

val _scrollState = MutableLiveData<Int>()
val scrollState: MutableLiveData<Int> get() = _scrollState
private var nearmeListScrollListener = object : RecyclerView.OnScrollListener() {
    // Pending job that resets the state to stopped after TIMER
    private var delayJob: Job? = null

    // Each call cancels the previous job first, so only the latest down event's timer can fire;
    // with cancel set to true, no new job is started.
    private fun delayScrollStatus(cancel: Boolean = false) {
        CoroutineScope(Dispatchers.Main).apply {
            if (cancel) {
                delayJob?.cancel()
            } else {
                delayJob?.cancel()
                delayJob = launch {
                    kotlinx.coroutines.delay(TIMER)
                    _scrollState.postValue(2)
                }

            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        when (recyclerView.scrollState) {

            RecyclerView.SCROLL_STATE_IDLE -> { //SCROLL IDLE DETECTED
                _scrollState.postValue(2)
                delayScrollStatus(true)
            }

            RecyclerView.SCROLL_STATE_SETTLING -> { //ROLLING DETECTED
                if (dy > 0) {
                    _scrollState.postValue(1)
                    delayScrollStatus()
                } else if (dy < 0) {
                    _scrollState.postValue(0)
                    delayScrollStatus(true)
                }
            }

        }
    }
}

fun RecyclerView.navBarScrollListener() {
    addOnScrollListener(nearmeListScrollListener)
}
