/*
 * Collects a tax ID from a single text field and hands it to the host through the Listener when
 * continue is tapped. A text watcher, installed while the view is created, turns the continue
 * button on or off each time the text changes. Each time the screen resumes, the field takes focus
 * and the keyboard opens; the keyboard is hidden again on stop.
 */
package com.telrofen.welcome_sdk.ui.tax_id_validation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telrofen.welcome_sdk.commons.ui.FragmentWithListener
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentEnterTaxIdBinding

class EnterTaxIdFragment : FragmentWithListener<EnterTaxIdFragment.Listener>() {

    companion object {
        fun newInstance() = EnterTaxIdFragment()
    }

    interface Listener {
        fun onEnterTaxIdContinueClicked(taxId: String)
    }

    /**
     * Assigned in onCreateView; onResume and the click handler read it, so they rely on the view
     * having been created first.
     */
    private lateinit var binding: OnboardSdkFragmentEnterTaxIdBinding

    // region LifeCycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardSdkFragmentEnterTaxIdBinding.inflate(inflater, container)

        setupViews()

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        val edittext = binding.editTextTaxId
        edittext.requestFocus()
        showKeyboard(edittext)
    }

    override fun onStop() {
        super.onStop()

        hideKeyboard()
    }
    // endregion

    // region Helper Methods
    private fun setupViews() {
        val continueButton = binding.btnContinue
        binding.editTextTaxId.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            // isNullOrBlank treats whitespace-only input as empty, so "   " disables the button,
            // but any text that passes is sent untrimmed on click.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                run { continueButton.isEnabled = s.isNullOrBlank().not() }
        })

        continueButton.setOnClickListener { listener.onEnterTaxIdContinueClicked(binding.editTextTaxId.text.toString()) }

    }
    // endregion
}
