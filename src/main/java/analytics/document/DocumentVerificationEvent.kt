package analytics.document

import analytics.AnalyticsEvent
import com.bravirex.sdk_components.analytics.events.document.DocumentVerificationEventDescription
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.NationalId
import kotlinx.serialization.serializer
import vr.UploadState

/** The page of a document that an event of the document step is about. */
class DocumentPageData(
    val documentType: String,
    val documentName: String?,
    val pages: Int,
    val country: String?,
    val region: String?,
    val pageId: String,
    val documentSubtype: String?
)

/** What the document step reports about a page: its document, country, region and page number. */
fun DocPage<*>.toAnalyticsData() = DocumentPageData(
    documentType = document.documentType,
    documentName = document.title,
    pages = if (document.isDoubleSided) 2 else 1,
    country = document.country?.code,
    region = document.region,
    pageId = page.toString(),
    documentSubtype = (document as? NationalId)?.documentSubtypeId
)

/** An event of the document step: what happened ([uploadState]) to which document group and page. */
class DocumentVerificationEvent(
    private val uploadState: UploadState,
    private val group: Int,
    private val page: DocumentPageData? = null
) : AnalyticsEvent<DocumentVerificationEventDescription>(
    "documentUpload",
    serializer<DocumentVerificationEventDescription>()
) {
    override fun buildEventData() = DocumentVerificationEventDescription(
        uploadState = uploadState.toStatus(),
        group = group,
        documentType = page?.documentType,
        documentName = page?.documentName,
        pages = page?.pages,
        country = page?.country,
        region = page?.region,
        pageId = page?.pageId,
        documentSubtype = page?.documentSubtype
    )
}
