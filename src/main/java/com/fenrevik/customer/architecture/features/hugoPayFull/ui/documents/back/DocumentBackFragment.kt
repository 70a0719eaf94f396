/*
 * Captures one image, labelled "BackDocument", from either the live camera or a gallery picture,
 * and passes it on as Base64-encoded ImageData. onViewCreated wires the camera, the gallery
 * observer and the buttons, then asks DocumentsViewModel to load gallery images. Both sources
 * scale the bitmap, build imageData and switch from the camera container to the preview and
 * controls. Confirming sends imageData through the shared CommunicationViewModel. Trying again
 * clears the preview and reopens the camera.
 */
package com.fenrevik.customer.architecture.features.hugoPayFull.ui.documents.back

import android.graphics.BitmapFactory
import android.os.Bundle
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
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.ImageData
import com.fenrevik.customer.architecture.features.hugoPayFull.ui.documents.DocumentsViewModel
import com.fenrevik.customer.architecture.features.hugoPayFull.ui.documents.adapters.ImageCarouselAdapter
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.databinding.FragmentDocumentBackBinding
import com.fenrevik.customer.hugoPayFull.ui.home.CommunicationViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DocumentBackFragment : Fragment() {
    private lateinit var backBinding: FragmentDocumentBackBinding
    /**
     * Only the camera path assigns this. The gallery path encodes into a local instead.
     */
    private lateinit var base64EncodedDocumentBack: String
    private lateinit var carouselAdapter: ImageCarouselAdapter
    /**
     * textConfirm reads this lateinit value. It is safe only because the confirm controls become
     * visible in showConfirmationScreen, and both paths assign imageData before calling it.
     */
    private lateinit var imageData: ImageData
    private val documentsViewModel: DocumentsViewModel by viewModel()
    /**
     * Shared scope, so the receiving screen observes the same CommunicationViewModel instance this
     * fragment writes to.
     */
    private val communicationViewModel: CommunicationViewModel by sharedViewModel()

    private fun setupCamera() {
        // Ties the camera to the view lifecycle, so it opens and closes with the fragment's view
        // rather than the fragment object.
        backBinding.camera.setLifecycleOwner(viewLifecycleOwner)
        backBinding.camera.addCameraListener(object : CameraListener() {
            override fun onCameraClosed() {
                super.onCameraClosed()
                Log.d("camera", "Camera closed in DocumentBackFragment")
            }

            override fun onCameraError(exception: CameraException) {
                super.onCameraError(exception)
                Log.e("camera", "Camera error: ${exception.message}  in DocumentBackFragment")
            }

            override fun onCameraOpened(options: CameraOptions) {
                super.onCameraOpened(options)
                Log.d("camera", "Camera opened in DocumentBackFragment")
            }


            override fun onPictureTaken(result: PictureResult) {
                super.onPictureTaken(result)
                // Decoding runs asynchronously. If the callback gets a null bitmap, nothing
                // changes and the camera stays on screen.
                result.toBitmap { bitmap ->
                    if (bitmap != null) {
                        Glide.with(backBinding.imagePhotoDone)
                            .load(bitmap)
                            .into(backBinding.imagePhotoDone)
                        // The preview shows the full bitmap, while the stored payload is encoded
                        // from the copy returned by Utils.scaleDown.
                        base64EncodedDocumentBack = Utils.getBase64StringFromBitmap(Utils.scaleDown(bitmap, 600.0f, false))
                        imageData = ImageData("BackDocument", base64EncodedDocumentBack)
                        showConfirmationScreen()
                    }
                }
            }
        })
        // Tapping the preview itself also takes a picture, just as the shutter button does.
        backBinding.camera.setOnClickListener {
            backBinding.camera.takePicture()
        }
    }

    private fun setupListeners() {
        backBinding.imageShutter.setOnClickListener { backBinding.camera.takePicture() }
        backBinding.textTryAgain.setOnClickListener {
            Glide.with(backBinding.imagePhotoDone).clear(backBinding.imagePhotoDone)
            backBinding.controlsContainer.visibility = View.GONE
            backBinding.responseContainer.visibility = View.GONE
            backBinding.cameraContainer.visibility = View.VISIBLE
            // Reopening is required because showConfirmationScreen closed the camera.
            backBinding.camera.open()
        }
        backBinding.textConfirm.setOnClickListener {
            backBinding.controlsContainer.visibility = View.GONE
            backBinding.uploadingContainer.visibility = View.VISIBLE
            // uploadingContainer stays visible afterwards, since nothing in this fragment hides it
            // again.
            communicationViewModel.sendImageToDocumentsFragment(imageData)
        }
    }


    private fun showConfirmationScreen() {
        // Closing stops the camera while the user reviews the image. The retry listener reopens
        // it.
        backBinding.camera.close()
        backBinding.cameraContainer.visibility = View.GONE
        backBinding.responseContainer.visibility = View.VISIBLE
        backBinding.controlsContainer.visibility = View.VISIBLE
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        backBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_document_back, container, false
        )

        return backBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupCamera()
        setupObservers()
        setupListeners()
        // Results arrive through imagesData, which setupObservers is already watching.
        documentsViewModel.getImagesFromGallery(requireContext())
    }

    private fun setupObservers() {
        documentsViewModel.imagesData.observe(viewLifecycleOwner) {
            // Each emission builds a new adapter, replacing the previous adapter and its click
            // handler.
            carouselAdapter = ImageCarouselAdapter(it)
            backBinding.recyclerImages.adapter = carouselAdapter
            // The path goes straight to decodeFile. An unreadable file yields null and the tap is
            // ignored.
            carouselAdapter.onItemClick = { path ->
                val imageBitmap = BitmapFactory.decodeFile(path)
                if (imageBitmap != null) {
                    val base64EncodedSelfie = Utils.getBase64StringFromBitmap(Utils.scaleDown(imageBitmap, 600.0f, false))
                    imageData = ImageData("BackDocument", base64EncodedSelfie)
                    showConfirmationScreen()
                    // Set directly rather than through Glide. The retry handler's Glide clear
                    // still runs on this same view.
                    backBinding.imagePhotoDone.setImageBitmap(imageBitmap)
                }
            }
        }
    }
}
