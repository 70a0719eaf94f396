/*
 * Runs a four-step capture flow: selfie, front of the document, back of the document, then
 * signature. Each step is shown in a child container and moves on when the shared
 * CommunicationViewModel emits an imageSent value whose type names the finished step. Captured
 * ImageData builds up in imagesList, which goes to SignatureFragment and, after the signature,
 * back through the view model before both back stacks pop. Error and restart events from that view
 * model mark the document labels with warnings or roll the flow back. Observers are registered in
 * onViewCreated, once the binding exists.
 */
package com.fenrevik.customer.architecture.features.hugoPayFull.ui.documents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.ImageData
import com.fenrevik.customer.architecture.features.hugoPayFull.ui.documents.back.DocumentBackFragment
import com.fenrevik.customer.architecture.features.hugoPayFull.ui.documents.front.DocumentFrontFragment
import com.fenrevik.customer.architecture.features.hugoPayFull.ui.documents.selfie.SelfieFragment
import com.fenrevik.customer.architecture.features.hugoPayFull.ui.documents.signature.SignatureFragment
import com.fenrevik.customer.databinding.FragmentDocumentsBinding
import com.fenrevik.customer.hugoPayFull.ui.home.CommunicationViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DocumentsFragment : Fragment() {

    private lateinit var documentsBinding: FragmentDocumentsBinding

    private val communicationViewModel: CommunicationViewModel by sharedViewModel()

    /**
     * Holds images in arrival order. It belongs to the fragment instance, so it outlives view
     * recreation. Only the restartData observer trims it.
     */
    private val imagesList: ArrayList<ImageData> = arrayListOf()

    /**
     * Resets the front, back and signature labels and their indicators. The selfie label and
     * indicator are left alone, so the selfie check mark survives a restart.
     */
    private fun clearErrorIndicator(){
        documentsBinding.textFront.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        documentsBinding.textFrontIndicator.visibility = View.GONE
        documentsBinding.textBack.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        documentsBinding.textBackIndicator.visibility = View.GONE
        documentsBinding.textSignature.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        documentsBinding.textSignatureIndicator.visibility = View.GONE
    }

    /**
     * The type strings must match those arriving through imageSent. Any other string leaves every
     * label unchanged.
     */
    private fun setCheckIndicator(type: String){
        when (type) {
            "Selfie" -> {
                documentsBinding.textSelfie.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_small, 0, 0, 0)
            }
            "FrontalDocument" -> {
                documentsBinding.textFront.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_small, 0, 0, 0)
            }
            "Signature" -> {
                documentsBinding.textSignature.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_small, 0, 0, 0)
            }
            "BackDocument" -> {
                documentsBinding.textBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_small, 0, 0, 0)
            }
        }
    }

    /**
     * Puts the warning on all three document labels at once, whichever step failed. The selfie
     * label keeps whatever it showed.
     */
    private fun setErrorIndicator() {
        documentsBinding.textFront.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_warning_small, 0, 0, 0)
        documentsBinding.textBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_warning_small, 0, 0, 0)
        documentsBinding.textSignature.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_warning_small, 0, 0, 0)
    }

    private fun setupObservers() {
        // Each branch stores the image, checks its label, reveals the next step's indicator and
        // swaps in the next step's fragment. A type outside the four is ignored. A repeated
        // emission of the same type appends a second copy to the list.
        communicationViewModel.imageSent.observe(viewLifecycleOwner, { data ->
            when (data.type) {
                "Selfie" -> {
                    imagesList.add(data)
                    setCheckIndicator("Selfie")
                    documentsBinding.textFrontIndicator.visibility = View.VISIBLE
                    childFragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainer, DocumentFrontFragment(), "front")
                        .commit()
                }
                "FrontalDocument" -> {
                    imagesList.add(data)
                    setCheckIndicator("FrontalDocument")
                    documentsBinding.textBackIndicator.visibility = View.VISIBLE
                    childFragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainer, DocumentBackFragment(), "back")
                        .commit()
                }
                "BackDocument" -> {
                    imagesList.add(data)
                    setCheckIndicator("BackDocument")
                    documentsBinding.textSignatureIndicator.visibility = View.VISIBLE
                    childFragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainer, SignatureFragment(imagesList), "signature")
                        .commit()
                }
                "Signature" -> {
                    imagesList.add(data)
                    setCheckIndicator("Signature")
                    // If each step fired once in order, the list now holds four images: selfie,
                    // front, back and signature.
                    communicationViewModel.sendImagesListToRegisterFragment(imagesList)
                    childFragmentManager.popBackStack()
                    // Leaves the documents flow through the activity's back stack; if the fragment
                    // is detached, activity is null and nothing is popped.
                    activity?.supportFragmentManager?.popBackStack()
                }
            }
        })

        // The emitted value is not read. Any error event marks the document labels the same way.
        communicationViewModel.errorData.observe(viewLifecycleOwner, { setErrorIndicator() })

        // Keeps the first collected image (the selfie when the order was followed) and drops the
        // rest, then restarts at the front step (the selfie step when nothing was kept). An empty
        // list stays empty.
        communicationViewModel.restartData.observe(viewLifecycleOwner, {
            if (imagesList.isNotEmpty()) {
                val temp = imagesList[0]
                imagesList.clear()
                imagesList.add(temp)
            }
            clearErrorIndicator()
            documentsBinding.textBackIndicator.visibility = View.GONE
            documentsBinding.textSignatureIndicator.visibility = View.GONE
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.fragmentContainer,
                    if (imagesList.isNotEmpty()) DocumentFrontFragment() else SelfieFragment(),
                    if (imagesList.isNotEmpty()) "front" else "selfie"
                )
                .commit()
        })

        // Only the activity stack is popped here. The imageBack listener also resets the view
        // model and pops the child stack.
        communicationViewModel.backClicked.observe(viewLifecycleOwner, {
            activity?.supportFragmentManager?.popBackStack()
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        documentsBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_documents, container, false
        )
        return documentsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupObservers()
        // replace rather than add, so each new view starts at the selfie step with a single child
        // fragment. imagesList may still carry images from an earlier view.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, SelfieFragment(), "selfie")
            .commit()
    }

    private fun setupListeners() {
        documentsBinding.imageBack.setOnClickListener {
            // Clears the sent documents in the shared view model first. Then it pops the child
            // stack and the activity stack to leave the flow.
            communicationViewModel.resetDocumentsSent()
            childFragmentManager.popBackStack()
            activity?.supportFragmentManager?.popBackStack()
        }
    }
}
