/*
 * Shows an error screen whose subtitle can come from the "message" argument, with accept and
 * cancel buttons that both leave through the navigation back stack. When the view is created, it
 * fills in the text and wires up the buttons. It then asks GeneralErrorViewModel to fetch an error
 * record for the stored client id and observes the result, which it only logs. Every step reads
 * errorBinding, so all of them depend on onCreateView having run first.
 */
package com.fenrevik.customer.architecture.features.hugoPayFull.ui.errors

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.FragmentGeneralErrorBinding
import com.fenrevik.customer.hugoPayFull.ui.onboarding.OnBoardingActivity
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.payment.models.GeneralResponseModel
import com.fenrevik.customer.signup.tools.logV
import org.koin.androidx.viewmodel.ext.android.viewModel

class GeneralErrorFragment : Fragment() {

    /**
     * Assigned in onCreateView. Touching it before inflation throws, because it is lateinit.
     */
    private lateinit var errorBinding: FragmentGeneralErrorBinding
    private val generalErrorViewModel: GeneralErrorViewModel by viewModel()
    private lateinit var hugoUserManager: HugoUserManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        errorBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_general_error, container, false)

        return errorBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewsPendingAttributes()
        setupListeners()

        hugoUserManager = HugoUserManager(requireContext())
        // A null client id is replaced with an empty string, so the request is always sent.
        val clientId = hugoUserManager.getClientId() ?: ""
        generalErrorViewModel.setReadError(clientId)
        // The observer is added after the request is launched. LiveData still delivers its latest
        // value to a new active observer, so a result that arrives early is not lost.
        setUpObserver()
    }

    private fun setupViewsPendingAttributes() {
        arguments?.also {
            // The subtitle is changed only when the key is present. Otherwise the layout's own
            // text stays.
            if(it.containsKey("message")){
                errorBinding.textSubTitle.setText(it.getString("message"))
            }
        }
    }

    private fun setUpObserver() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. A null message
        // logs nothing.
        generalErrorViewModel.readError.observe(viewLifecycleOwner, { model: GeneralResponseModel ->
            model.message?.logV()
        })
    }

    private fun setupListeners(){
        errorBinding.textAccept.setOnClickListener {
            // Starts onboarding, then removes this screen from the back stack.
            startActivity(Intent(requireContext(), OnBoardingActivity::class.java))
            findNavController().popBackStack()
        }

        errorBinding.textCancel.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
