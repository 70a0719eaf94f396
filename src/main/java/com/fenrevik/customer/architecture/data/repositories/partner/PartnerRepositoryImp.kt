/*
 * Sends partner search, category, partner detail, product detail and like requests to Parse Cloud
 * Code functions. Each method builds a parameter map from its arguments, then returns a cold Flow.
 * Only when that Flow is collected does it call callCloudFunction with a fixed function name and
 * emit one value. Map responses are converted with toDataClass, list responses with
 * toListDataClass, and the like call's response is emitted as returned. The class keeps no state
 * between calls.
 */
package com.fenrevik.customer.architecture.data.repositories.partner

import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.architecture.data.models.KeyPartnerModel
import com.fenrevik.customer.architecture.data.models.PartnerInfoModel
import com.fenrevik.customer.architecture.data.models.ProductInfoModel
import com.fenrevik.customer.architecture.data.models.TagModel
import com.fenrevik.customer.architecture.data.parse.params.LikePartnerParams
import com.fenrevik.customer.architecture.data.parse.params.PartnerInfoParams
import com.fenrevik.customer.architecture.data.parse.params.ProductInfoParams
import com.fenrevik.customer.architecture.data.parse.params.SearchPartnerParams
import com.fenrevik.customer.architecture.presentation.utils.extensions.toDataClass
import com.fenrevik.customer.architecture.presentation.utils.extensions.toListDataClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PartnerRepositoryImp : PartnerRepository {

    override fun search(keys: SearchPartnerParams, page: Int): Flow<KeyPartnerModel> {
        // The map is mutable so the conditional removals below can drop keys. limit is always 50
        // and longScheduleMode is always false, so paging is driven only by the page argument.
        val params = mutableMapOf<String, Any>(
            "searchType" to keys.searchType,
            "k" to keys.k,
            "category" to keys.category,
            "client_id" to keys.clientId,
            "geo" to keys.geo,
            "territory" to keys.territory,
            "range" to keys.range,
            "is_zone_mode" to keys.isZoneMode,
            "profile_id" to keys.profileId,
            "build" to keys.build,
            "app" to keys.app,
            "show_promotions" to keys.showPromotions,
            "lang" to keys.lang,
            "limit" to 50,
            "page" to page,
            "delivery_type_filter" to keys.deliveryTypeFilter,
            "sortBy" to keys.sortBy,
            "tagToBeMatched" to keys.tagToBeMatched,
            "longScheduleMode" to false
        )

        // client_id is sent only for the "atm" category; any other category, including an empty
        // one, drops it.
        if (keys.category != "atm"){
            params.remove("client_id")
        }
        // A range of exactly 0.0 omits the key, so 0.0 sends no "range" while 2.5 sends 2.5.
        if (keys.range == 0.0){
            params.remove("range")
        }
        // profile_id goes out only when isUserLogged is true, whatever profileId holds.
        if (!keys.isUserLogged){
            params.remove("profile_id")
        }
        // An empty sortBy is removed rather than sent as an empty string.
        if (keys.sortBy.isEmpty()){
            params.remove("sortBy")
        }

        // The map is built eagerly when search is called, but the cloud call runs on each
        // collection, so collecting twice makes two requests. Errors from the call reach the
        // collector.
        return flow {
            val response = callCloudFunction<HashMap<String, Any>>(
                "partnersv3",
                params
            )
            emit(response.toDataClass(KeyPartnerModel::class.java))
        }
    }

    override fun getCategories(
        territoryId: String,
        service: String,
        lang: String
    ): Flow<List<TagModel>> {
        val params = mapOf(
            "territoryId" to territoryId,
            "service" to service,
            "lang" to lang
        )
        return flow {
            // The response is typed as an untyped list and mapped to TagModel elements by
            // toListDataClass.
            val response = callCloudFunction<List<*>>(
                "tagsInModal",
                params
            )
            emit(response.toListDataClass(TagModel::class.java))
        }
    }

    override fun getPartnerInfo(keys: PartnerInfoParams): Flow<PartnerInfoModel> {
        // Unlike search, no keys are removed here, so every field of keys is sent as given.
        val params = mutableMapOf(
            "territory_id" to keys.territoryId,
            "partner_id" to keys.partnerId,
            "service" to keys.service,
            "profile_id" to keys.profileId,
            "client_geo" to keys.clientGeo,
            "api" to keys.api,
            "build" to keys.build,
            "app" to keys.app,
            "lang" to keys.lang,
        )

        return flow {
            val response = callCloudFunction<HashMap<String, Any>>(
                "getPartnerInfo",
                params
            )
            emit(response.toDataClass(PartnerInfoModel::class.java))
        }
    }

    override fun getProductInfo(keys: ProductInfoParams): Flow<ProductInfoModel> {
        // Same shape as getPartnerInfo, with product_id and taxonomy added. Again, no keys are
        // removed.
        val params = mutableMapOf(
            "territory_id" to keys.territoryId,
            "partner_id" to keys.partnerId,
            "product_id" to keys.productId,
            "service" to keys.service,
            "taxonomy" to keys.taxonomy,
            "profile_id" to keys.profileId,
            "client_geo" to keys.clientGeo,
            "api" to keys.api,
            "build" to keys.build,
            "app" to keys.app,
            "lang" to keys.lang,
        )

        return flow {
            val response = callCloudFunction<HashMap<String, Any>>(
                "getProductInfo",
                params
            )
            emit(response.toDataClass(ProductInfoModel::class.java))
        }
    }

    override fun addLike(keys: LikePartnerParams): Flow<Any> {
        val params = mapOf(
            "service" to keys.service,
            "profile_id" to keys.profileId,
            "territory" to keys.territory,
            "partner_id" to keys.partnerId,
            "is_like" to keys.isLike,
            "build" to keys.build,
            "app" to keys.app,
            "lang" to keys.lang,
        )

        return flow {
            // The response is typed Any and emitted without conversion, so callers receive
            // whatever the cloud function returns.
            val response = callCloudFunction<Any>(
                "likeandunlikepartner",
                params
            )
            emit(response)
        }
    }

}
