/*
 * Saves a cropped bitmap as a JPEG in shared storage off the main thread and reports the resulting
 * File through callbacks. getImageFile starts a FileFromBitmap AsyncTask. Its doInBackground uses
 * a MediaStore insert on Android Q and newer, and a direct write under the external storage root
 * on older versions. Any exception in that step is captured in a FileResult. onPostExecute then
 * calls onSuccess with the file or onFail with the exception message.
 */
package com.fenrevik.customer.crop

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

class CropImageModel : CropImageContract.Model {

    companion object {
        const val IMAGE_DIRECTORY = "brandapp/profile"
    }

    /**
     * Carries either the saved file or the exception that stopped the save. A null file with a
     * null exception reaches onFail with an empty message.
     */
    class FileResult(val file: File?, val e: Exception?)

    class FileFromBitmap constructor(private val context: Context, private val bitmap: Bitmap?, val onSuccess:((File)->Unit)?, val onFail:((String)->Unit)?) : AsyncTask<Void, Int, FileResult?>() {

        override fun doInBackground(vararg params: Void): FileResult? {
            return try {
                FileResult(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) saveImageFileAndroidQ(bitmap) else saveImageFile(bitmap), null)
            } catch (e: Exception) {
                FileResult(null, e)
            }
        }

        private fun saveImageFile(bitmap: Bitmap?): File? {
            val bytes = ByteArrayOutputStream()
            // Scaling ignores the aspect ratio, so a 600×400 input becomes 512×512. With a null
            // bitmap nothing is compressed, and a zero-byte file is still written.
            val optimizedBitmap = bitmap?.let { Bitmap.createScaledBitmap(it, 512, 512, false) }
            optimizedBitmap?.compress(Bitmap.CompressFormat.JPEG, 75, bytes)

            val wallpaperDirectory = File(Environment.getExternalStorageDirectory(), IMAGE_DIRECTORY)
            // A failed mkdirs returns null; with no exception set, onPostExecute passes an empty
            // message to onFail.
            if (!wallpaperDirectory.exists()) {
                if (!wallpaperDirectory.mkdirs()) {
                    return null
                }
            }

            // The name is the current time in whole seconds, so two saves within the same second
            // use the same name, and the later write replaces the earlier file.
            val imageFile = File(wallpaperDirectory.path + File.separator + (System.currentTimeMillis() / 1000) + ".jpg")
            val fileOutputStream = FileOutputStream(imageFile)
            // The finally block closes the stream even when the write throws; the exception then
            // reaches the catch in doInBackground.
            try {
                fileOutputStream.write(bytes.toByteArray())
                fileOutputStream.flush()
            } finally {
                fileOutputStream.close()
            }
            return imageFile
        }

        @SuppressLint("InlinedApi")
        private fun saveImageFileAndroidQ(bitmap: Bitmap?): File {
            val resolver = context.contentResolver
            // The display name is the seconds count with no extension; the returned File appends
            // ".jpg" on its own.
            val displayName = (System.currentTimeMillis() / 1000)
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + IMAGE_DIRECTORY)
            }

            // The !! turns a failed insert into a NullPointerException, which doInBackground
            // catches into a FileResult.
            val imageUri: Uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)!!
            val imageOutStream: OutputStream? = resolver.openOutputStream(imageUri)
            try {
                // Unlike the older path, the bitmap is not rescaled here, only compressed at
                // quality 75.
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 75, imageOutStream)
                imageOutStream?.flush()
            } finally {
                imageOutStream?.close()
            }
            // An empty or null relative path aborts the save with an IOException, which becomes an
            // onFail message.
            val path = getRealPathFromURI(imageUri)
            if (path.isNullOrEmpty()) {
                throw IOException("Relative path not found for $imageUri")
            }
            // The file path is built from the primary external storage root and the MediaStore relative path
            return File(Environment.getExternalStorageDirectory(), path + displayName + ".jpg")
        }

        @SuppressLint("InlinedApi")
        fun getRealPathFromURI(contentUri: Uri): String? {
            var cursor: Cursor? = null
            return try {
                val proj = arrayOf(MediaStore.MediaColumns.RELATIVE_PATH)
                cursor = context.contentResolver.query(contentUri, proj, null, null, null)
                val column_index = cursor?.getColumnIndexOrThrow(MediaStore.MediaColumns.RELATIVE_PATH)
                cursor?.moveToFirst()
                cursor?.getString(column_index!!)
            } catch (e: Exception) {
                ""
            } finally {
                cursor?.close()
            }
        }

        /**
         * Runs on the main thread, so the callbacks can update views directly.
         */
        override fun onPostExecute(fileResult: FileResult?) {
            super.onPostExecute(fileResult)
            val file = fileResult?.file
            if (file != null) {
                onSuccess?.invoke(file)
            } else {
                onFail?.invoke(fileResult?.e?.message.orEmpty())
            }
        }
    }

    /**
     * Each call starts a new task and returns at once; results arrive later through the callbacks.
     */
    override fun getImageFile(context: Context, bitmap: Bitmap?, onSuccess: ((File) -> Unit)?, onFail: ((String) -> Unit)?) {
        FileFromBitmap(context, bitmap, onSuccess, onFail).execute()
    }
}
