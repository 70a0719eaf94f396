/*
 * Drives CameraX: a back-lens preview and one image capture use case are bound to this activity's
 * lifecycle, and each tap saves a still to the cache directory. The still is decoded and passed to
 * Vision's text recognizer. When no number is read, the screen shows a message and stays open for
 * another tap.
 */
package com.fenrevik.customer.hugoPayFull.ui.physicalcard.views.activatecard

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.fenrevik.customer.R
import com.fenrevik.customer.vision.Vision
import java.io.File

/**
 * Reads the physical card's number with the camera for PayFullActivatePhysicalCardActivity: a tap on
 * the camera button takes a picture and reads its text. Four groups of four digits go back as the
 * "listNumberCard" extra; a camera failure goes back as the "error" extra. Back returns nothing.
 */
class CardNumberScannerActivity : AppCompatActivity() {

    /**
     * Built once and used by both startCamera's binding and every takePicture, so each picture
     * comes from the same camera the preview shows.
     */
    private val vision = Vision()
    private val imageCapture = ImageCapture.Builder().build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_number_scanner)
        findViewById<View>(R.id.imgButtonBack).setOnClickListener { finish() }
        findViewById<View>(R.id.btnCamera).setOnClickListener { takePicture() }
        // Runs after setContentView because the provider listener looks up viewCamera to attach
        // the preview.
        startCamera()
    }

    private fun startCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(this)
        // Runs on the main executor once the provider future completes, so the preview surface can
        // be set from view code.
        providerFuture.addListener({
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(findViewById<PreviewView>(R.id.viewCamera).surfaceProvider)
            try {
                // Binding to this activity lets the camera follow its lifecycle; if binding
                // throws, the screen ends with the error message instead of a dead preview.
                providerFuture.get().bindToLifecycle(
                    this, CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build(),
                    preview, imageCapture
                )
            } catch (e: Exception) {
                finishWithError(e.message ?: getString(R.string.an_error_occur))
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun takePicture() {
        showLoading(true)
        // The same file name is reused, so each capture overwrites the last one in the cache
        // directory.
        val file = File(cacheDir, "card_number.jpg")
        imageCapture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                // Callbacks arrive on the main executor, so readCardNumber and the error path can
                // touch views.
                override fun onImageSaved(output: ImageCapture.OutputFileResults) = readCardNumber(file)

                override fun onError(output: ImageCaptureException) {
                    finishWithError(output.message ?: getString(R.string.an_error_occur))
                }
            })
    }

    private fun readCardNumber(file: File) {
        // decodeFile gives null for a file it cannot read; the not-found message then shows and
        // the spinner hides.
        val bitmap = BitmapFactory.decodeFile(file.path) ?: return showNotFound()
        val recognizer = vision.getClientTextRecognizer()
        vision.textRecognizer(recognizer, vision.fromBitmap(bitmap))
            .addOnSuccessListener { text ->
                val groups = cardNumberGroups(vision.getStringTextResult(text))
                // For example, "4111 1111 1111 1111" or "4111111111111111" gives the groups [4111,
                // 1111, 1111, 1111]; text without sixteen such digits gives null.
                if (groups != null) {
                    setResult(RESULT_OK, Intent().putStringArrayListExtra("listNumberCard", groups))
                    finish()
                } else showNotFound()
            }
            .addOnFailureListener { showNotFound() }
            .addOnCompleteListener { vision.closeClientTextRecognizer(recognizer) }
    }

    private fun showNotFound() {
        showLoading(false)
        findViewById<TextView>(R.id.txtMessage).setText(R.string.wallet_card_number_not_found)
    }

    private fun showLoading(show: Boolean) {
        findViewById<View>(R.id.includeProgress).visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun finishWithError(message: String) {
        // Back calls finish() without setResult, so the caller gets RESULT_CANCELED with no data;
        // this path adds the "error" extra to tell the two apart.
        setResult(RESULT_CANCELED, Intent().putExtra("error", message))
        finish()
    }

    /** The first sixteen-digit number in the text (spaces between groups allowed), in four groups. */
    private fun cardNumberGroups(text: String): ArrayList<String>? =
        Regex("""(\d{4})\s?(\d{4})\s?(\d{4})\s?(\d{4})""").find(text)?.groupValues?.drop(1)?.let { ArrayList(it) }
}
