/*
 * Collects a services-list flow into listLiveData. On an upstream error it shows a snackbar and
 * posts an empty list, so observers still receive a value.
 */
package com.fenrevik.customer.architecture.features.services.ui

import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class ServicesListFlow(private val flow: Flow<List<Model>>, viewModel: ServicesViewModel) {
    private val viewModel = viewModel

    suspend operator fun invoke() {
        flow
            .catch {
                viewModel.setSnackBarMessage()
                viewModel.listLiveData.postValue(listOf())
            }
            .collect {
                viewModel.listLiveData.postValue(it)
            }
    }
}
