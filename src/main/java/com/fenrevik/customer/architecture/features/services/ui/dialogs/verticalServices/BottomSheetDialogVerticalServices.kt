/*
 * Shows a bottom sheet listing services from a VerticalServicesPropertiesModel. A Koin-injected
 * view model receives the same props and provides the Epoxy controller and a dismiss event.
 * setBindingVariables attaches the controller to the binding and then feeds it the mapped
 * services. onViewCreated closes the sheet whenever the view model signals that a service was
 * picked.
 */
package com.fenrevik.customer.architecture.features.services.ui.dialogs.verticalServices

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.services.data.models.ServiceModel
import com.fenrevik.customer.architecture.features.services.data.models.VerticalServicesPropertiesModel
import com.fenrevik.customer.architecture.features.services.epoxy.ServicesEpoxyController
import com.fenrevik.customer.architecture.presentation.utils.dialog.BaseBottomSheetDialogFragment
import com.fenrevik.customer.architecture.presentation.utils.epoxy.epoxyInject
import com.fenrevik.customer.databinding.BottomSheetDialogServicesBinding
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class BottomSheetDialogVerticalServices(override val model: VerticalServicesPropertiesModel = VerticalServicesPropertiesModel()) :
    BaseBottomSheetDialogFragment<BottomSheetDialogServicesBinding, VerticalServicesPropertiesModel>(
        R.layout.bottom_sheet_dialog_services
    ) {
    companion object {
        const val TAG = "VERTICAL_SERVICES_DIALOG"
        fun show(
            manager: FragmentManager,
            props: VerticalServicesPropertiesModel
        ): BottomSheetDialogVerticalServices {
            return BottomSheetDialogVerticalServices(props)
                .apply { show(manager, TAG) }
        }
    }

    /**
     * Lazy Koin injection: the view model is created on first access, with this dialog's model as
     * its constructor argument, so both share one props object.
     */
    private val viewModel by inject<BottomSheetVerticalServicesViewModel>(parameters = { parametersOf(model) })
    /**
     * The controller is obtained through the view model on first access, so the view model is
     * created then too.
     */
    private val controller: ServicesEpoxyController by epoxyInject { viewModel }

    private fun setServices() {
        // Each service is rebuilt as a ServiceModel from four copied fields. An empty services
        // list gives the controller empty data.
        controller.setData(model.services.map {
            ServiceModel(
                id = it.id,
                name = it.name,
                icon = it.icon,
                territories = it.territories
            )
        })
        // Removed only after data is set, so the loading shimmer stays until the list has content.
        binding.epoxyRecyclerServices.removeShimmer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner so the observer stops with the view. Any emitted value, not
        // only true, dismisses the sheet.
        viewModel.isDismissDialog?.observe(viewLifecycleOwner) {
            dismiss()
        }
    }

    override fun setBindingVariables() {
        // The controller is bound first, so the data set next goes to the recycler that shows it.
        binding.setRecyclerController(controller)
        setServices()
    }
}
