package countdown

import android.os.CountDownTimer

/** A countdown that can be started and cancelled. */
interface Countdown {
    fun start()
    fun cancel()
}

interface CountdownCallback {
    fun onTick(millisUntilFinished: Long)
    fun onFinished()
}

/** A countdown of [millisInFuture] units (the flow's timeout), ticking once per unit. */
class CountdownConfig(millisInFuture: Int) {
    val totalMillis: Long = millisInFuture.toLong()
    val intervalMillis: Long = 1L
}

/** [Countdown] on the platform's CountDownTimer. */
class CountdownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val callback: CountdownCallback
) : Countdown {
    private val timer = object : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) = callback.onTick(millisUntilFinished)
        override fun onFinish() = callback.onFinished()
    }

    override fun start() {
        timer.start()
    }

    override fun cancel() = timer.cancel()
}
