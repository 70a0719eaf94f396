/*
 * Backs the vertical services sheet with the props it was created with. The list stream emits the
 * props' services once it is observed. Click events from the list are filtered for service
 * selection, which is forwarded to the props' listener and then turned into a dismiss signal for
 * the dialog.
 */
package com.fenrevik.customer.architecture.features.services.ui.dialogs.verticalServices

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.fenrevik.customer.architecture.features.services.data.models.VerticalServicesPropertiesModel
import com.fenrevik.customer.architecture.features.services.epoxy.ServiceEpoxyEvent
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.ListViewModel
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent

class BottomSheetVerticalServicesViewModel(
    private val args: VerticalServicesPropertiesModel
) : ListViewModel() {

    /**
     * One-shot event that the dialog observes to close itself. postValue allows it to be set from
     * any thread.
     */
    val isDismissDialog: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
    /**
     * Every event other than SelectService is ignored.
     */
    override val event: (EpoxyOnClickEvent) -> Unit = { event ->
        if (event is ServiceEpoxyEvent.SelectService) {
            args.onClickServiceListener(event)
            // Posted after the listener runs, so the selection is handled before the dialog is
            // told to close.
            isDismissDialog.postValue(true)
        }
    }
    /**
     * The liveData block runs when the stream gains an active observer and emits the services list
     * as given, without mapping.
     */
    override val listLiveData: LiveData<List<Model>> = liveData {
        emit(args.services)
    }
}
