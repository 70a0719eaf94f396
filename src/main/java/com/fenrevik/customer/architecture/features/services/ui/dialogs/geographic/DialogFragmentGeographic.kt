/*
 * Full-screen dialog that lists geographic options through an Epoxy controller fed by a view model
 * built from the same properties model. Its behaviour splits on whether the model's type is
 * TERRITORY. Territory dialogs can be cancelled and get a rearranged layout. Any other type picks
 * a fixed default country and dismisses at once. In onViewCreated, the territory fetch starts only
 * when the model brings no territories. Skeleton rows then show until real data arrives, and
 * closing goes through the view model's isDismissDialog live data.
 */
package com.fenrevik.customer.architecture.features.services.ui.dialogs.geographic

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentManager
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.services.data.enums.GeographicType
import com.fenrevik.customer.architecture.features.services.data.models.GeographicModel
import com.fenrevik.customer.architecture.features.services.data.models.GeographicPropertiesModel
import com.fenrevik.customer.architecture.features.services.epoxy.ServiceEpoxyEvent
import com.fenrevik.customer.architecture.features.services.epoxy.ServicesEpoxyController
import com.fenrevik.customer.architecture.presentation.utils.dialog.BaseDialogFragment
import com.fenrevik.customer.architecture.presentation.utils.epoxy.epoxyInject
import com.fenrevik.customer.databinding.DialogFragmentGeographicBinding
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class DialogFragmentGeographic(
        override val model: GeographicPropertiesModel,
) : BaseDialogFragment<DialogFragmentGeographicBinding, GeographicPropertiesModel>(layout = R.layout.dialog_fragment_geographic) {

    /**
     * Computed once from the constructor model, so show() can read it before the dialog is
     * attached.
     */
    private val isTerritoryType = model.type == GeographicType.TERRITORY

    companion object {
        const val TAG = "GEOGRAPHIC_DIALOG"

        fun show(manager: FragmentManager, props: GeographicPropertiesModel) = DialogFragmentGeographic(props).also { fragment ->
            fragment.isCancelable = fragment.isTerritoryType
            fragment.show(manager, TAG)
        }
    }

    /**
     * Koin passes the same model to the view model factory as the dialog's own model.
     */
    private val viewModel: DialogGeographicViewModel by inject { parametersOf(model) }
    /**
     * The lambda hands the view model to the controller delegate.
     */
    private val controller: ServicesEpoxyController by epoxyInject { viewModel }

    private fun iniTerritoriesByCountryObserver() {
        viewModel.getTerritoryList().observe(viewLifecycleOwner, {
            // Empty results are ignored, so the controller keeps showing what it had, such as the
            // skeletons.
            if (it.isNotEmpty()) controller.setData(it)
        })
    }


    private fun setListObserver() {
        // Placeholders go in first, so the list is never blank while data loads.
        controller.setData(viewModel.skeletons)
        // When listLiveData is null, no list observer is registered.
        viewModel.listLiveData?.observe(viewLifecycleOwner, { list ->
            if (list.isNotEmpty()) controller.setData(list)
        })
        // Any emitted value closes the dialog; its content is not checked.
        viewModel.isDismissDialog.observe(viewLifecycleOwner, {
            dismiss()
        })
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before the dismiss path below, so the observer is registered even in
        // non-territory mode.
        if (model.territories.isEmpty()) iniTerritoriesByCountryObserver()
        setListObserver()
        // Outside territory mode the default country is selected and the dialog closes right away
        if (!isTerritoryType) {
            val ve = GeographicModel("", "VE", "https://assets.example/countries_flags/ve.png", "Venezuela")
            viewModel.event(ServiceEpoxyEvent.SelectGeographic(ve))
            viewModel.dismiss()
        }
    }

    override fun setBidingView(binding: DialogFragmentGeographicBinding) {
        binding.viewModel = viewModel
        binding.controller = controller
        // Territory mode anchors the description under the territory title and the list under the
        // arc layout, then fixes the arc's height to the _160sdp dimension.
        if (isTerritoryType) {
            with(binding.constraintLayoutParent) {
                val constraintSet = ConstraintSet()
                constraintSet.clone(this)
                constraintSet.connect(R.id.textViewDescription, ConstraintSet.TOP, R.id.textViewTitleTerritories, ConstraintSet.BOTTOM)
                constraintSet.connect(R.id.epoxyRecyclerView, ConstraintSet.TOP, R.id.arcLayout, ConstraintSet.BOTTOM)
                constraintSet.applyTo(this)
            }
            with(binding.arcLayout) {
                val param: ViewGroup.LayoutParams = layoutParams as ViewGroup.LayoutParams
                param.height = this@DialogFragmentGeographic.resources.getDimensionPixelSize(R.dimen._160sdp)
                layoutParams = param
            }
        }
    }

    /**
     * Full-screen style so the dialog covers the whole window.
     */
    override fun getTheme(): Int = R.style.FullScreenDialog
}
