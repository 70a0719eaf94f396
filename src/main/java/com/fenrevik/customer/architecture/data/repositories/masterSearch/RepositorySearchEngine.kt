/*
 * Loads partner and product data for the customer app from two backends: Parse cloud functions
 * ("getpartner", "getproduct") and a multi-search endpoint reached through api. Every method
 * returns a cold flow, so its request parameters are read from hugoUserManager, partnerManager and
 * CurLocation only when the flow is collected, not when the method is called. Cloud results are
 * either emitted directly or converted through Gson, while the search methods build Query objects
 * from Filters, page, group and ResultFields, wrap them in a RequestQueryEngine and emit the raw
 * response array. Each flow emits at most one value and then completes.
 */
package com.fenrevik.customer.architecture.data.repositories.masterSearch

import com.google.gson.Gson
import com.parse.coroutines.ParseCloudCoroutinesExtensions
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.remote_config.RemoteConfig
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.PartnerManager
import com.fenrevik.customer.models.Partner
import com.fenrevik.customer.order.orderprocess.location.CurLocation
import com.fenrevik.customer.partner.elastic_search.model.request.Filters
import com.fenrevik.customer.partner.elastic_search.model.request.Query
import com.fenrevik.customer.partner.elastic_search.model.request.RequestQueryEngine
import com.fenrevik.customer.partner.elastic_search.model.request.ResultFields
import com.fenrevik.customer.partner.elastic_search.model.request.ResultRaw
import com.fenrevik.customer.partner.elastic_search.model.request.geo
import com.fenrevik.customer.partner.elastic_search.model.request.group
import com.fenrevik.customer.partner.elastic_search.model.request.page
import com.fenrevik.customer.partner.elastic_search.model.response.ElasticSearch
import com.fenrevik.customer.partner.elastic_search.model.response.ProductElastic
import com.fenrevik.customer.partner.elastic_search.model.response.ProductSearch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.core.component.KoinApiExtension
import org.koin.core.component.KoinComponent

/**
 * All collaborators arrive through the constructor and are held as read-only properties, so the
 * class keeps no state of its own between calls.
 */
