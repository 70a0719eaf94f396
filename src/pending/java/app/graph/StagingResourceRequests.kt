/*
 * Builds POST GraphRequests to me/staging_resources carrying one image under the file parameter,
 * labeled image/png. createUriRequest picks a path by Uri: file Uris with a path go through
 * createFileRequest, which opens the file read-only as a ParcelFileDescriptor; content Uris are
 * wrapped directly; any other Uri throws FacebookException. Requests are only built here; the
 * caller executes them and gets the outcome through callback.
 */
package app.graph

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.internal.Utility
import java.io.File
import java.io.FileNotFoundException

/**
 * Builds Graph API requests that upload an image to me/staging_resources.
 */
internal object StagingResourceRequests {
    @Throws(FileNotFoundException::class)
    @JvmStatic
    fun createUriRequest(
        accessToken: AccessToken?,
        imageUri: Uri,
        callback: GraphRequest.Callback?
    ): GraphRequest {
        val imagePath: String? = imageUri.getPath()
        // A file Uri whose path is null fails this test and falls through to the checks below.
        return if (Utility.isFileUri(imageUri) && imagePath != null) {
            createFileRequest(
                accessToken,
                File(imagePath),
                callback
            )
        } else if (Utility.isContentUri(imageUri)) {
            val resource: GraphRequest.ParcelableResourceWithMimeType<Parcelable> =
                GraphRequest.ParcelableResourceWithMimeType<Parcelable>(imageUri, "image/png")
            // Capacity 1 fits the single file entry.
            val parameters = Bundle(1)
            parameters.putParcelable("file", resource)
            GraphRequest(
                accessToken, "me/staging_resources", parameters, HttpMethod.POST,
                callback
            )
        } else {
            // Reached for any other scheme, for example an http Uri.
            throw FacebookException("The image Uri must be either a file:// or content:// Uri")
        }
    }

    @Throws(FileNotFoundException::class)
    @JvmStatic
    fun createFileRequest(
        accessToken: AccessToken?,
        file: File?,
        callback: GraphRequest.Callback?
    ): GraphRequest {
        // Opening fails with FileNotFoundException when the file cannot be opened, which both
        // methods declare to callers.
        val descriptor =
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val resource: GraphRequest.ParcelableResourceWithMimeType<Parcelable> =
            GraphRequest.ParcelableResourceWithMimeType<Parcelable>(descriptor, "image/png")
        val parameters = Bundle(1)
        parameters.putParcelable("file", resource)
        return GraphRequest(
            accessToken,
            "me/staging_resources",
            parameters,
            HttpMethod.POST,
            callback
        )
    }
}
