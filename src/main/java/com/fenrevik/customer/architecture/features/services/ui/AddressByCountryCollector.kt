/*
 * Handles one address-list result for a single country. On success it takes the last address in
 * that country, stores it in the user manager and default address, refreshes the friendly name and
 * current address, then requests the services. With no match it only sets the given default
 * friendly name.
 */
package com.fenrevik.customer.architecture.features.services.ui

import com.fenrevik.customer.architecture.data.models.AddressModel
import com.fenrevik.customer.architecture.data.models.KeyAddressModel
import com.fenrevik.customer.architecture.data.models.TerritoryModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.asNewModel
import kotlinx.coroutines.flow.FlowCollector

internal class AddressByCountryCollector(
	private val viewModel: ServicesViewModel,
	private val country: String,
	private val defaultFriendlyName: String
) : FlowCollector<KeyAddressModel> {

	override suspend fun emit(keys: KeyAddressModel) {
		// A failed result does nothing, not even the services request.
		if (keys.success) {
			val addressesList =
				keys.data.filter { address -> address.country == country }

			if (addressesList.isNotEmpty()) {
				// The last match wins: with three matching addresses, the third is used.
				val address = addressesList.last()

				val newAddress = asNewModel(address, clazz = TerritoryModel::class.java)
				val addressModel = asNewModel(address, clazz = AddressModel::class.java)

				viewModel.hugoUserManager.setAddressResult(country, newAddress, addressModel, "GET_ADDRESS_LIST_NO_PERMISSION")
				viewModel.defaultAddress.setDefaultAddress(
					asNewModel(
						address,
						clazz = AddressModel::class.java
					)
				)
				viewModel.hugoUserManager.setDefaultAddress(viewModel.defaultAddress)
				// Reads the name only after the manager has received the new default address.
				viewModel.updateFriendlyName(
					viewModel.hugoUserManager.country ?: "",
					viewModel.hugoUserManager.defaultAddress.friendlyName
				)
				viewModel.setCurrentAddress(address.id)
			} else {
				viewModel.updateFriendlyName(
					country, defaultFriendlyName
				)
			}
			viewModel.getServices()
		}
	}
}
