/*
 * Builds a QR code bitmap that encodes a small JSON object with the client id and the current Unix
 * time in seconds, so each call produces a payload with a fresh timestamp.
 */
package com.fenrevik.customer.hugoPayFull.ui.qrPay

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import org.json.JSONObject

class QRGenerator {
    companion object {

        /**
         * Returns null instead of throwing when either encoding or bitmap creation fails.
         */
        fun encodeAsBitmap(clientId: String): Bitmap? {
            val map: Map<String, Any> = HashMap()
            (map as HashMap<String, Any>)["timestamp"] = System.currentTimeMillis() / 1000
            (map as HashMap<String, Any>)["client_id"] = clientId

            val json = JSONObject(map)
            val bitmap: Bitmap
            val matrixFactory = MultiFormatWriter()
            try {
                val bitMatrix =
                    matrixFactory.encode(
                        json.toString(),
                        BarcodeFormat.QR_CODE,
                        600,
                        600,
                        null
                    )
                val width = bitMatrix.width
                val height = bitMatrix.height
                // Pixels are stored row by row, so in a 600-wide matrix the module at x=5, y=2
                // goes to index 2*600+5 = 1205.
                val pixels = IntArray(width * height)
                for (y in 0 until height) {
                    val offset = y * width
                    for (x in 0 until width) {
                        // Set modules become opaque black and unset ones transparent, so whatever
                        // is behind the image shows through.
                        pixels[offset + x] = if (bitMatrix[x, y]) Color.BLACK else Color.TRANSPARENT
                    }
                }
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                bitmap.setPixels(pixels, 0, bitmap.width, 0, 0, width, height)
            } catch (e: java.lang.Exception) {
                return null
            }
            return bitmap
        }
    }
}
