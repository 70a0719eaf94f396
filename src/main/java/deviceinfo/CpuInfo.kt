package deviceinfo

/**
 * Processor facts for the hardware section of the signals.
 */
class CpuInfo {
    val numberOfProcessors: Int
        get() = Runtime.getRuntime().availableProcessors()
}
