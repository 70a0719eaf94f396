/*
 * Defines the roles in the crop flow. The model turns a bitmap into a saved File and answers
 * through optional callbacks. The presenter drives the save and the optional upload. The view
 * receives the saved path, the upload outcome or an error message.
 */
package com.fenrevik.customer.crop

import android.content.Context
import android.graphics.Bitmap
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.RegisterManager
import java.io.File

interface CropImageContract {
    interface Model {
        fun getImageFile(context: Context, bitmap: Bitmap?, onSuccess:((File)->Unit)?, onFail:((String)->Unit)?)
    }

    interface Presenter {
        fun uploadProfileImage(step: String, context: Context, image: Bitmap?, needUpload: Boolean)
        fun setHugoUserManager(hugoUserManager: HugoUserManager)
        fun setRegisterManager(registerManager: RegisterManager)
    }

    interface View {
        fun profileImageEncoded(imagePath: String)
        fun profileImageUploaded(success: Boolean)
        fun showUploadError(message: String)
    }
}
