package repo

/**
 * Biometric data kept for the rest of the verification: the liveness id that a voice liveness
 * upload reports back.
 */
internal class BiometricRuntimeRepo {
    @Volatile
    var livenessId: String? = null
        private set

    fun setLivenessId(id: String) {
        livenessId = id
    }
}
