package app.imaging

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.bravirex.sdk_components.core.utils.AppFileManager
import java.io.File

/** The FileProvider authority of the SDK's capture files (declared in the manifest). */
fun Context.appFileAuthority(): String = "$packageName.metamap.fileprovider"

/**
 * A new, empty image file in the SDK's data directory, as a content uri that the camera app may
 * write to (the photo-capture target of the image picker).
 */
fun Context.buildAppFile(): Uri {
    val file = File.createTempFile("IMG_", ".jpg", AppFileManager.getDataDir(this))
    return FileProvider.getUriForFile(this, appFileAuthority(), file)
}
