/*
 * Runs a square crop screen for an image passed in the launching intent. The image URI is loaded
 * into a CropImageView, the user can rotate and crop it, and the cropped bitmap goes to
 * CropImagePresenter. The presenter answers through the CropImageContract.View callbacks, which
 * either return the saved file path or report the upload outcome as the activity result and then
 * finish. The ready button is disabled while a crop is running and is re-enabled by the error and
 * upload callbacks. The presenter is wired in onCreate before any click can reach it and is
 * detached in onDestroy.
 */
package com.fenrevik.customer.crop

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.isseiaoki.simplecropview.CropImageView
import com.isseiaoki.simplecropview.callback.CropCallback
import com.isseiaoki.simplecropview.callback.LoadCallback
import com.fenrevik.customer.R
import com.fenrevik.customer.common.extensions.hideorShowKeyboard
import com.fenrevik.customer.databinding.ActivityCropImageBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.RegisterManager
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class CropImageActivity : AppCompatActivity(), CropImageContract.View {
    private lateinit var mBinding: ActivityCropImageBinding
    private val cropImagePresenter = CropImagePresenter()
    private var imageUri: Uri? = null
    /**
     * Both values are read from the intent extras in onCreate and passed unchanged to the
     * presenter on each crop; needUpload chooses between uploading the image and only returning
     * its saved path.
     */
    private var step = ""
    private var needUpload = false

    /**
     * Returns RESULT_OK on both the back path and the upload-success path, so callers must check
     * the update flag. The step extra is always the integer 2, whatever step string came in.
     */
    private fun finishCrop(update: Boolean) {
        setResult(Activity.RESULT_OK, intent.putExtra("update", update).putExtra("step", 2))
        finish()
    }

    private fun initClickListener() {
        mBinding.imageButtonBack.setOnClickListener(clickListener)
        mBinding.imageButtonBack.hideorShowKeyboard()
    }

    private fun setUpMVP() {
        cropImagePresenter.attachView(this)
        cropImagePresenter.attachModel(CropImageModel())
        cropImagePresenter.setHugoUserManager(HugoUserManager(this))
        cropImagePresenter.setRegisterManager(RegisterManager())
    }

    /**
     * Wrapping the base context lets ViewPump intercept view inflation for this activity.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityCropImageBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        setUpMVP()

        // Missing keys fall back to their defaults, so without extras needUpload is false.
        if (intent.extras != null) {
            intent.extras!!.let {
                imageUri = Uri.parse(it.getString("imageUri",""))
                step = it.getString("step","")
                needUpload = it.getBoolean("needUpload", false)
            }
        }
        // The ready and rotate listeners are attached only after the image has loaded, so those
        // buttons do nothing before a successful load; back works from the start.
        mBinding.cropImageView.load(imageUri)
                .execute(object : LoadCallback{
                    override fun onSuccess() {
                        mBinding.buttonCropReady.setOnClickListener(clickListener)
                        mBinding.imageButtonRotate.setOnClickListener(clickListener)
                    }

                    override fun onError(e: Throwable?) { }

                })

        // These settings shape the crop output: JPEG at quality 90, limited to 512×512, in a
        // square frame.
        mBinding.cropImageView.apply {
            setCompressFormat(Bitmap.CompressFormat.JPEG)
            setCompressQuality(90)
            setOutputMaxSize(512, 512)
            setCropMode(CropImageView.CropMode.SQUARE)
        }

        initClickListener()
    }

    override fun onDestroy() {
        cropImagePresenter.detachModel()
        cropImagePresenter.detachView()
        super.onDestroy()
    }

    /**
     * Reached when needUpload is false, and returns the saved file's path to the caller instead of
     * uploading it.
     */
    override fun profileImageEncoded(imagePath: String) {
        setResult(Activity.RESULT_OK, intent.putExtra("update", true).putExtra("imagePath", imagePath))
        finish()
    }

    /**
     * Re-enables the ready button first, so the user can retry after a failed upload.
     */
    override fun profileImageUploaded(success: Boolean) {
        mBinding.buttonCropReady.isEnabled = true
        if (success) finishCrop(true)
        else showUploadError(getString(R.string.crop_upload_error))
    }

    override fun showUploadError(message: String) {
        mBinding.buttonCropReady.isEnabled = true
        RegisterManager.showToast(this, mBinding.cropContainer, Toast.LENGTH_SHORT, message)
    }

    /**
     * The cropped bitmap goes straight to the presenter, and the ready button stays disabled until
     * a View callback or the onError below answers.
     */
    private fun saveCropImage() {
        mBinding.cropImageView.crop(imageUri)
                .execute(object : CropCallback {
                    override fun onSuccess(cropped: Bitmap?) {
                        cropImagePresenter.uploadProfileImage(step, this@CropImageActivity, cropped, needUpload)
                    }

                    override fun onError(e: Throwable?) {
                        mBinding.buttonCropReady.isEnabled = true
                        showUploadError(getString(R.string.crop_upload_error))
                    }

                })
    }

    /**
     * The back, ready and rotate buttons share this listener and are told apart by view id.
     */
    private val clickListener = View.OnClickListener {
        when(it.id) {
            R.id.buttonCropReady -> {
                // Disabling the button before the crop starts keeps a second tap from launching a
                // parallel crop and save.
                mBinding.buttonCropReady.isEnabled = false
                saveCropImage()
            }
            R.id.imageButtonBack -> finishCrop(false)
            // Each tap rotates the image by minus 90 degrees.
            R.id.imageButtonRotate -> mBinding.cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D)
        }
    }

    /**
     * System back behaves like the back button and reports update as false.
     */
    override fun onBackPressed() {
        finishCrop(false)
    }
}