@KoinApiExtension
class RepositorySearchEngine(
        private val gson: Gson,
        private val hugoUserManager: HugoUserManager,
        private val partnerManager: PartnerManager,
        private val remoteConfig: RemoteConfig,
        private val api: apiElasticSearch
) : KoinComponent  {

        /**
         * When includeCategory is false, the "category" key is left out of the request altogether
         * rather than sent empty. If the cloud function returns null, the flow completes without
         * emitting, so collectors get no value at all rather than a null Partner.
         */
        suspend fun getDataPartner(partnerId: String?, includeCategory: Boolean = true): Flow<Partner?> {
                return flow {
                        val mapHashPartner = HashMap<String, Any>()
                        // The client position is sent as one "lat,lng" string, e.g. clientLat 45.5
                        // and clientLng -73.6 become "45.5,-73.6".
                        mapHashPartner["geo"] = "${hugoUserManager.clientLat},${hugoUserManager.clientLng}"
                        // Values passed through toString() are sent as text, and a null one would
                        // become the text "null" instead of an empty string.
                        mapHashPartner["country"] = hugoUserManager.country.toString()
                        if(includeCategory)
                                mapHashPartner["category"] = partnerManager.serviceFilter ?: ""
                        mapHashPartner["territory"] = hugoUserManager.currentTerritory.toString()
                        // A null partnerId is sent as an empty string, because the map's values
                        // are non-null Any.
                        mapHashPartner["partner_id"] = partnerId ?: ""
                        mapHashPartner["profile_id"] = hugoUserManager.profileId.toString()
                        mapHashPartner["build"] = Utils.getAppCodeVersionNumber()
                        mapHashPartner["app"] = "ANDROID"

                        // The generic argument sets the type the cloud result is returned as, and
                        // ?.let skips the emit when that result is null.
                        ParseCloudCoroutinesExtensions.callCloudFunction<Partner?>("getpartner", mapHashPartner)
                                ?.let {
                                        emit(it)
                                }
                }
        }

        /**
         * The "getproduct" function is called with "api" set to "V3", and its reply is read as a
         * map holding a "product" entry and a "partner" entry. One ProductSearch is emitted only
         * when both the reply and its product entry are non-null.
         */
        suspend fun getDataProduct(productId: String?, partnerId: String?, locationId: String?): Flow<ProductSearch> {
                return flow {
                        val mapHashPartner = HashMap<String, Any?>()
                        mapHashPartner["geo"] = "${hugoUserManager.clientLat},${hugoUserManager.clientLng}"
                        mapHashPartner["product_id"] = productId ?: ""

                        mapHashPartner["territory"] = hugoUserManager.currentTerritory.toString()
                        mapHashPartner["partner_id"] = partnerId ?: ""
                        mapHashPartner["location_id"] = locationId ?: ""
                        mapHashPartner["category"] = partnerManager.serviceFilter ?: ""
                        mapHashPartner["build"] = Utils.getAppCodeVersionNumber()
                        mapHashPartner["app"] = "ANDROID"
                        mapHashPartner["api"] = "V3"

                        ParseCloudCoroutinesExtensions.callCloudFunction<HashMap<String, Any?>?>("getproduct", mapHashPartner)
                                ?.let {
                                        val productData = it["product"]
                                        // The partner entry is cast straight to Partner. It is
                                        // read before the product check, so the cast also runs
                                        // when product is absent.
                                        val partner = it["partner"] as Partner
                                        if (productData != null) {
                                                // Serialising to JSON and back turns the untyped
                                                // product value, such as a map of fields, into a
                                                // ProductElastic matched by field name.
                                                val json = gson.toJson(productData)
                                                val product = gson.fromJson(json, ProductElastic::class.java)
                                                emit(ProductSearch(partner, product))
                                        }
                                }
                }
        }

        /**
         * Sends one multi-search request holding three queries for the same text: partners, tags
         * and products. The response array is emitted unchanged, one entry per query, in the order
         * the queries are added to the list.
         */
        suspend fun getDtafromQuery(query: String): Flow<Array<ElasticSearch>> {
                return flow {
                        val typeTag = HashMap<String, Any>()
                        typeTag["type"] = "tag"
                        val typePartner = HashMap<String, Any>()
                        typePartner["type"] = "partner"
                        val typeProduct = HashMap<String, Any>()
                        typeProduct["type"] = "product"
                        // The category filter holds a single value, the current service filter, or
                        // "" when none is set. This same map object is shared by all three filter
                        // lists.
                        val filterArray = arrayListOf(partnerManager.serviceFilter ?: "")
                        val filterCategory = HashMap<String, Any>()
                        filterCategory["categories"] = filterArray

                        val filterTerritory = HashMap<String, Any>()
                        filterTerritory["territory"] = hugoUserManager.currentTerritory ?: ""

                        // Stays empty and unused unless a positive range is set below.
                        val filterDistance = HashMap<String, Any>()

                        // All three queries share the same page and group settings, while the
                        // partner-scoped methods below use page(1, 20).
                        val page = page(1, 5)

                        val group = group("name")
                        // Tag queries are filtered by type and category only, with no territory or
                        // distance.
                        val filterTag: MutableList<HashMap<String, Any>> = ArrayList()
                        filterTag.add(typeTag)
                        filterTag.add(filterCategory)
                        val filterPartner: MutableList<HashMap<String, Any>> = ArrayList()
                        filterPartner.add(typePartner)
                        filterPartner.add(filterTerritory)
                        filterPartner.add(filterCategory)
                        val filterProduct: MutableList<HashMap<String, Any>> = ArrayList()
                        filterProduct.add(typeProduct)
                        filterProduct.add(filterTerritory)
                        filterProduct.add(filterCategory)
                        // With range 10, a geo filter of 10.0 "km" around userGeo is added to the
                        // partner and product queries, but not to the tag query. With range 0, no
                        // distance limit applies. A null userGeo is sent as "".
                        if (partnerManager.range.toDouble() > 0.0) {
                                filterDistance["geo"] = geo((hugoUserManager.userGeo
                                        ?: ""), partnerManager.range.toDouble(), "km")
                                filterPartner.add(filterDistance)
                                filterProduct.add(filterDistance)
                        }

                        val filterTags = Filters(filterTag)
                        val filtersPartner = Filters(filterPartner)
                        val filtersProduct = Filters(filterProduct)

                        // One ResultFields instance built from eleven ResultRaw entries is passed
                        // to every query.
                        val results = ResultFields(ResultRaw(Any()), ResultRaw(Any()), ResultRaw(Any()), ResultRaw(Any()), ResultRaw(Any()), ResultRaw(Any()), ResultRaw(Any()), ResultRaw(Any()), ResultRaw(Any()), ResultRaw(Any()), ResultRaw(Any()))

                        val list = arrayListOf<Query>()
                        // Each query gets the raw search text, and the three positional arguments
                        // after group are left null.
                        val queryTags = Query(filterTags, query, page, group, null, null, null, results)
                        val queryPartner = Query(filtersPartner, query, page, group, null, null, null, results)
                        val queryProduct = Query(filtersProduct, query, page, group, null, null, null, results)

                        // The add order is partner, tags, product, which differs from the order
                        // the queries are declared, and it sets the position of each result in the
                        // response.
                        list.add(queryPartner)
                        list.add(queryTags)
                        list.add(queryProduct)

                        val resultPage = RequestQueryEngine(list)
                        // The bearer token is read from remote config under "KEY_APPSEARCH" on
                        // every call. await() suspends the collector until the response is
                        // available.
                        val r = api.sendQuery(
                                resultPage,
                                "Bearer " + remoteConfig.getString("KEY_APPSEARCH"),
                                "api/as/v1/engines/hugo-search/multi_search").await()
                        emit(r)
                }
        }


        /**
         * Searches within the partner currently held in CurLocation, with two queries. Product
         * tags are filtered by partner only, while products are also limited to the current
         * location and territory. Unlike getDtafromQuery, every filter value is wrapped in a
         * one-element list, and no category or distance filter is applied.
         */
        suspend fun getPartnerProductsFromQuery(query: String): Flow<Array<ElasticSearch>> {
                return flow {
                        val uTag = java.util.HashMap<String, List<String>>()
                        uTag["type"] = arrayListOf("product_tag")


                        val uPart = java.util.HashMap<String, List<String>>()
                        uPart["type"] = arrayListOf("product")


                        val pp = java.util.HashMap<String, List<String>>()
                        // A null partnerId or currentLocation becomes a one-element list holding
                        // "", so the filter key is still sent.
                        pp["partner_id"] = arrayListOf(CurLocation.partnerId ?: "")


                        val ll = java.util.HashMap<String, List<String>>()
                        ll["location_id"] = arrayListOf(CurLocation.currentLocation ?: "")


                        val lt = java.util.HashMap<String, List<String>>()
                        lt["territory"] = arrayListOf(hugoUserManager.currentTerritory ?: "")

                        // Twenty results per page are requested here, against five in
                        // getDtafromQuery.
                        val page = page(1, 20)



                        val group = group("name")


                        val filterPartner: MutableList<HashMap<String, List<String>>> = ArrayList()

                        filterPartner.add(uTag)
                        filterPartner.add(pp)


                        val filterProduct: MutableList<HashMap<String, List<String>>> = ArrayList()
                        filterProduct.add(uPart)
                        filterProduct.add(pp)
                        filterProduct.add(ll)
                        filterProduct.add(lt)


                        val filtersPartner = Filters(filterPartner)

                        val filtersProduct = Filters(filterProduct)

                        val results = ResultFields(ResultRaw(Any()), ResultRaw(Any()), ResultRaw(Any()), ResultRaw(Any()), ResultRaw(Any()), ResultRaw(Any()), ResultRaw(Any()), ResultRaw(Any()), ResultRaw(Any()), ResultRaw(Any()), ResultRaw(Any()))

                        val list = arrayListOf<Query>()

                        val queryPartner = Query(filtersPartner, query, page, group, null, null, null, results)
                        val queryProduct = Query(filtersProduct, query, page, group, null, null, null, results)



                        // The response has the tag results first and the product results second,
                        // following this add order.
                        list.add(queryPartner)
                        list.add(queryProduct)


                        val resultPage = RequestQueryEngine(list)

                        val r = api.sendQuery(
                                resultPage,
                                "Bearer " + remoteConfig.getString("KEY_APPSEARCH"),
                                "api/as/v1/engines/hugo-search/multi_search").await()
                        // The response array is emitted as one value.
                        emit(r)

                }
        }

        /**
         * Lists the current partner's products carrying the given tag, using a single product
         * query limited by partner, location, territory and product_tags.
         */
        suspend fun getPartnerProductsFromTag(tag: String): Flow<Array<ElasticSearch>> {
                return flow {
                        val uPart = java.util.HashMap<String, List<String>>()
                        uPart["type"] = arrayListOf("product")


                        val pp = java.util.HashMap<String, List<String>>()
                        pp["partner_id"] = arrayListOf(CurLocation.partnerId ?: "")


                        val ll = java.util.HashMap<String, List<String>>()
                        ll["location_id"] = arrayListOf(CurLocation.currentLocation ?: "")


                        val lt = java.util.HashMap<String, List<String>>()
                        lt["territory"] = arrayListOf(hugoUserManager.currentTerritory ?: "")


                        val list2 = java.util.HashMap<String, List<String>>()
                        // The tag is matched as a filter on product_tags rather than as search
                        // text.
                        list2["product_tags"] = arrayListOf(tag)


                        val page = page(1, 20)

                        val group = group("name")


                        val filterProduct: MutableList<HashMap<String, List<String>>> = ArrayList()
                        filterProduct.add(uPart)
                        filterProduct.add(pp)
                        filterProduct.add(ll)
                        filterProduct.add(lt)
                        filterProduct.add(list2)


                        val filtersProduct = Filters(filterProduct)


                        val results = ResultFields(ResultRaw(Any()), ResultRaw(Any()), ResultRaw(Any()), ResultRaw(Any()), ResultRaw(Any()), ResultRaw(Any()), ResultRaw(Any()), ResultRaw(Any()), ResultRaw(Any()), ResultRaw(Any()), ResultRaw(Any()))

                        val list = arrayListOf<Query>()
                        // With an empty search string, results are chosen by the filters alone.
                        val queryProduct = Query(filtersProduct, "", page, group, null, null, null, results)

                        list.add(queryProduct)


                        val resultPage = RequestQueryEngine(list)
                        val r = api.sendQuery(
                                resultPage,
                                "Bearer " + remoteConfig.getString("KEY_APPSEARCH"),
                                "api/as/v1/engines/hugo-search/multi_search").await()
                        // The array holds one entry, for the single product query.
                        emit(r)

                }
        }
}
