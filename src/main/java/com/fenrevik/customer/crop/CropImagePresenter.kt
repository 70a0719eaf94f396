/*
 * Connects the crop screen to saving and the optional upload. uploadProfileImage asks the model to
 * save the bitmap, then encodes the saved file with RegisterManager.encodeImage. It then either
 * uploads the encoded image for the current profile id and reports the boolean outcome, or hands
 * the file path back to the view. Both managers are injected by the view after construction and
 * stay null until then.
 */
package com.fenrevik.customer.crop

import android.content.Context
import android.graphics.Bitmap
import com.fenrevik.customer.base.BasePresenter
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.RegisterManager

class CropImagePresenter : BasePresenter<CropImageContract.View, CropImageModel>(), CropImageContract.Presenter {
    private var hugoUserManager: HugoUserManager? = null
    private var registerManager: RegisterManager? = null

    override fun setHugoUserManager(hugoUserManager: HugoUserManager) {
        this.hugoUserManager = hugoUserManager
    }

    override fun setRegisterManager(registerManager: RegisterManager) {
        this.registerManager = registerManager
    }

    override fun uploadProfileImage(step: String, context: Context, image: Bitmap?, needUpload: Boolean) {
        // The model and view are both nullable here: a null model skips the save entirely, and a
        // null view drops the result.
        this.model?.getImageFile(
                context = context,
                bitmap = image,
                onSuccess = {
                    val encodedImage = RegisterManager.encodeImage(it)
                    if (needUpload) registerManager?.uploadProfileImage(hugoUserManager?.profileId, step, encodedImage) {
                        // Here "it" is the upload's boolean result, not the File; if
                        // registerManager is null, nothing is reported.
                        this.view?.profileImageUploaded(it)
                    } else {
                        // The file is encoded even on this branch, although only its path is
                        // returned.
                        this.view?.profileImageEncoded(imagePath = it.path)
                    }
                },
                onFail = { if (isViewAttached()) view?.showUploadError(message = it) }
        )
    }
}
