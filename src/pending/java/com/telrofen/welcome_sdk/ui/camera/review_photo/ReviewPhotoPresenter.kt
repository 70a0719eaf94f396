/*
 * A presenter for the photo review screen that deletes and locates captured images in the
 * repository's images directory and sends events tagged with the screen name.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.FileUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import java.io.File

class ReviewPhotoPresenter(private val repository: IncodeWelcomeRepository) : ReviewPhotoContract.Presenter {

    override fun deleteTempFiles(documentType: DocumentType) {
        // Only the listed non-ID document types delete their image file; every other type leaves
        // its files in place.
        when (documentType) {
            DocumentType.MEDICAL_DOC,
            DocumentType.ADDRESS_STATEMENT,
            DocumentType.OTHER_DOCUMENT_1,
            DocumentType.OTHER_DOCUMENT_2,
            DocumentType.OTHER_DOCUMENT_3 -> {
                FileUtils.deleteChild(this.repository.imagesDirectory, documentType.imageFilename)
            }
            else -> {}
        }
    }

    /**
     * Uses roundedImageFilename, which is a different name from the imageFilename that
     * deleteTempFiles removes.
     */
    override fun getImageFile(documentType: DocumentType): File? =
            FileUtils.resolveChild(this.repository.imagesDirectory, documentType.roundedImageFilename)

    override fun sendEvent(event: Event, module: Modules, screenName: ScreenName) {
        val params = HashMap<String, Any>()
        // The event carries only the screen name, stored under the SCREEN_NAME key as the enum
        // constant's name.
        params[EventValues.SCREEN_NAME.value] = screenName.name
        EventUtils.sendEvent(this.repository, event, module, params)
    }
}
