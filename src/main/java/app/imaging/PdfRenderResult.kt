package app.imaging

/** A PDF turned into page images: the JPEG files of its pages, or why it could not be read. */
sealed class PdfRenderResult {
    data class Success(val imagePaths: List<String>) : PdfRenderResult()
    data class Failure(val cause: Throwable? = null) : PdfRenderResult()
}
