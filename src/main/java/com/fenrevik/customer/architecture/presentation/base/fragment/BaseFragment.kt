/*
 * Inflates a data-binding layout, binds the view model to it, and sets up the UI and LiveData
 * observers once the view exists. onCreateView creates the binding, or reuses it when
 * isSaveViewLayout is true, and sets its variables. onViewCreated then colours the status bar,
 * runs setUI and registers observers, in that order. One alert dialog is tracked at a time and is
 * dismissed when the view is destroyed.
 */
package com.fenrevik.customer.architecture.presentation.base.fragment

import android.app.AlertDialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.base.viewmodel.BaseViewModel
import com.fenrevik.customer.architecture.presentation.data.models.AlertDialogModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.hideKeyboard
import com.fenrevik.customer.architecture.presentation.utils.extensions.showAlertDialog
import com.fenrevik.customer.common.extensions.snackbar

abstract class BaseFragment<VM : BaseViewModel, LB : ViewDataBinding> : BaseNavigationFragment<VM>() {

    /**
     * Throws if read before onCreateView has set the binding.
     */
    val binding get() = viewFragmentBinding!!

    private var viewFragmentBinding: LB? = null

    var alertDialogActive: AlertDialog? = null

    private var isLoadedEventFragment = false

    abstract val viewLayout: Int

    open fun setUI() {

    }

    open fun setBindingVariables() {
        // Bound LiveData follows the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        //Data binding variable id of the view model
        binding.setVariable(42, viewModel)
    }

    private fun setSnackbarObserver() {
        // The safe calls add no observer when the LiveData is null; each value is a string
        // resource id, and error messages pass true to snackbar.
        viewModel.snackBarErrorMessageLiveData?.observe(viewLifecycleOwner, {
            binding.root.snackbar(getString(it),true)
            binding.root.hideKeyboard()
        })

        viewModel.snackBarSuccessMessageLiveData?.observe(viewLifecycleOwner, {
            binding.root.snackbar(getString(it))
            binding.root.hideKeyboard()
        })
    }

    /**
     * Snackbar observers are registered last, after the base, additional, recycler and
     * fragment-specific ones.
     */
    override fun setObservers() {
        super.setObservers()
        setAdditionalObservers()
        setRecyclerObserver()
        setFragmentObservers()
        setSnackbarObserver()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        viewModel.onChangeLanguage()
    }

    open fun setBaseFunctions() {
        setStatusBarColor()
        setUI()
        setObservers()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A saved binding from an earlier view is reused; otherwise every view creation inflates a
        // new one.
        if(isSaveViewLayout()){
            if (viewFragmentBinding == null) {
                viewFragmentBinding = DataBindingUtil.inflate(inflater, viewLayout, container, false)
            }
        }else{
            viewFragmentBinding = DataBindingUtil.inflate(inflater, viewLayout, container, false)
        }

        // Runs for reused bindings too, so they are rebound to the current view lifecycle.
        setBindingVariables()
        return binding.root
    }

    //Keeps the inflated layout between view recreations
    open fun isSaveViewLayout() = false

    override fun onDestroyView() {
        alertDialogActive?.dismiss()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBaseFunctions()
        // Set after setup, so isLoadFragment is false during the first setup and true on later
        // view creations.
        if(isSaveViewLayout())
            isLoadedEventFragment = true
    }

    open fun setStatusBarColor(updateColor: Boolean = true, color: Int = R.color.white){
        if(updateColor) {
            // With updateColor false nothing changes; color is a colour resource id.
            val window = requireActivity().window
            val context = requireContext()
            requireActivity().window.decorView.systemUiVisibility = SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = ContextCompat.getColor(context, color)
        }
    }

    //Avoid stacking dialogs
    fun showAlertDialogInstance(model: AlertDialogModel){
        // Keeps only the latest dialog referenced, which onDestroyView then dismisses.
        alertDialogActive?.dismiss()
        alertDialogActive = showAlertDialog(model)
    }

    fun isLoadFragment() = isLoadedEventFragment

}
