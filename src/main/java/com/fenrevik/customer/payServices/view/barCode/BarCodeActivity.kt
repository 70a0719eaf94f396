/*
 * Opens the device camera, shows its preview with an animated scan line, and hands single preview
 * frames to a presenter for barcode reading. The finish flag lets only one frame be in analysis at
 * a time. verifyCode either reopens that gate on an empty result or returns the value in the
 * "codeObj" extra and closes. The camera is released by finishCamera on back, on success and in
 * onDestroy, and setup failures return an "error" extra instead.
 */
package com.fenrevik.customer.payServices.view.barCode

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.YuvImage
import android.hardware.Camera
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.ActivityBarCodeBinding
import com.fenrevik.customer.signup.tools.logV
import io.github.inflationx.viewpump.ViewPumpContextWrapper

@Suppress("DEPRECATION")
class BarCodeActivity : AppCompatActivity() , ContractBarCode.View{

    /**
     * Stays null when no camera feature exists or opening fails, and is reset to null after
     * release so finishCamera can safely run more than once.
     */
    var camera: Camera? = null
    private var mPreview: CameraPreview? = null
    private var value: String = ""

    private var barCodePresenter: BarCodePresenter = BarCodePresenter()

    /**
     * Gate for frame analysis: true means the next preview frame may be sent; it is set false on
     * send and back to true only when a result comes back empty.
     */
    private var finish = true

    private val binding: ActivityBarCodeBinding by lazy {
        ActivityBarCodeBinding.inflate(layoutInflater)
    }

    override fun attachBaseContext(context: Context) =
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))


    override fun onBackPressed() {
        finishCamera()
        finish()
    }

    /**lifecycle**/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // View and model are attached before the camera starts producing frames, since each frame
        // is handed to the presenter.
        barCodePresenter.attachView(this)
        barCodePresenter.attachModel(BarCodeManager())
        barCodePresenter.setContext(this)

        try {
            // Create an instance of Camera
            if(checkCameraHardware(this)) camera = getCameraInstance()

            camera?.let {
                // Rotates only the on-screen preview; frame data stays unrotated, which is why
                // BarCodeManager turns each bitmap by 90 degrees.
                it.setDisplayOrientation(90)
                val params = it.parameters
                params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                it.parameters = params

                val callBack = getCallBackCamera()
                mPreview = CameraPreview(this, it, callBack)
            }

            //init preview
            mPreview?.also {
                binding.cameraPreview.addView(it)

                val ppi: Int = resources.displayMetrics.densityDpi

                val wm: WindowManager = this.windowManager
                val display = wm.defaultDisplay
                val metrics = DisplayMetrics()
                display.getMetrics(metrics)
                val dpHeight = (metrics.heightPixels.toFloat() / resources.displayMetrics.density)

                // Travel distance of the scan line, scaled by screen density
                val finalHeight: Float = when (ppi) {
                    // Example: at DENSITY_XHIGH with heightPixels 1920 and density 2.0, dpHeight
                    // is 960 and the travel is 960 / 2.4 = 400; unlisted densities use 130.
                    DisplayMetrics.DENSITY_MEDIUM -> (dpHeight / 4.6).toFloat()

                    DisplayMetrics.DENSITY_HIGH -> (dpHeight / 3.1).toFloat()
                    213 ->  (dpHeight / 3.1).toFloat()

                    DisplayMetrics.DENSITY_280 -> (dpHeight / 2.4).toFloat()
                    DisplayMetrics.DENSITY_XHIGH -> (dpHeight / 2.4).toFloat()

                    DisplayMetrics.DENSITY_400 -> (dpHeight / 1.5).toFloat()
                    420 -> (dpHeight / 1.5).toFloat()
                    480 -> (dpHeight / 1.5).toFloat()
                    360 -> (dpHeight / 1.5).toFloat()

                    560 -> (dpHeight / 1.4).toFloat()
                    640 -> (dpHeight / 1.4).toFloat()

                    else ->  130f
                }

                // The same value sets the transparent area's height and the scan line's Y travel,
                // both in pixels.
                binding.sizeTransparent.layoutParams.height = finalHeight.toInt()
                val objectAnimator = ObjectAnimator.ofFloat(binding.imageBar,
                    View.TRANSLATION_Y,
                    finalHeight
                )
                objectAnimator.duration = 5000
                objectAnimator.start()
                objectAnimator.repeatCount = ValueAnimator.INFINITE
            }

            binding.imageButtonBack.setOnClickListener {
               onBackPressed()
            }

        }catch (e: Exception){
            // Any setup exception also ends with RESULT_OK, so callers tell the outcomes apart by
            // the "error" or "codeObj" extra, not by the result code.
            intent.putExtra("error", getString(R.string.sentimos))
            setResult(RESULT_OK, intent)
            finish()
        }
    }


    private fun checkCameraHardware(context: Context): Boolean {
        return if(context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) true
        else false
    }

    private fun getCameraInstance(): Camera?{
        return try{  Camera.open()  }
        catch(e: Exception){  null  }
    }

    private fun getCallBackCamera() = Camera.PreviewCallback { data, camera ->
        try {

            val parameters = camera.parameters
            val width = parameters.previewSize.width
            val height = parameters.previewSize.height

            val yuv = YuvImage(data, parameters.previewFormat, width, height, null)

            // Frames arriving while one is being analysed are dropped here; the flag is cleared at
            // once, before the asynchronous reply can reopen it.
            if(finish){
                barCodePresenter.getInfoCode(yuv, width, height)
                finish = false
            }

        } catch (e: Exception) {
            e.message?.let {
                logV(it)
            }
        }
    }

    /**
     * Receives a decoded value, or an empty string on failure or when nothing was found; empty
     * re-arms the gate so scanning continues.
     */
    override fun verifyCode(result: String) {
        if (result.isNotEmpty()){
            value = result
            sendCode()
        }else{
            finish = true
        }
    }

    private fun sendCode(){
        intent.putExtra("codeObj", value)
        setResult(RESULT_OK, intent)
        finishCamera()
        finish()
    }

    override fun onDestroy() {
        finishCamera()
        super.onDestroy()
    }

    /**
     * The preview callback is cleared before release so no further frames reach getCallBackCamera.
     */
    private fun finishCamera(){
        camera?.let {
            it.stopPreview()
            it.setPreviewCallback(null)
            it.release()
        }
        camera = null
    }
}
