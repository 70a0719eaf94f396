package norrato

import app.norrato.DocumentAnalyzer

/**
 * Switch for the NorraTo document detector that drives the document camera's automatic capture;
 * the host turns it off and on through MetamapSdk. While off, no analyzer is handed out.
 */
object NorraToManager {
    @Volatile
    var isEnabled: Boolean = true
        private set

    fun enable() {
        isEnabled = true
    }

    fun disable() {
        isEnabled = false
    }

    fun createDocumentAnalyzer(): DocumentAnalyzer? = if (isEnabled) NorraToEngine() else null
}
