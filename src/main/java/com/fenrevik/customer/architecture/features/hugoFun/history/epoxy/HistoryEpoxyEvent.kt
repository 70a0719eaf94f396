/*
 * Defines the click events raised by history rows, one per row action. The transfer events hold a
 * nullable transfer, while the detail event needs a non-null experience.
 */
package com.fenrevik.customer.architecture.features.hugoFun.history.epoxy

import com.fenrevik.customer.architecture.data.models.MyExperience
import com.fenrevik.customer.architecture.data.models.MyTransfer
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent

sealed class HistoryEpoxyEvent: EpoxyOnClickEvent {
    data class ShowHistoryDetail(val ticket: MyExperience): HistoryEpoxyEvent()
    data class CancelTranfer(val ticket: MyTransfer?): HistoryEpoxyEvent()
    data class AcceptTranfer(val ticket: MyTransfer?): HistoryEpoxyEvent()
}
