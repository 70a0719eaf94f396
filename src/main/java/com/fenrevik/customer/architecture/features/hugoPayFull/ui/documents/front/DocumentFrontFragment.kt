/*
 * Captures the front of a document from the live camera or from a gallery image picked in a
 * carousel, and hands it on as base64 image data. Both paths scale the bitmap down with a 600
 * limit, encode it to base64, and wrap it in an ImageData tagged "FrontalDocument". They then swap
 * the camera container for the preview and confirm controls. Confirm sends the stored imageData
 * through the shared CommunicationViewModel, and try again clears the preview and reopens the
 * camera.
 */
package com.fenrevik.customer.architecture.features.hugoPayFull.ui.documents.front

import android.graphics.BitmapFactory
import android.os.Bundle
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
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.ImageData
import com.fenrevik.customer.architecture.features.hugoPayFull.ui.documents.DocumentsViewModel
import com.fenrevik.customer.architecture.features.hugoPayFull.ui.documents.adapters.ImageCarouselAdapter
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.databinding.FragmentDocumentFrontBinding
import com.fenrevik.customer.hugoPayFull.ui.home.CommunicationViewModel
import com.fenrevik.customer.signup.tools.logV
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DocumentFrontFragment : Fragment() {

    private lateinit var frontBinding: FragmentDocumentFrontBinding
    /**
     * Scoped to this fragment, it only supplies the gallery image paths for the carousel.
     */
    private val documentsViewModel by viewModel<DocumentsViewModel>()
    /**
     * Activity-scoped through Koin's sharedViewModel, so the confirmed image can reach another
     * fragment in the same activity.
     */
    private val communicationViewModel by sharedViewModel<CommunicationViewModel>()
    private lateinit var carouselAdapter:ImageCarouselAdapter
    /**
     * Only the camera path writes this. The gallery path builds its ImageData without it.
     */
    private lateinit var base64EncodedDocumentFront:String
    /**
     * Confirm reads this lateinit field, so it must have been set by a capture or pick before
     * Confirm is pressed.
     */
    private lateinit var imageData: ImageData

    private fun setupCamera() {
        // Binding to the view lifecycle lets CameraView open and close with the fragment's view.
        frontBinding.camera.setLifecycleOwner(viewLifecycleOwner)
        frontBinding.camera.addCameraListener(object : CameraListener() {

            override fun onPictureTaken(result: PictureResult) {
                super.onPictureTaken(result)
                // toBitmap decodes in the background. If the callback gets null, nothing changes
                // and the camera screen stays shown.
                result.toBitmap { bitmap ->
                    bitmap?.let { original ->

                        Glide.with(frontBinding.imagePhotoDone).load(original).into(frontBinding.imagePhotoDone)
                        // The preview loads the full-size original, while only the scaled copy is
                        // encoded for upload.
                        val base64Image = Utils.getBase64StringFromBitmap(Utils.scaleDown(original, 600f, false))
                            base64EncodedDocumentFront = base64Image
                            imageData = ImageData("FrontalDocument", base64EncodedDocumentFront)
                            showConfirmationScreen()
                    }
                }
            }

            override fun onCameraError(exception: CameraException) {
                super.onCameraError(exception)
                logV("Camera error: ${exception.message}  in DocumentFrontFragment","camera")
            }

            override fun onCameraOpened(options: CameraOptions) {
                super.onCameraOpened(options)
                logV("Camera opened in DocumentFrontFragment","camera")
            }

            override fun onCameraClosed() {
                super.onCameraClosed()
                logV("Camera closed in DocumentFrontFragment","camera")
            }

        })
        // Tapping the preview itself also takes a picture, the same as the shutter button.
        frontBinding.camera.setOnClickListener {
            frontBinding.camera.takePicture()
        }
    }

    private fun setupListeners() {
        frontBinding.imageShutter.setOnClickListener {
            frontBinding.camera.takePicture()
        }
        frontBinding.textTryAgain.setOnClickListener {
            Glide.with(frontBinding.imagePhotoDone).clear(frontBinding.imagePhotoDone)
            frontBinding.controlsContainer.visibility = View.GONE
            frontBinding.responseContainer.visibility = View.GONE
            frontBinding.cameraContainer.visibility = View.VISIBLE
            // The camera is reopened explicitly because showConfirmationScreen closed it.
            // imageData keeps its previous value until the next capture.
            frontBinding.camera.open()
        }
        frontBinding.textConfirm.setOnClickListener {
            frontBinding.controlsContainer.visibility = View.GONE
            frontBinding.uploadingContainer.visibility = View.VISIBLE
            // The uploading container stays visible, since nothing in this class hides it again.
            communicationViewModel.sendImageToDocumentsFragment(imageData)
        }

    }

    private fun showConfirmationScreen() {
        // Closing the camera stops the preview while the user reviews the captured image.
        frontBinding.camera.close()
        frontBinding.cameraContainer.visibility = View.GONE
        frontBinding.responseContainer.visibility = View.VISIBLE
        frontBinding.controlsContainer.visibility = View.VISIBLE

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        frontBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_document_front, container, false)
        return frontBinding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupCamera()
        setupObservers()
        setupListeners()
        // Observers are registered before this call, so the resulting gallery list reaches
        // setupObservers.
        documentsViewModel.getImagesFromGallery(requireContext())
    }
    private fun setupObservers() {
        documentsViewModel.imagesData.observe(viewLifecycleOwner){
            // Each new list replaces the adapter and its click handler.
            carouselAdapter = ImageCarouselAdapter(it)
            frontBinding.recyclerImages.adapter = carouselAdapter
            // A gallery image picked from the carousel is used as the front document photo
            carouselAdapter.onItemClick = { imagePath->
                val bitmap = BitmapFactory.decodeFile(imagePath)
                if (bitmap != null) {
                    // This uses the same scaling and encoding as the camera path, so both sources
                    // produce comparable uploads.
                    val base64Image = Utils.getBase64StringFromBitmap(Utils.scaleDown(bitmap, 600f, false))
                    imageData = ImageData("FrontalDocument", base64Image)
                    showConfirmationScreen()
                    // The preview shows the unscaled decoded bitmap directly, not through Glide.
                    frontBinding.imagePhotoDone.setImageBitmap(bitmap)
                }
            }
         }

    }


}
