/*
 * Emits a countdown one second apart as two-digit strings, so 3 gives "03", "02", "01", then an
 * empty string.
 */
package com.fenrevik.customer.utilis

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun OtpManager.timerCount(total: Long): Flow<String> = flow {
    // A total below 1 skips the loop, so only the empty string is emitted.
    for (i in total downTo 1) {
        // timecount ends up holding the last emitted value.
        timecount = i
        emit(String.format("%02d", i))
        delay(1_000)
    }
    emit("")
}
