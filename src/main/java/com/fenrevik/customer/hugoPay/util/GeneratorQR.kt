/*
 * Renders a string as a 600 by 600 QR code bitmap whose dark modules take the given color and
 * whose light modules are transparent.
 */
package com.fenrevik.customer.hugoPay.util

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix

class GeneratorQR {
    companion object {
        private const val QRCodeWidth = 600

        @Throws(WriterException::class)
        fun encodeAsBitmap(qr: String, color: Int): Bitmap? {
            val result: BitMatrix = try {
                MultiFormatWriter().encode(qr, BarcodeFormat.QR_CODE, QRCodeWidth, QRCodeWidth, null)
            } catch (iae: IllegalArgumentException) {
                // Unencodable input yields null, but a WriterException from encode is not caught
                // and reaches the caller.
                return null
            }
            return try {
                val w = result.width
                val h = result.height
                val pixels = IntArray(w * h)
                for (y in 0 until h) {
                    val offset = y * w
                    for (x in 0 until w) {
                        // Fills the pixels row by row, so pixel (x, y) sits at y * w + x; a value
                        // of 0 is fully transparent in ARGB_8888.
                        pixels[offset + x] = if (result[x, y]) color else 0
                    }
                }
                val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                bitmap.setPixels(pixels, 0, bitmap.width, 0, 0, w, h)
                bitmap
            } catch (e: Exception) {
                null
            }
        }
    }
}
