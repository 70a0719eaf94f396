/*
 * Captures a selfie with a camera view, shows it for confirmation, and uploads it with the user's
 * identity details. A shutter tap leads to onPictureTaken, which shows the photo, stores it scaled
 * and Base64-encoded in imageData, and switches to the confirmation layout. The confirm tap then
 * builds a DocumentUploadModel and passes it to documentsViewModel. The upload outcome comes back
 * through the successData or errorData observers, which pass the image or an error notice to the
 * shared communicationViewModel. userDataModel comes from that shared view model's userData, so it
 * must have been emitted before a picture result or a confirm tap reads it.
 */
package com.fenrevik.customer.architecture.features.hugoPayFull.ui.documents.selfie

import android.graphics.Bitmap
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.PictureResult
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.DocumentData
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.DocumentUploadModel
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.ImageData
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.UserDataModel
import com.fenrevik.customer.architecture.features.hugoPayFull.ui.documents.DocumentsViewModel
import com.fenrevik.customer.architecture.features.hugoPayFull.ui.documents.adapters.ImageCarouselAdapter
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.databinding.FragmentSelfieBinding
import com.fenrevik.customer.hugoPayFull.ui.home.CommunicationViewModel
import com.fenrevik.customer.managers.HugoUserManager
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelfieFragment : Fragment() {

    /**
     * documentsViewModel is scoped to this fragment through Koin's viewModel().
     * communicationViewModel uses sharedViewModel(), which scopes it to the host activity, so it
     * is the channel to other fragments.
     */
    private val documentsViewModel: DocumentsViewModel by viewModel()
    private val communicationViewModel: CommunicationViewModel by sharedViewModel()

    /**
     * Assigned in onCreateView, and every other method reads it, so none of them may run before
     * the view is inflated.
     */
    private lateinit var selfieBinding: FragmentSelfieBinding
    private var hugoUserManager: HugoUserManager? = null

    private var carouselAdapter: ImageCarouselAdapter? = null

    /**
     * The empty default is kept when the manager has no country, and it is then sent as-is in the
     * upload model.
     */
    private var country: String = ""
    /**
     * Set only by the userData observer; the picture callback and the confirm listener both read
     * it.
     */
    private lateinit var userDataModel: UserDataModel
    private lateinit var documentUploadModel: DocumentUploadModel
    /**
     * Both are set only inside onPictureTaken, so they always hold the most recent photo.
     */
    private lateinit var base64EncodedSelfie: String
    private lateinit var imageData: ImageData

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        selfieBinding =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.fragment_selfie,
                        container,
                        false
                )

        return selfieBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // country is only assigned when the manager has one; otherwise it stays empty.
        hugoUserManager = HugoUserManager(context)

        hugoUserManager?.country?.let {
            country = it
        }

        // Camera listener first, then observers, then click listeners; all of them need the
        // binding created in onCreateView.
        setupCamera()

        setupObservers()

        setupListeners()
    }


    private fun setupCamera() {
        // Binding the camera to viewLifecycleOwner makes the camera view open and close with the
        // fragment's view lifecycle.
        selfieBinding.camera.setLifecycleOwner(viewLifecycleOwner)
        selfieBinding.camera.addCameraListener(object : CameraListener() {
            override fun onCameraOpened(options: CameraOptions) {
                super.onCameraOpened(options)
                Log.d("camera", "Camera opened in SelfieFragment")
            }

            override fun onCameraError(exception: CameraException) {
                super.onCameraError(exception)
                Log.e("camera", "Camera error: ${exception.message} in SelfieFragment")
            }

            override fun onCameraClosed() {
                super.onCameraClosed()
                Log.d("camera", "Camera closed in SelfieFragment")
            }

            override fun onPictureTaken(result: PictureResult) {
                super.onPictureTaken(result)

                // toBitmap decodes asynchronously. A null bitmap skips the whole block, so the
                // camera screen stays as it is.
                result.toBitmap { bitmap ->
                    if (bitmap != null) {
                        Glide
                            .with(selfieBinding.imagePhotoDone)
                            .load(bitmap)
                            .into(selfieBinding.imagePhotoDone)

                        // The preview loads the full bitmap, but the encoded upload uses the
                        // result of Utils.scaleDown with 600f and false.
                        val scaledBitmap: Bitmap = Utils.scaleDown(bitmap, 600f, false)

                        this@SelfieFragment.base64EncodedSelfie =
                            Utils.getBase64StringFromBitmap(scaledBitmap)

                        val documentData = DocumentData(
                            userDataModel.idNumber,
                            userDataModel.idType,
                            userDataModel.idExpireDate
                        )

                        this@SelfieFragment.imageData =
                            ImageData("Selfie", base64EncodedSelfie)

                        // The name is the first name, an optional second name, the first surname
                        // and an optional second surname, joined by single spaces. For example,
                        // "Ana", "", "Ruiz", "Gil" gives "Ana Ruiz Gil": an empty optional part
                        // adds no space, but the space before firstSurname is always added.
                        var fullName: SpannedString
                        val fullNameSpannableStringBuilder = SpannableStringBuilder()
                        fullNameSpannableStringBuilder.append(userDataModel.firstName)

                        if (userDataModel.secondName.isNotEmpty()) {
                            fullNameSpannableStringBuilder.append(" ")
                            fullNameSpannableStringBuilder.append(userDataModel.secondName)
                        }

                        fullNameSpannableStringBuilder.append(" ")
                        fullNameSpannableStringBuilder.append(userDataModel.firstSurname)

                        if (userDataModel.secondSurname.isNotEmpty()) {
                            fullNameSpannableStringBuilder.append(" ")
                            fullNameSpannableStringBuilder.append(userDataModel.secondSurname)
                        }

                        fullName = SpannedString(fullNameSpannableStringBuilder)

                        // This model is built again in the confirm listener from the current
                        // userDataModel, and only that later copy is uploaded.
                        documentUploadModel = DocumentUploadModel(
                            this@SelfieFragment.country,
                            "SelfieCheck",
                            fullName.toString(),
                            documentData,
                            arrayListOf(imageData)
                        )

                        // Closes the camera and swaps the camera container for the response and
                        // controls containers.
                        showConfirmationScreen()
                    }
                }
            }
        })
    }

    private fun setupObservers() {
        communicationViewModel.userData.observe(viewLifecycleOwner) {
            userDataModel = it
        }

        // Hides the uploading container and forwards imageData, which is the last picture taken,
        // to the shared view model.
        documentsViewModel.successData.observe(viewLifecycleOwner) {
            selfieBinding.uploadingContainer.visibility = View.GONE

            communicationViewModel.sendImageToDocumentsFragment(imageData)
        }

        // Shows the error container with the received message and tells the shared view model,
        // while the uploading container is hidden.
        documentsViewModel.errorData.observe(viewLifecycleOwner) {
            selfieBinding.uploadingContainer.visibility = View.GONE
            selfieBinding.errorContainer.visibility = View.VISIBLE
            selfieBinding.textError.text = it
            communicationViewModel.notifyErrorInDocumentsFragment()
        }
    }

    private fun setupListeners() {
        // The captured result arrives later in onPictureTaken, not here.
        selfieBinding.imageShutter.setOnClickListener {
            selfieBinding.camera.takePicture()
        }

        // Hides the controls and shows the uploading container until one of the two observers
        // reacts.
        selfieBinding.textConfirm.setOnClickListener {
            selfieBinding.controlsContainer.visibility = View.GONE
            selfieBinding.uploadingContainer.visibility = View.VISIBLE

            var fullName: SpannedString
            val fullNameSpannableStringBuilder = SpannableStringBuilder()
            fullNameSpannableStringBuilder.append(userDataModel.firstName)

            if (userDataModel.secondName.isNotEmpty()) {
                fullNameSpannableStringBuilder.append(" ")
                fullNameSpannableStringBuilder.append(userDataModel.secondName)
            }

            fullNameSpannableStringBuilder.append(" ")
            fullNameSpannableStringBuilder.append(userDataModel.firstSurname)

            if (userDataModel.secondSurname.isNotEmpty()) {
                fullNameSpannableStringBuilder.append(" ")
                fullNameSpannableStringBuilder.append(userDataModel.secondSurname)
            }

            fullName = SpannedString(fullNameSpannableStringBuilder)

            val documentData = DocumentData(
                userDataModel.idNumber,
                userDataModel.idType,
                userDataModel.idExpireDate
            )

            documentUploadModel = DocumentUploadModel(
                this@SelfieFragment.country,
                "SelfieCheck",
                fullName.toString(),
                documentData,
                arrayListOf(imageData)
            )

            // The result returns through the successData or errorData observers set up in
            // setupObservers.
            documentsViewModel.uploadDocuments(documentUploadModel)
        }

        // Clears the preview and goes back to the camera. The camera must be reopened here because
        // showConfirmationScreen closed it.
        selfieBinding.textTryAgain.setOnClickListener {
            Glide.with(selfieBinding.imagePhotoDone)
                .clear(selfieBinding.imagePhotoDone)

            selfieBinding.responseContainer.visibility = View.GONE
            selfieBinding.controlsContainer.visibility = View.GONE
            selfieBinding.cameraContainer.visibility = View.VISIBLE

            selfieBinding.camera.open()
        }

        // Restarts from the error state: it notifies the shared view model, hides the error and
        // response containers, and reopens the camera.
        selfieBinding.textTakePicture.setOnClickListener {
            communicationViewModel.notifyRestartClicked()

            Glide.with(selfieBinding.imagePhotoDone)
                .clear(selfieBinding.imagePhotoDone)

            selfieBinding.errorContainer.visibility = View.GONE
            selfieBinding.responseContainer.visibility = View.GONE
            selfieBinding.cameraContainer.visibility = View.VISIBLE

            selfieBinding.camera.open()
        }

        selfieBinding.cameraToggle.setOnClickListener {
            // Switches between the front and back cameras.
            selfieBinding.camera.toggleFacing()
        }

        selfieBinding.buttonCancel.setOnClickListener {
            // Pops the activity's back stack; if the fragment has no activity, nothing happens.
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    private fun showConfirmationScreen() {
        // The camera stays closed while the preview is shown, until either retry listener calls
        // open().
        selfieBinding.camera.close()
        selfieBinding.cameraContainer.visibility = View.GONE
        selfieBinding.responseContainer.visibility = View.VISIBLE
        selfieBinding.controlsContainer.visibility = View.VISIBLE
    }
}
