/*
 * Inflates the validation layout through data binding and wires its return text to leave the
 * screen in one of two ways. On each tap it reads the "fromHome" argument: when it is true the
 * fragment is popped off the navigation back stack, otherwise the whole host activity is finished.
 */
package com.fenrevik.customer.architecture.features.hugoPayFull.ui.validation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.FragmentValidationBinding

class ValidationFragment : Fragment() {

    private lateinit var validationBinding: FragmentValidationBinding
    private var fromHome: Boolean = false;

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToParent leaves adding the view to the fragment machinery; the
        // binding is kept in a lateinit field, so onCreateView must run before onViewCreated
        // touches it.
        validationBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_validation,
            container,
            false
        )

        return validationBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        validationBinding.textReturn.setOnClickListener {
            // The flag is read at click time, not at creation; with no arguments or no "fromHome"
            // key it stays false, so the tap falls through to finishing the activity.
            arguments?.let {
                fromHome = it.getBoolean("fromHome", false)
            }

            if (fromHome) {
                findNavController().popBackStack()
            } else {
                requireActivity().finish()
            }

        }
    }

}
