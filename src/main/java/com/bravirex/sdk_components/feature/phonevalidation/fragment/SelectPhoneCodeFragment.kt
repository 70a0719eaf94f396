package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import app.ui.binding.PhoneCodeBinding
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.phonevalidation.vm.PhoneInputVM
import com.bravirex.sdk_components.widget.hideKeyboard
import navigation.MetamapDestination
import sdk.init.SdkModules
import viewbinding.viewBinding

/**
 * The dialing-code picker that the phone screen opens from its country code: the flow's countries,
 * filtered by the search text; a pick becomes the phone screen's country and closes the picker.
 */
internal class SelectPhoneCodeFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_select_dialing_code) {

    override val screenName: String = "selectDialingCode"

    private val binding by viewBinding(PhoneCodeBinding::bind)

    /** The phone screen's view model (activity scoped, created by the phone screen). */
    private val phoneInputVm: PhoneInputVM by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val phoneRepo = SdkModules.getRepoModule().phoneVerificationRepo
        val adapter = SelectPhoneCodeAdapter(
            viewLifecycleOwner,
            SdkModules.getToolsModule().prefetchDataHolder.getCountries().orEmpty(),
            phoneRepo.observeCountry().value.code,
            androidx.appcompat.R.style.TextAppearance_AppCompat_Medium
        )
        binding.rvPhoneCode.adapter = adapter
        binding.svSearch.addTextChangedListener(afterTextChanged = { adapter.onQueryTextChange(it?.toString()) })
        adapter.selectedCountryData.observe(viewLifecycleOwner) { country ->
            binding.root.hideKeyboard()
            phoneRepo.setSelectedCountry(country)
            phoneInputVm.updateCountry(country)
            navigation.navigateUp()
        }
    }

    companion object {
        fun newInstance() = MetamapDestination(R.id.toSelectPhoneCode, Bundle())
    }
}
