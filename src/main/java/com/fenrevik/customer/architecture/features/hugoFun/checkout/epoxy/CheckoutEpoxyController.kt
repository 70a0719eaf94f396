/*
 * Turns each checkout list item into an Epoxy model and raises its clicks as CheckoutEpoxyEvent
 * values through launchEvent. buildModel picks a branch by the item's type. Card lists go to
 * getCarousel, while coupon, card title and Zelle items each become one bound row. A Zelle item
 * also raises an event each time its row is built, not only when it is tapped.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.epoxy

import com.fenrevik.customer.ApplyCouponFunBindingModel_
import com.fenrevik.customer.CardFunBindingModel_
import com.fenrevik.customer.PaymentYummyBindingModel_
import com.fenrevik.customer.R
import com.fenrevik.customer.TitleCreditcardBindingModel_
import com.fenrevik.customer.architecture.data.models.hugofun.CreditsZelleModel
import com.fenrevik.customer.architecture.features.hugoFun.checkout.data.ApplyCouponFunModel
import com.fenrevik.customer.architecture.features.hugoFun.checkout.data.CarouselCardModel
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.TitleFunModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.SettingModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.utils.epoxy.getCarousel
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.BaseEpoxyController

class CheckoutEpoxyController(override val eventListener: EventListener) :
    BaseEpoxyController() {
    /**
     * Called once per item with its id. The when has no else branch, so any other Model type adds
     * nothing.
     */
    override fun buildModel(id: String, model: Model) {
        when (model) {
            is CarouselCardModel -> {
                run {
                    val newForm = model.cards.map {
                        // Each card gets its own id so carousel entries stay distinct. The
                        // lambda's model parameter shadows the outer carousel item: it is the
                        // tapped card's binding model, and its model() gives the card.
                        CardFunBindingModel_().id(it.id).model(it).onClickListener { model, parentView, clickedView, position ->
                            launchEvent(
                                CheckoutEpoxyEvent.SelectCardEvent(
                                    card = model.model()
                                )
                            )
                        }
                    }.toMutableList()
                    // only the color, the first flag and the last flag are set; the rest keep their defaults
                    val setting = SettingModel(R.color.athens_gray_disable,true,hasSnap = false)
                    // Unlike the other branches, this one calls no add here. The card models go to
                    // getCarousel together with the carousel item and the setting.
                    getCarousel(model, newForm,setting)
                }
            }
            is ApplyCouponFunModel -> {
                // The row has two click targets. The gift area raises ShowGiftCard with no data,
                // and the row itself raises SelectCoupon with the bound coupon item.
                add(ApplyCouponFunBindingModel_()
                    .id(id)
                    .model(model)
                    .onClickListenerGift { model, parentView, clickedView, position ->
                    launchEvent(CheckoutEpoxyEvent.ShowGiftCard)
                }.onClickListener{model,parentView,clickedView,position->
                    launchEvent(CheckoutEpoxyEvent.SelectCoupon(model.model()))
                })
            }
            is TitleFunModel -> {
                // This row uses the title item's own id rather than the id argument, and any tap
                // raises AddCreditCard.
                add(TitleCreditcardBindingModel_()
                    .id(model.id).data(model).onClickListener { model, parentView, clickedView, position ->
                        launchEvent(CheckoutEpoxyEvent.AddCreditCard)
                    }
                )
            }
            is CreditsZelleModel -> {
                val initRoute = model
                // Raised while models are being built, before the row is added, so it repeats on
                // every rebuild of the list.
                launchEvent(CheckoutEpoxyEvent.RefreshZelleInit(initRoute))
                // A row tap raises SelectZelle and the refresh control raises RefreshZelle, each
                // with the item bound to that row.
                add(PaymentYummyBindingModel_()
                    .id(model.id)
                    .data(model)
                    .onClickListener { viewModel, parentView, clickedView, position ->
                        launchEvent(CheckoutEpoxyEvent.SelectZelle(viewModel.data()))
                    }.onClickListenerRefresh { viewModel, parentView, clickedView, position ->
                        launchEvent(CheckoutEpoxyEvent.RefreshZelle(viewModel.data()))
                    }
                )
            }
        }
    }


}
