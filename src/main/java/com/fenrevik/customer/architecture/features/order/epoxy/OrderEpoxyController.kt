/*
 * Turns each order-screen data model into the Epoxy row that displays it and converts taps on
 * those rows into order events. The base controller calls buildModel once per item with an id, and
 * the type of the model picks the binding model and the event. Most rows read their state when
 * they are tapped, using the model bound to the clicked row and its observable fields, so each
 * event carries the value shown at the moment of the tap. Product and tip groups receive the
 * shared eventListener instead of a click handler. The first row of the list sticks to the top
 * while scrolling.
 */
package com.fenrevik.customer.architecture.features.order.epoxy

import android.view.View

import com.fenrevik.customer.ApplyCouponBindingModel_
import com.fenrevik.customer.DeliveryAddressBindingModel_
import com.fenrevik.customer.DeliveryTypeBindingModel_
import com.fenrevik.customer.DetailCommerceOrderBindingModel_
import com.fenrevik.customer.DetailInvoiceBindingModel_
import com.fenrevik.customer.GroupProductsBindingModel_
import com.fenrevik.customer.GroupTipsBindingModel_
import com.fenrevik.customer.MobilePaymentBindingModel_
import com.fenrevik.customer.OptionBindingModel_
import com.fenrevik.customer.PaymentMethodBindingModel_
import com.fenrevik.customer.RefundPoliciesBindingModel_
import com.fenrevik.customer.SubscribeMeBindingModel_
import com.fenrevik.customer.SubscriptionDiscountBindingModel_
import com.fenrevik.customer.TextareaBindingModel_
import com.fenrevik.customer.UploadVoucherBindingModel_
import com.fenrevik.customer.UseCashbackBindingModel_
import com.fenrevik.customer.architecture.features.order.data.enums.DeliveryType
import com.fenrevik.customer.architecture.features.order.data.models.ApplyCouponModel
import com.fenrevik.customer.architecture.features.order.data.models.CarouselDeliveryAddressModel
import com.fenrevik.customer.architecture.features.order.data.models.CashbackModel
import com.fenrevik.customer.architecture.features.order.data.models.DetailCommerceOrderModel
import com.fenrevik.customer.architecture.features.order.data.models.GroupDeliveryTypesModel
import com.fenrevik.customer.architecture.features.order.data.models.GroupProductsModel
import com.fenrevik.customer.architecture.features.order.data.models.GroupTipsModel
import com.fenrevik.customer.architecture.features.order.data.models.InvoiceModel
import com.fenrevik.customer.architecture.features.order.data.models.MobilePaymentModel
import com.fenrevik.customer.architecture.features.order.data.models.OptionModel
import com.fenrevik.customer.architecture.features.order.data.models.PaymentMethodModel
import com.fenrevik.customer.architecture.features.order.data.models.RefundPoliciesModel
import com.fenrevik.customer.architecture.features.order.data.models.SubscriptionModel
import com.fenrevik.customer.architecture.features.order.data.models.TextAreaNoteModel
import com.fenrevik.customer.architecture.features.order.data.models.VoucherModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import com.fenrevik.customer.architecture.presentation.data.models.LabelModel
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.utils.epoxy.getCarousel
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.BaseEpoxyController

/**
 * Holds no state of its own: launchEvent and eventListener are its only links to the screen, so
 * each rebuild depends only on the models passed in.
 */
