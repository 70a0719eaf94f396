/*
 * Shows a frameless dialog in which the back arrow and the close text do the same thing: they ask
 * the shared CommunicationViewModel to go to the pay home, then dismiss. The layout is inflated in
 * onCreateView and the listeners are attached in onViewCreated, once the binding exists.
 */
package com.fenrevik.customer.hugoPayFull.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.FragmentBaseNoUserBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BaseNoUserFragment: DialogFragment() {

    private lateinit var noUserBinding: FragmentBaseNoUserBinding
    /**
     * sharedViewModel gives the instance scoped to the host activity, so goToPayHome reaches the
     * same object the activity's other screens use.
     */
    private val communicationViewModel: CommunicationViewModel by sharedViewModel()

    private fun setupListeners() {
        noUserBinding.imageNoUserBack.setOnClickListener {
            communicationViewModel.goToPayHome()
            dismiss()
        }
        noUserBinding.textNoUserClose.setOnClickListener {
            communicationViewModel.goToPayHome()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME with the app theme removes the dialog's window frame, so the layout fills
        // it like a page.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment adds the returned root itself. The lateinit
        // binding must be set here, since setupListeners reads it later.
        noUserBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base_no_user, container, false)
        return noUserBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }
}
