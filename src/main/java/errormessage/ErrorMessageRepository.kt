package errormessage

/**
 * Localized title and subtitle of an upload error, shown on the error screen.
 */
data class UploadResult(val title: String, val subTitle: String)

/**
 * Looks up the localized text of an input error code, falling back to another code.
 */
interface ErrorMessageRepository {
    suspend fun getLocalizedError(code: String, locale: String, fallbackCode: String): UploadResult?
}
