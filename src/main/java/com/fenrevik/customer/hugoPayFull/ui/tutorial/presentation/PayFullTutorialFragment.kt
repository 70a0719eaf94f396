/*
 * Inflates the fragment_init_tutorial layout and holds a PayFullTutorialViewModel, which Koin
 * resolves lazily on first access; onViewCreated only delegates to the superclass.
 */
package com.fenrevik.customer.hugoPayFull.ui.tutorial.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.fenrevik.customer.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class PayFullTutorialFragment : Fragment(R.layout.fragment_init_tutorial) {

    private val mViewModel by viewModel<PayFullTutorialViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }
}
