/*
 * Captures a drawn signature, turns it into a Base64 JPEG and sends it with three caller-supplied
 * images and the user's identity data as one biometric document upload. onViewCreated registers
 * this fragment as the signature view's listener, reads the stored country, and wires the buttons
 * and observers. Signing and clearing enable or disable the accept and clear buttons, and accept
 * runs onSignatureCaptured, which builds a DocumentUploadModel for documentsViewModel. The upload
 * result returns through successData or errorData, which hand the signature or an error on to the
 * shared CommunicationViewModel.
 */
package com.fenrevik.customer.architecture.features.hugoPayFull.ui.documents.signature

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.DocumentData
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.DocumentUploadModel
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.ImageData
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.UserDataModel
import com.fenrevik.customer.architecture.features.hugoPayFull.ui.documents.DocumentsViewModel
import com.fenrevik.customer.architecture.features.hugoPayFull.ui.documents.signature.views.SignatureListener
import com.fenrevik.customer.architecture.features.hugoPayFull.ui.documents.signature.views.SignatureView
import com.fenrevik.customer.databinding.FragmentSignatureBinding
import com.fenrevik.customer.hugoPayFull.ui.home.CommunicationViewModel
import com.fenrevik.customer.managers.HugoUserManager
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.ByteArrayOutputStream

/**
 * A signature page the system re-creates starts with an empty imagesList; DocumentsFragment then
 * opens its flow again at the selfie step, which replaces this page.
 */
