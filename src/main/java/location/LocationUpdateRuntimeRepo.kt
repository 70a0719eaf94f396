package location

/**
 * Location state of the running verification; one per repository module.
 */
internal class LocationUpdateRuntimeRepo {
    @Volatile
    private var enabled = false

    /** True once a location was uploaded in this verification. */
    fun isEnabled(): Boolean = enabled

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
