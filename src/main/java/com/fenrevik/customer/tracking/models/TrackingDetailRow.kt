/*
 * Bundles in one mutable object the data a tracking detail row can carry: timeline item, address,
 * shipment, payment type, product, totals and partner info.
 */
package com.fenrevik.customer.tracking.models

import com.fenrevik.customer.architecture.data.models.ActiveShipmentModel
import com.fenrevik.customer.architecture.data.models.TotalTrackingRow
import com.fenrevik.customer.architecture.data.models.TrackingPartnerInfo
import com.fenrevik.customer.architecture.data.models.TrackingProduct
import com.fenrevik.customer.architecture.data.models.TrackingTimeLineItem

/**
 * Every property has a default, so TrackingDetailRow() yields an empty row with holderType 0 and
 * usdToBs 0.0; usdToBs also accepts null.
 */
data class TrackingDetailRow(
    var trackingTimeLineItem: TrackingTimeLineItem = TrackingTimeLineItem(),
    var clientAddress: String = "",
    var shipmentDetail: ActiveShipmentModel = ActiveShipmentModel(),
    var paymentType: String = "",
    var productData: TrackingProduct = TrackingProduct(),
    var totalTrackingRow: TotalTrackingRow = TotalTrackingRow(),
    var partnerInfo: TrackingPartnerInfo = TrackingPartnerInfo(),
    var holderType: Int = 0,
    var usdToBs: Double? = 0.0

)
