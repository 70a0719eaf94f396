/*
 * Holds one row of server data as a single immutable value that Gson fills from JSON, grouping
 * partner, products, cost detail, promotion, delivery, tips, address, billing, points, policies,
 * payment and cashback sections. It reaches the presentation layer through Model, whose id it
 * overrides.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class RowModel(
    override val id: String = "",
    val partner: BasicPartnerModel = BasicPartnerModel(),
    val products: List<ProductModel> = emptyList(),
    @SerializedName(value = "total_detail")
    val costsDetail: List<CostModel> = emptyList(),
    @SerializedName(value = "promo_code")
    val promotion: PromotionModel = PromotionModel(),
    val prize: SectionPrizeModel = SectionPrizeModel(),
    @SerializedName(value = "delivery_type_list")
    val delivery: SectionDeliveryModel = SectionDeliveryModel(),
    @SerializedName(value = "tips")
    val tips: List<DriverTipsModel> = emptyList(),
    @SerializedName(value = "address_list")
    val address: SectionAddressModel = SectionAddressModel(),
    val location: LocationModel = LocationModel(),
    @SerializedName(value = "upload_voucher")
    val uploadVoucherRowModel: UploadVoucherRowModel = UploadVoucherRowModel(),
    @SerializedName(value = "billing_setting")
    val billing: BillModel = BillModel(),
    @SerializedName(value = "bill_data")
    val billData: DefaultBillModel = DefaultBillModel(),
    @SerializedName(value = "card_point")
    val points: CardPointsModel = CardPointsModel(),
    @SerializedName(value = "order_note")
    val note: NoteModel = NoteModel(),
    val policies: PoliciesModel = PoliciesModel(),
    @SerializedName(value = "hugo_pay_policies")
    val hugoPayPolicies: PoliciesModel = PoliciesModel(),
    @SerializedName(value = "payment_types")
    val payment: List<PaymentModel> = emptyList(),
    @SerializedName(value = "subscriptions")
    val subscriptions: List<SubscriptionModel> = emptyList(),
    @SerializedName(value = "detail")
    val detail: List<AndroidModel<String>> = emptyList(),
    @SerializedName(value = "cashback_card")
    val cashback: CashbackModel = CashbackModel()
) : Model
