/*
 * Turns each payments result into the payment widget. It stores the raw data on the view model and
 * chooses one of four widget layouts from the client info, full status and enabled flags. It then
 * sets the result in an observable field.
 */
package com.fenrevik.customer.architecture.features.services.ui

import androidx.databinding.ObservableBoolean
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.PaymentsData
import com.fenrevik.customer.architecture.features.services.data.models.WidgetModel
import com.fenrevik.customer.architecture.features.success.data.enums.WidgetType
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentsDataCollector(
	private val viewModel: ServicesViewModel
) : FlowCollector<PaymentsData> {

	override suspend fun emit(accountData: PaymentsData) {
		viewModel.paymentsData = accountData

		val clientInfo = accountData.clientInfo
		val widgetData =
			when {
				clientInfo != null -> {
					when {
						// With client info, full accounts show balance and cashback, and other
						// accounts show cashback only.
						accountData.isHugoPayFull -> {
							WidgetModel(
								"2",
								viewModel.resourceManager.getString(
									R.string.text_balance_widget
								),
								clientInfo.balance,
								viewModel.resourceManager.getString(
									R.string.text_cashBack_widget
								),
								clientInfo.cashback,
								ObservableBoolean(accountData.enabled),
								WidgetType.BALANCE_AND_CASHBACK,
								false
							)
						}
						else -> {
							WidgetModel(
								"2",
								"",
								"",
								viewModel.resourceManager.getString(
									R.string.text_cashBack_widget
								),
								clientInfo.cashback,
								ObservableBoolean(accountData.enabled),
								WidgetType.CASHBACK,
								true
							)
						}
					}
				}
				// Reached only without client info; an account that was never enabled gets an
				// empty, disabled widget.
				!accountData.enabled && !accountData.hasBeenEnabled -> {
					WidgetModel("2", "", "", "", "", ObservableBoolean(false), WidgetType.NONE, false)
				}

				else -> {
					// Otherwise a join message shows, for example when the account is disabled but
					// was enabled before. The last flag is true unless the account is full.
					WidgetModel(
						"2",
						viewModel.resourceManager.getString(R.string.hugo_pay_widget_join),
						"",
						viewModel.resourceManager.getString(R.string.hugo_pay_widget_revolution),
						"",
						ObservableBoolean(true),
						WidgetType.MESSAGE,
						!accountData.isHugoPayFull
					)
				}
			}
		// Each emission replaces the previous widget with one set.
		viewModel.widgetHugoPayData.set(widgetData)
	}
}
