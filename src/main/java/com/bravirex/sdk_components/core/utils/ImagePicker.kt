/*
 * Extension helpers for fragments that host picker or camera launchers: one copies a picked
 * content URI into the app data folder off the main thread, one opens the image picker, and one
 * starts the camera after recording its target URI.
 */
package com.bravirex.sdk_components.core.utils

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.fragment.app.Fragment
import app.imaging.ItemPickerHost
import app.imaging.PhotoCaptureHost
import app.imaging.buildAppFile
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun <T> T.copyContentToCache(uri: Uri): File? where T : Fragment, T : ItemPickerHost =
    withContext(Dispatchers.IO) {
        try {
            val context = requireContext()
            val inputStream =
                context.contentResolver.openInputStream(uri) ?: return@withContext null
            inputStream.use { input ->
                val mimeType = context.contentResolver.getType(uri)
                val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                // The millisecond timestamp prefix keeps successive copies from sharing a name.
                val file = File(
                    "${AppFileManager.getDataDir(context).path}/${System.currentTimeMillis()}_temp_image.$extension"
                )
                file.writeBytes(input.readBytes())
                file
            }
        } catch (e: Exception) {
            // A missing stream or any exception, such as requireContext on a detached fragment or
            // a failed read, yields null.
            null
        }
    }

internal fun <T> T.launchImagePicker() where T : Fragment, T : ItemPickerHost = itemPickResultLauncher.launch("image/*")

internal fun <T> T.launchCamera() where T : Fragment, T : PhotoCaptureHost {
    val context: Context = context ?: return
    // Stored on the host before launching, and the launcher receives this same URI.
    latestTmpUri = context.buildAppFile()
    takePhotoResultLauncher.launch(latestTmpUri)
}
