/*
 * Runs the master search screen as a list fragment, with the base class wiring the view model and
 * Epoxy controller and this class adding navigation and keyboard handling. setUI collects two view
 * model flows in the view lifecycle scope: one opens PartnerProductsActivity with the emitted
 * bundle, the other hides the keyboard. When the partner screen returns, its favorites-changed
 * flag is republished as a LiveEvents event. Last, the search field gets focus and the soft
 * keyboard, either at once or after the first layout pass.
 */
package com.fenrevik.customer.architecture.features.masterSearch.search.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.masterSearch.search.epoxy.MasterSearchEpoxyController
import com.fenrevik.customer.architecture.presentation.base.list.fragment.BaseListFragment
import com.fenrevik.customer.architecture.presentation.utils.epoxy.epoxyInject
import com.fenrevik.customer.architecture.presentation.utils.extensions.getExtrasForResult
import com.fenrevik.customer.architecture.presentation.utils.extensions.hideKeyboard
import com.fenrevik.customer.common.LiveEvents
import com.fenrevik.customer.common.extensions.urlSearch
import com.fenrevik.customer.common.remote_config.RemoteConfig
import com.fenrevik.customer.databinding.FragmentMasterSearchBinding
import com.fenrevik.customer.partner.products.activity.view.PartnerProductsActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import kotlin.reflect.KClass

class MasterSearchFragment : BaseListFragment<MasterSearchViewModel, FragmentMasterSearchBinding>() {

    override val viewLayout: Int = R.layout.fragment_master_search
    private val remoteConfig: RemoteConfig by inject()
    override val arguments: MasterSearchFragmentArgs by navArgs()
    override val viewModelClass: KClass<MasterSearchViewModel> = MasterSearchViewModel::class
    override val listController: MasterSearchEpoxyController by epoxyInject(getLazyViewModel())
    /**
     * Koin parameters built from the navigation arguments and the remote-config search URL; being
     * a getter, they are rebuilt on every read.
     */
    override val parametersOfInject: DefinitionParameters get() = parametersOf(arguments, remoteConfig.urlSearch)

    /**
     * Holds the flag from the most recent partner result; it is written only by the result
     * callback below.
     */
    private var favoritesListChanged : Boolean = false
    /**
     * Registered in a property initializer because result launchers must be registered before the
     * fragment is started.
     */
    private val startActivityPartnerDetailResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        getExtrasForResult(result) { bundle ->
            favoritesListChanged = bundle.getBoolean("KEY_FAVORITES_CHANGED")
            // Republishes the flag as a LIKED_PARTNER event; a result without the extra yields
            // false from getBoolean.
            LiveEvents.publish(
                LiveEvents.LiveEvent(
                    LiveEvents.Cases.LIKED_PARTNER,
                    favoritesListChanged
                )
            )
        }
    }

    override fun setUI() {
        super.setUI()
        // Collecting in the view lifecycle scope stops the collection when the view is destroyed,
        // so a recreated view does not collect twice.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigateToPartner.collect { bundle ->
                bundle.putString("comingFrom", "coming_from_search")
                val partnerDetailIntent = Intent(requireContext(), PartnerProductsActivity::class.java).putExtras(bundle)
                startActivityPartnerDetailResult.launch(partnerDetailIntent)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.hideKeyboard.collect {
                binding.root.hideKeyboard()
            }
        }

        val searchEditText = binding.editTextSearch

        // Check if the view has already been laid out to avoid `LayoutChangeListener`
        if (ViewCompat.isLaidOut(searchEditText) && !searchEditText.isLayoutRequested) {
            searchEditText.requestFocus()
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT)
        } else {
            // Set the layout change listener for when the view is not yet laid out
            searchEditText.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Removing the listener first means focus and the keyboard are requested only
                    // on the first layout, not on every later size or position change.
                    view.removeOnLayoutChangeListener(this)
                    view.requestFocus()
                    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                }
            })
        }
    }
}
