// Stand-in for the Datadog SDK v1 RUM monitor (dd-sdk-android), which is not served.
package com.datadog.android.rum

class RumMonitor private constructor() {
    class Builder {
        fun build() = RumMonitor()
    }
}

object GlobalRum {
    var monitor: RumMonitor? = null
        private set

    fun registerIfAbsent(monitor: RumMonitor): Boolean {
        if (this.monitor != null) return false
        this.monitor = monitor
        return true
    }
}
