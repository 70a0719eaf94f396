// Stand-in for ML Kit barcode scanning (com.google.mlkit:barcode-scanning), which is not served.
// The on-device recognition engine is not rebuilt: the scanner of this stand-in finds no barcode.
package com.google.mlkit.vision.barcode

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage

class Barcode(val rawValue: String?) {
    companion object {
        const val FORMAT_CODE_128 = 1
        const val FORMAT_CODE_39 = 1 shl 1
        const val FORMAT_CODE_93 = 1 shl 2
        const val FORMAT_CODABAR = 1 shl 3
        const val FORMAT_DATA_MATRIX = 1 shl 4
        const val FORMAT_EAN_13 = 1 shl 5
        const val FORMAT_EAN_8 = 1 shl 6
        const val FORMAT_ITF = 1 shl 7
        const val FORMAT_QR_CODE = 1 shl 8
        const val FORMAT_UPC_A = 1 shl 9
        const val FORMAT_UPC_E = 1 shl 10
        const val FORMAT_PDF417 = 1 shl 11
        const val FORMAT_AZTEC = 1 shl 12
    }
}

/** The formats a scanner looks for, as the bits of the Barcode.FORMAT_ values. */
class BarcodeScannerOptions private constructor(val formats: Int) {
    class Builder {
        private var formats = 0

        fun setBarcodeFormats(format: Int, vararg moreFormats: Int): Builder {
            formats = moreFormats.fold(format) { all, next -> all or next }
            return this
        }

        fun build() = BarcodeScannerOptions(formats)
    }
}

class BarcodeScanner internal constructor(val options: BarcodeScannerOptions) {
    fun process(image: InputImage): Task<List<Barcode>> = Tasks.forResult(emptyList())
}

object BarcodeScanning {
    fun getClient(options: BarcodeScannerOptions) = BarcodeScanner(options)
}
