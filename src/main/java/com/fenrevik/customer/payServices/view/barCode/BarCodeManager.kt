/*
 * Turns one camera preview frame into a barcode string asynchronously. getInfoBarcode launches a
 * coroutine in GlobalScope that collects the single-value Flow from readBarcode and passes the
 * value to onSuccess, or any non-cancellation error message to onFail. readBarcode converts the
 * YUV frame to JPEG, decodes and rotates it, then runs detection through Vision and waits for the
 * task's result.
 */
package com.fenrevik.customer.payServices.view.barCode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import com.google.mlkit.vision.barcode.Barcode
import com.fenrevik.customer.vision.Vision
import java.io.ByteArrayOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@Suppress("DEPRECATION")
class BarCodeManager {

    @ExperimentalCoroutinesApi
    fun getInfoBarcode(
        image: YuvImage,
        width: Int,
        height: Int,
        onSuccess: ((String) -> Unit)?,
        onFail: ((String) -> Unit)?
    ) {
        GlobalScope.launch {
            try {
                readBarcode(
                    image,
                    width,
                    height
                ).collect {
                    onSuccess?.invoke(it)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onFail?.invoke(e.message ?: e.toString())
            }
        }
    }

    @ExperimentalCoroutinesApi
    fun readBarcode(
        yuv: YuvImage?,
        width: Int,
        height: Int
    ): Flow<String> = flow {
        var finalValue = ""

        val out = ByteArrayOutputStream()
        yuv?.let {
            // JPEG quality 75 over the full frame rectangle; BitmapFactory can decode JPEG but not
            // raw YUV.
            it.compressToJpeg(Rect(0, 0, width, height), 75, out)
        }
        val imageBytes = out.toByteArray()

        var bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

        val matrix = Matrix()
        // Quarter turn matching the 90-degree preview orientation set by BarCodeActivity.
        matrix.preRotate(90f)
        bitmap =
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

        val vision = Vision()

        val image = vision.fromBitmap(bitmap)
        val formats = vision.setBarcodeFormats(
            Barcode.FORMAT_CODE_128,
            Barcode.FORMAT_CODE_39,
            Barcode.FORMAT_CODE_93,
            Barcode.FORMAT_CODABAR,
            Barcode.FORMAT_EAN_13,
            Barcode.FORMAT_EAN_8,
            Barcode.FORMAT_ITF,
            Barcode.FORMAT_UPC_A,
            Barcode.FORMAT_UPC_E,
            Barcode.FORMAT_QR_CODE,
            Barcode.FORMAT_PDF417,
            Barcode.FORMAT_AZTEC,
            Barcode.FORMAT_DATA_MATRIX
        )
        val detector = vision.getVisionBarcodeDetector(formats)

        // Bridges the listener-based task into the flow: an error resumes with the exception,
        // which reaches onFail, and a cancelled task cancels the coroutine.
        finalValue = suspendCancellableCoroutine {
            vision.detectInImage(detector, image)
                .addOnCompleteListener { task ->

                    val exception = task.exception
                    if (exception != null) {
                        it.resumeWithException(exception)
                    } else if (task.isCanceled) {
                        it.cancel()
                    } else {
                        // The last detected barcode wins
                        for (barcode in task.result) {
                            finalValue = vision.getRawValue(barcode)
                        }

                        // If no barcode was found the value stays empty, which the activity treats
                        // as a cue to try the next frame.
                        it.resume(finalValue)
                    }
                }
        }

        emit(finalValue)

    }
}
