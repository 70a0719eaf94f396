/*
 * Runs suspending work on the IO dispatcher, then hands its possibly null result to a callback on
 * the main thread; each call starts in a fresh scope.
 */
package com.fenrevik.customer.hugoPay.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object Coroutines {
    fun <T: Any> ioThenMain(work: suspend (()->T?), callback: ((T?)->Unit)): Job =
        CoroutineScope(Dispatchers.Main).launch {
            val data = CoroutineScope(Dispatchers.IO).async rt@{
                return@rt work()
            }.await()
            callback(data)
        }
}
