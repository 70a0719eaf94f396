/*
 * Declares the contract for partner data: category tags, paged partner search, partner and product
 * details, and adding a like. Every method returns a Kotlin Flow, so results arrive only once the
 * caller collects it.
 */
package com.fenrevik.customer.architecture.data.repositories.partner

import com.fenrevik.customer.architecture.data.models.KeyPartnerModel
import com.fenrevik.customer.architecture.data.models.PartnerInfoModel
import com.fenrevik.customer.architecture.data.models.ProductInfoModel
import com.fenrevik.customer.architecture.data.models.TagModel
import com.fenrevik.customer.architecture.data.parse.params.LikePartnerParams
import com.fenrevik.customer.architecture.data.parse.params.PartnerInfoParams
import com.fenrevik.customer.architecture.data.parse.params.ProductInfoParams
import com.fenrevik.customer.architecture.data.parse.params.SearchPartnerParams
import kotlinx.coroutines.flow.Flow

interface PartnerRepository {

    fun getCategories(territoryId: String, service: String, lang: String): Flow<List<TagModel>>
    /**
     * Takes the page number separately from the search keys, so the same keys can be reused across
     * pages.
     */
    fun search(keys: SearchPartnerParams, page: Int): Flow<KeyPartnerModel>
    fun getPartnerInfo(keys: PartnerInfoParams): Flow<PartnerInfoModel>
    fun getProductInfo(keys: ProductInfoParams): Flow<ProductInfoModel>
    /**
     * Emits Any, so callers get no typed result and must cast any value they need.
     */
    fun addLike(keys: LikePartnerParams): Flow<Any>
}