class OrderEpoxyController(override val eventListener: EventListener) : BaseEpoxyController() {
    /**
     * The when statement has no else branch, so a model of a type not listed here adds no row. The
     * LabelModel branch matches any type argument and is checked only after the earlier branches.
     */
    override fun buildModel(id: String, model: Model) {
        when (model) {
            is DetailCommerceOrderModel -> {
                // The click handler sends CancelOrder without any data from the model, so the
                // receiver has to know which order is open.
                DetailCommerceOrderBindingModel_().id(id).model(model).onClickListener { _, _, _, _ ->
                    launchEvent(OrderEpoxyEvent.CancelOrder)
                }.addTo(this)
            }
            is GroupProductsModel -> {
                // These rows handle their own inner clicks through eventListener instead of a
                // single row click.
                GroupProductsBindingModel_().id(id).model(model).eventListener(eventListener)
                    .addTo(this)
            }
            is GroupTipsModel -> {
                GroupTipsBindingModel_().id(id).model(model).eventListener(eventListener)
                    .addTo(this)
            }
            is InvoiceModel -> {
                // Display only: the invoice row has no click handler and sends no event.
                DetailInvoiceBindingModel_().id(id).model(model).addTo(this)
            }
            is ApplyCouponModel -> {
                ApplyCouponBindingModel_().id(id).model(model).onClickListener { _, _, _, _ ->
                    launchEvent(OrderEpoxyEvent.ApplyCoupon)
                }.addTo(this)
            }
            is VoucherModel -> {
                // The values are read when the row is tapped, not when it is built; a null url is
                // sent as an empty string.
                UploadVoucherBindingModel_().id(id).model(model).onClickListener { _, _, _, _ ->
                    launchEvent(
                        OrderEpoxyEvent.UploadVoucher(
                            model.hasVoucherImage.get(),
                            model.url.get() ?: ""
                        )
                    )
                }.addTo(this)
            }
            is OptionModel -> OptionBindingModel_().id(id).model(model)
                .onClickListener { epoxyModel, _, _, _ ->
                    launchEvent(OrderEpoxyEvent.SelectOption(epoxyModel.model().type))
                }.addTo(this)
            is CarouselDeliveryAddressModel -> getCarousel(model, model.models.map {
                // Each address row is keyed by the address's own id, not by the id passed to
                // buildModel. The event asks for the opposite of the current checked state, so
                // tapping a checked address requests unchecking it.
                DeliveryAddressBindingModel_().id(it.id).model(it).onClickListener { epoxyModel, _, _, _ ->
                    epoxyModel.model().let { deliveryAddressModel ->
                        launchEvent(
                            OrderEpoxyEvent.SelectAddress(
                                deliveryAddressModel.id, deliveryAddressModel.geoString,
                                !deliveryAddressModel.isChecked.get()
                            )
                        )
                    }
                }
            })
            is GroupDeliveryTypesModel -> DeliveryTypeBindingModel_().id(id).model(model)
                .onClickListener { epoxyModel, _, view, _ ->
                    when {
                        // The view tag of the tapped child is matched against each delivery type's
                        // value. find returns null when the group has no entry of that type, and
                        // then the ?.let below sends no event.
                        view.tag == DeliveryType.ON_DEMAND.value -> epoxyModel.model().models.find {
                            it.type == DeliveryType.ON_DEMAND.value
                        }
                        view.tag == DeliveryType.SCHEDULE.value -> epoxyModel.model().models.find {
                            it.type == DeliveryType.SCHEDULE.value
                        }
                        view.tag == DeliveryType.TAKEOUT.value -> epoxyModel.model().models.find {
                            it.type == DeliveryType.TAKEOUT.value
                        }
                        // Without a tag, toggle between takeout and on-demand based on the current selection
                        else -> if (epoxyModel.model().models.firstOrNull { deliveryTypeModel ->
                                deliveryTypeModel.isSelected.get()
                            }?.type == DeliveryType.TAKEOUT.value)
                            // For example, if TAKEOUT is currently selected this picks ON_DEMAND.
                            // In every other case, including when nothing is selected, it picks
                            // TAKEOUT.
                            epoxyModel.model().models.find { deliveryTypeModel ->
                                deliveryTypeModel.type == DeliveryType.ON_DEMAND.value
                            }
                        else epoxyModel.model().models.find { deliveryTypeModel ->
                            deliveryTypeModel.type == DeliveryType.TAKEOUT.value
                        }
                    }?.let { deliveryTypeModel ->
                        launchEvent(
                            OrderEpoxyEvent.SelectDelivery(
                                deliveryTypeModel.type,
                                !deliveryTypeModel.isSelected.get()
                            )
                        )
                    }
                }.addTo(this)
            is TextAreaNoteModel -> TextareaBindingModel_().id(id).model(model).addTo(this)
            is RefundPoliciesModel -> RefundPoliciesBindingModel_().id(id).model(model)
                .onClickListener { epoxyModel, _, _, _ ->
                    launchEvent(OrderEpoxyEvent.ShowPolicies(epoxyModel.model().link))
                }.addTo(this)
            is PaymentMethodModel -> PaymentMethodBindingModel_().id(id).model(model)
                .onClickListener { _, _, _, _ ->
                    launchEvent(OrderEpoxyEvent.SelectPaymentMethod)
                }.addTo(this)
            is SubscriptionModel -> SubscribeMeBindingModel_().id(id).model(model)
                .onClickListener { _, _, _, _ ->
                    launchEvent(OrderEpoxyEvent.SelectSubscribe(model))
                }.addTo(this)
            is LabelModel<*> -> SubscriptionDiscountBindingModel_().id(id).model(model).addTo(this)
            is CashbackModel -> UseCashbackBindingModel_().id(id).model(model)
                .onClickListener { epoxyModel, _, _, _ ->
                    launchEvent(
                        OrderEpoxyEvent.UseCashback(epoxyModel.model().isSelected.get())
                    )
                }.addTo(this)
            is MobilePaymentModel -> MobilePaymentBindingModel_().id(id).model(model)
                .onClickListener { _, _, _, _ ->
                    launchEvent(OrderEpoxyEvent.SelectDate)
                }.addTo(this)
        }
    }

    /**
     * Only adapter position 0 is sticky, so the first model built stays on top.
     */
    override fun isStickyHeader(position: Int): Boolean = position == 0

    override fun setupStickyHeaderView(stickyHeader: View) {
        // Raises the pinned header above the rows that scroll beneath it.
        stickyHeader.elevation = 10f
    }

    override fun teardownStickyHeaderView(stickyHeader: View) {
        // Clears the elevation when the view stops being the sticky header, so it lies flat again
        // in the list.
        stickyHeader.elevation = 0f
    }

}