class SignatureFragment(private val imagesList: ArrayList<ImageData> = arrayListOf()) : Fragment(),
    SignatureView.OnSignedListener, SignatureListener {
    /**
     * Scoped to this fragment through Koin's viewModel(), while communicationViewModel is shared
     * with the host activity and so is also seen by DocumentsFragment.
     */
    private val documentsViewModel: DocumentsViewModel by viewModel()
    private val communicationViewModel: CommunicationViewModel by sharedViewModel()
    private lateinit var signatureBinding: FragmentSignatureBinding
    /**
     * Set in onSignatureCaptured before the upload starts.
     */
    private lateinit var base64EncodedSignature: String
    /**
     * Assigned only in onSignatureCaptured and read again by the successData observer when the
     * upload finishes.
     */
    private lateinit var imageData: ImageData
    /**
     * Assigned only by the userData observer, so userData must have emitted before accept is
     * tapped, or reading it in onSignatureCaptured throws.
     */
    private lateinit var userDataModel: UserDataModel
    private var country: String = ""
    private var hugoUserManager: HugoUserManager? = null
    private lateinit var documentUploadModel: DocumentUploadModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        signatureBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_signature, container, false)
        return signatureBinding.root
    }

    /**
     * Swapping controls for the uploading container removes the accept button while the request is
     * running.
     */
    override fun onSignatureCaptured(bitmap: Bitmap, fileUri: String) {
        signatureBinding.controlsContainer.visibility = View.GONE
        signatureBinding.uploadingContainer.visibility = View.VISIBLE
        val byteArrayOutputStream = ByteArrayOutputStream()
        // The bitmap is written as a JPEG at full quality, and NO_WRAP keeps the Base64 text on a
        // single line with no inserted newlines.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        base64EncodedSignature = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP)
        imageData = ImageData("Signature", base64EncodedSignature)

        // Needs at least three entries in imagesList; only indexes 0 to 2 are sent, always
        // followed by the signature as the fourth image.
        val imagesArray = arrayOf(imagesList[0], imagesList[1], imagesList[2], imageData)

        val documentData = DocumentData(
            number = userDataModel.idNumber,
            documentType = userDataModel.idType,
            expiryDate = userDataModel.idExpireDate,
        )

        // Optional middle parts are skipped when empty, so first "A", second "", first surname
        // "B", second surname "C" gives "A B C".
        val fullName = buildSpannedString {
            append(userDataModel.firstName)
            if (userDataModel.secondName.isNotEmpty()) {
                append(" ")
                append(userDataModel.secondName)
            }
            append(" ")
            append(userDataModel.firstSurname)
            if (userDataModel.secondSurname.isNotEmpty()) {
                append(" ")
                append(userDataModel.secondSurname)
            }
        }.toString()

        // Country is whatever onViewCreated found and can still be the empty default; the
        // verification type is fixed.
        documentUploadModel = DocumentUploadModel(
            country = country,
            verificationType = "BiometricCheck",
            clientName = fullName,
            document = documentData,
            images = imagesArray.toList()
        )
        documentsViewModel.uploadDocuments(documentUploadModel)
    }

    /**
     * Called by SignatureView once a stroke is finished; it turns on both accept and clear.
     */
    override fun onSigned() {
        Log.d("signature", "Finished signing...")
        toggleButtonsAction(true)
    }

    override fun onStartSigning() {
        Log.d("signature", "Started signing...")
    }

    /**
     * Called after the pad is cleared, so both buttons stay disabled until something is drawn
     * again.
     */
    override fun onClear() {
        toggleButtonsAction(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From here on SignatureView reports onStartSigning, onSigned and onClear to this
        // fragment.
        signatureBinding.signatureInput.setOnSignedListener(this)
        hugoUserManager = HugoUserManager(context)
        // country is assigned only when the manager returns a non-null value; otherwise it stays
        // empty.
        hugoUserManager?.country?.let {
            country = it
        }

        setupListeners()
        setupObservers()
    }

    private fun setupListeners() {
        signatureBinding.textClear.setOnClickListener {
            signatureBinding.signatureInput.clear()
        }

        signatureBinding.textAccept.setOnClickListener {
            // A null bitmap means nothing is uploaded; the file URI is passed as an empty string.
            signatureBinding.signatureInput.signatureBitmap?.let {
                onSignatureCaptured(it,"")
            }
        }

        signatureBinding.textRestart.setOnClickListener {
            // Restarting is handled by whoever observes the shared view model, not by this
            // fragment.
            communicationViewModel.notifyRestartClicked()
        }
    }

    private fun setupObservers() {
        // Tying observers to viewLifecycleOwner removes them when the view is destroyed, so
        // re-created views do not stack duplicate observers.
        communicationViewModel.userData.observe(viewLifecycleOwner, Observer {
            userDataModel = it
        })
        documentsViewModel.successData.observe(viewLifecycleOwner, Observer {
            // Success hides the progress but does not show the controls again; the signature image
            // goes on to DocumentsFragment.
            signatureBinding.uploadingContainer.visibility = View.GONE
            communicationViewModel.sendImageToDocumentsFragment(imageData)
        })

        // Failure replaces the progress with the error container showing the message text, then
        // tells the shared view model.
        documentsViewModel.errorData.observe(viewLifecycleOwner, Observer {
            signatureBinding.uploadingContainer.visibility = View.GONE
            signatureBinding.errorContainer.visibility = View.VISIBLE
            signatureBinding.textError.text = it
            communicationViewModel.notifyErrorInDocumentsFragment()
        })
    }

    /**
     * Both buttons always change together: enabled uses the purple background with white text,
     * disabled uses the disabled background with the mobster text color.
     */
    private fun toggleButtonsAction(isEnable: Boolean) = with(signatureBinding) {
        if (isEnable) {
            textAccept.isEnabled = true
            textAccept.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_purple_button)
            textAccept.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            textClear.isEnabled = true
            textClear.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_purple_button)
            textClear.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
        } else {
            textAccept.isEnabled = false
            textAccept.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_button_disabled_purple)
            textAccept.setTextColor(ContextCompat.getColor(requireContext(), R.color.mobster))
            textClear.isEnabled = false
            textClear.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_button_disabled_purple)
            textClear.setTextColor(ContextCompat.getColor(requireContext(), R.color.mobster))
        }
    }
}
