/*
 * Wraps ML Kit barcode scanning and text recognition in thin pass-through methods and keeps no
 * state of its own. For barcodes, a caller builds options with setBarcodeFormats, gets a scanner
 * from getVisionBarcodeDetector, wraps a Bitmap with fromBitmap and passes both to detectInImage.
 * detectInImage returns an asynchronous Task, and each Barcode it yields is read through
 * getRawValue. For text, getClientTextRecognizer creates a recognizer that textRecognizer runs and
 * getStringTextResult reads, and closeClientTextRecognizer releases it once work is done.
 */
package com.fenrevik.customer.vision

import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.TextRecognizerOptions

class Vision {

    /**
     * Re-exports ML Kit's format constants so callers can pick formats for setBarcodeFormats
     * without importing Barcode themselves.
     */
    object BarcodeCodes {
        const val FORMAT_CODE_128 = Barcode.FORMAT_CODE_128
        const val FORMAT_CODE_39 = Barcode.FORMAT_CODE_39
        const val FORMAT_CODE_93 = Barcode.FORMAT_CODE_93
        const val FORMAT_CODABAR = Barcode.FORMAT_CODABAR
        const val FORMAT_DATA_MATRIX = Barcode.FORMAT_DATA_MATRIX
        const val FORMAT_EAN_13 = Barcode.FORMAT_EAN_13
        const val FORMAT_EAN_8 = Barcode.FORMAT_EAN_8
        const val FORMAT_ITF = Barcode.FORMAT_ITF
        const val FORMAT_QR_CODE = Barcode.FORMAT_QR_CODE
        const val FORMAT_UPC_A = Barcode.FORMAT_UPC_A
        const val FORMAT_UPC_E = Barcode.FORMAT_UPC_E
        const val FORMAT_PDF417 = Barcode.FORMAT_PDF417
        const val FORMAT_AZTEC = Barcode.FORMAT_AZTEC
    }

    /**
     * The first format is a required parameter, so at least one format is always set, and the
     * vararg supplies any others; for example, (FORMAT_QR_CODE, FORMAT_EAN_13) builds options
     * limited to those two formats.
     */
    fun setBarcodeFormats(code: Int, vararg codes: Int): BarcodeScannerOptions {
        return BarcodeScannerOptions.Builder()
            .setBarcodeFormats(code,
                *codes
            )
            .build()
    }

    /**
     * Rotation is in degrees and describes how far the image is turned; the default of 0 treats
     * the bitmap as already upright.
     */
    fun fromBitmap(bitmap: Bitmap, rotation: Int = 0): InputImage =
        InputImage.fromBitmap(bitmap, rotation)

    fun getVisionBarcodeDetector(options: BarcodeScannerOptions): BarcodeScanner =
        BarcodeScanning.getClient(options)

    /**
     * Returns at once, and the list of barcodes arrives later through the Task's listeners.
     */
    fun detectInImage(
        detector: BarcodeScanner,
        image: InputImage
    ) : Task<List<Barcode>> = detector.process(image)


    /**
     * A null rawValue becomes an empty string, so callers cannot tell a missing value from an
     * empty one.
     */
    fun getRawValue(barcode: Barcode): String = barcode.rawValue ?: ""

    fun getClientTextRecognizer(): TextRecognizer =
        TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    /**
     * After close the recognizer must not be passed to textRecognizer again.
     */
    fun closeClientTextRecognizer(textRecognizer: TextRecognizer) =
        textRecognizer.close()

    fun textRecognizer(textRecognizer: TextRecognizer, image: InputImage): Task<Text> =
        textRecognizer.process(image)

    fun getStringTextResult(text: Text): String = text.text

}
