package app.imaging

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

/** A screen that lets the user pick a file (gallery or documents); the launcher takes the MIME type. */
interface ItemPickerHost {
    val itemPickResultLauncher: ActivityResultLauncher<String>
}

/** A screen that takes a photo with the device's camera app into latestTmpUri. */
interface PhotoCaptureHost {
    var latestTmpUri: Uri?
    val takePhotoResultLauncher: ActivityResultLauncher<Uri>
}

/** Opens a content picker for the launch's MIME type, narrowed to setMimeTypes' types when set; gives the picked item. */
class MimeTypesPickerContract : ActivityResultContract<String, Uri?>() {
    private var mimeTypes: Array<String>? = null

    fun setMimeTypes(types: Array<String>) {
        mimeTypes = types
    }

    override fun createIntent(context: Context, input: String): Intent =
        Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(input)
            .apply { mimeTypes?.let { putExtra(Intent.EXTRA_MIME_TYPES, it) } }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        intent?.takeIf { resultCode == android.app.Activity.RESULT_OK }?.data
}
