package com.bravirex.sdk_components.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.exifinterface.media.ExifInterface
import app.imaging.ImageResult
import app.imaging.PdfRenderResult
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

/** Longest side of a document image sent for upload: proof-of-address pages and PDF pages keep more detail for their small print. */
fun getMaxDimension(documentId: String, isPdf: Boolean = false): Int =
    if (isPdf || documentId == ProofOfResidency.DOCUMENT_ID) MAX_SIDE_TEXT_DOCUMENT else MAX_SIDE_DOCUMENT

private const val MAX_SIDE_DOCUMENT = 1920
private const val MAX_SIDE_TEXT_DOCUMENT = 2560
private const val JPEG_QUALITY = 90

fun File.isPdf(): Boolean = extension.equals("pdf", ignoreCase = true) ||
    (isFile && runCatching { inputStream().use { stream -> ByteArray(4).also { stream.read(it) }.decodeToString() == "%PDF" } }.getOrDefault(false))

/** A new JPEG file path in the SDK's cache folder, its name starting with prefix. */
fun buildJpegPath(context: Context, prefix: String = "metamap"): String =
    File(context.cacheDir, "${prefix}_${UUID.randomUUID()}.jpg").absolutePath

/** The image at path, upright (its EXIF orientation applied) and no longer than maxDimension on either side. */
fun decodeScaledBitmap(path: String, maxDimension: Int): ImageResult = try {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(path, bounds)
    var sample = 1
    while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxDimension) sample *= 2
    val decoded = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
        ?: throw IllegalArgumentException("Not an image: $path")
    val rotation = ExifInterface(path).rotationDegrees
    val scale = minOf(1f, maxDimension.toFloat() / maxOf(decoded.width, decoded.height))
    val matrix = Matrix().apply { postRotate(rotation.toFloat()); postScale(scale, scale) }
    ImageResult.Success(Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true))
} catch (e: Exception) {
    ImageResult.Failure(e)
}

/** Writes bitmap as a JPEG to newImageName, keeping the capture details (EXIF) of the original image; it is upright already. */
fun saveBitmapWithExif(bitmap: Bitmap, outputImagePath: String, newImageName: String) {
    FileOutputStream(newImageName).use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
    runCatching {
        val source = ExifInterface(outputImagePath)
        val target = ExifInterface(newImageName)
        listOf(ExifInterface.TAG_DATETIME, ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL).forEach { tag ->
            source.getAttribute(tag)?.let { target.setAttribute(tag, it) }
        }
        target.setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL.toString())
        target.saveAttributes()
    }
}

/** Each page of the PDF file as a JPEG (white background, longest side maxDimension). */
fun renderPdfPages(context: Context, file: File, maxDimension: Int): PdfRenderResult = try {
    ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
        PdfRenderer(descriptor).use { renderer ->
            val paths = (0 until renderer.pageCount).map { index ->
                renderer.openPage(index).use { page ->
                    val scale = maxDimension.toFloat() / maxOf(page.width, page.height)
                    val bitmap = Bitmap.createBitmap(
                        (page.width * scale).toInt().coerceAtLeast(1),
                        (page.height * scale).toInt().coerceAtLeast(1),
                        Bitmap.Config.ARGB_8888
                    )
                    bitmap.eraseColor(Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    val path = buildJpegPath(context)
                    FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
                    path
                }
            }
            PdfRenderResult.Success(paths)
        }
    }
} catch (e: Exception) {
    PdfRenderResult.Failure(e)
}
