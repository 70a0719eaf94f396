/*
 * Keeps app images in a metaMapData folder under internal storage: getDataDir creates the folder
 * on demand and also serves the picker code, saveBitmapToFile writes PNGs into it, and
 * cleanDataDir deletes it on a background IO scope.
 */
package com.bravirex.sdk_components.core.utils

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object AppFileManager {
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    internal fun saveBitmapToFile(bitmap: Bitmap, fileName: String, context: Context): File? {
        return try {
            // getDataDir runs first, so the folder exists before the stream opens; a file with the
            // same name is overwritten.
            val file = File("${getDataDir(context)}/$fileName")
            FileOutputStream(file).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream)
            }
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    internal fun cleanDataDir(context: Context) {
        // Returns at once; the deletion finishes later on the IO dispatcher.
        coroutineScope.launch {
            val dataDir = File("${context.filesDir}/metaMapData")

            dataDir.takeIf { it.exists() }?.deleteRecursively()
        }
    }

    internal fun validatePath(path: String) {
    }

    /**
     * Removes a capture once it is uploaded or discarded; a null or missing path is ignored.
     */
    internal fun deleteFile(path: String?) {
        path?.let { File(it).delete() }
    }

    internal fun getDataDir(context: Context) = File("${context.filesDir}/metaMapData").apply {
        mkdir()
    }
}
