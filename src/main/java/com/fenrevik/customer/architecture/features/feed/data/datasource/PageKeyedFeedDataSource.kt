/*
 * Supplies the feed list to the Android Paging library, one page at a time, from
 * partnerRepository.search, using a request built from feedParams and the user and partner
 * managers. The first page (key 0) becomes the whole feed: a tag carousel, a separator line, a
 * title and carousel for each special row, a placeholder favorites section when none arrived, then
 * a partners title and partner cards. Later pages hold only partner cards. Paging only moves
 * forward, and getFeedModels writes isEmptyPartner back into the shared feedParams.
 */
package com.fenrevik.customer.architecture.features.feed.data.datasource

import androidx.databinding.ObservableBoolean
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.DataPartnerModel
import com.fenrevik.customer.architecture.data.models.KeyPartnerModel
import com.fenrevik.customer.architecture.data.parse.params.SearchPartnerParams
import com.fenrevik.customer.architecture.data.repositories.partner.PartnerRepository
import com.fenrevik.customer.architecture.features.feed.data.enums.CommerceCardType
import com.fenrevik.customer.architecture.features.feed.data.models.CarouselCommerceCardModel
import com.fenrevik.customer.architecture.features.feed.data.models.CarouselCommerceCategoryModel
import com.fenrevik.customer.architecture.features.feed.data.models.CarouselPromotionModel
import com.fenrevik.customer.architecture.features.feed.data.models.CommerceCardModel
import com.fenrevik.customer.architecture.features.feed.data.models.CommerceCategoryModel
import com.fenrevik.customer.architecture.features.feed.data.models.FeedParamsModel
import com.fenrevik.customer.architecture.features.feed.data.models.PromotionModel
import com.fenrevik.customer.architecture.presentation.data.enums.TitleType
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.data.models.SeparatorLineModel
import com.fenrevik.customer.architecture.presentation.data.models.TitleModel
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.extensions.asNewArrayModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.asNewModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.safeCollect
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.constants.Constants
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.PartnerManager
import kotlinx.coroutines.launch

/**
 * Page keys are page indexes starting at 0. feedParams is shared with the caller, and its
 * observable fields are read again on every load, so each page uses the current type, search,
 * range and tag values.
 */
class PageKeyedFeedDataSource(
    private val hugoUserManager: HugoUserManager,
    private val hugoPartnerManager: PartnerManager,
    private val resourceManager: ResourceManager,
    internal val partnerRepository: PartnerRepository,
    private val feedParams:FeedParamsModel
): PageKeyedDataSource<Int, Model>() {

    /**
     * Builds a new data source on every create call with the same dependencies. Paging calls
     * create again after an invalidation, so a refreshed list starts from page 0 with the current
     * feedParams.
     */
    class Factory(
        private val hugoUserManager: HugoUserManager,
        private val hugoPartnerManager: PartnerManager,
        private val resourceManager: ResourceManager,
        private val partnerRepository: PartnerRepository,
        private val feedParams:FeedParamsModel
    ) : DataSource.Factory<Int, Model>() {
        override fun create(): DataSource<Int, Model> =
            PageKeyedFeedDataSource(
                hugoUserManager,
                hugoPartnerManager,
                resourceManager,
                partnerRepository,
                feedParams
            )
    }

    /**
     * Always starts at page 0 and ignores the requested key and load size.
     */
    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Model>) {
        load(0, loadInitialCallback =  callback)
    }

    /**
     * params.key is the next key handed to onResult by the previous load. After page 0, for
     * example, this receives 1.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Model>) {
        load(params.key, loadCallback = callback)
    }

    /**
     * Left empty because the first page passes null as its previous key, so the list only grows
     * forward.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Model>) {}

    /**
     * The page number alone decides which callback is used. Page 0 goes to loadInitialCallback and
     * any other page goes to loadCallback, whichever of the two is non-null.
     */
    private fun load(page: Int, loadInitialCallback: LoadInitialCallback<Int, Model>? = null, loadCallback: LoadCallback<Int, Model>? = null) {
        // The request is captured before launching, so changes made to feedParams after this point
        // do not affect this page. Null observable values are sent as empty strings.
        val params = SearchPartnerParams(
            isUserLogged = HugoUserManager.isUserLogged(),
            searchType = feedParams.type.get() ?: "",
            k = feedParams.search.get() ?: "",
            category = feedParams.category,
            clientId = hugoUserManager.getClientId() ?: "",
            territory = hugoUserManager.getCurrentTerritory() ?: "",
            range = feedParams.range.get(),
            isZoneMode = hugoUserManager.isModeZone,
            build = Utils.getAppCodeVersionNumber(),
            app = "ANDROID",
            lang = resourceManager.language,
            profileId = hugoUserManager.getProfileId() ?: "",
            geo = hugoUserManager.getUserGeo() ?: "",
            showPromotions = true,
            deliveryTypeFilter = hugoPartnerManager.getDeliveryTypeFilter(),
            sortBy = Constants.getSortBy(hugoPartnerManager.sortKey),
            tagToBeMatched = feedParams.tag.get() ?: ""
        )
        // load returns at once. The matching callback fires later from inside the collector
        // running in feedParams.scope.
        feedParams.scope.launch {
            // The repository receives page+1, not page. Page 0 searches with 1 and returns 1 as
            // the next key, then loadAfter(1) searches with 2, and so on.
            val nextKey = page+1
            partnerRepository
                .search(params, nextKey)
                .safeCollect { value ->
                    when(page){
                        0->{
                            // The first page gets the full feed layout and a null previous key.
                            loadInitialCallback?.onResult(getFeedModels(value), null, nextKey)
                        }
                        else->{
                            // Later pages carry only partner cards. The same nextKey is returned
                            // whether or not this page had partners.
                            loadCallback?.onResult(if(value.partners.isEmpty()) emptyList() else getPartners(value.partners), nextKey)
                        }
                    }
                }
        }

    }

    /**
     * Appends sections in a fixed order, and the positions used by the favorites insert below
     * depend on that order. itemSize is passed as both size arguments of every carousel.
     */
    internal fun getFeedModels(model: KeyPartnerModel): List<Model> {
        val itemSize = resourceManager.getDimensionPixelSize(R.dimen._8sdp)

        val feedModels = mutableListOf<Model>()

        model.let { keyPartnerModel ->
            /** TAGS **/

            val tagsModelList = asNewArrayModel(keyPartnerModel.tags, Array<CommerceCategoryModel>::class.java)
            // Copied into a mutable list so the see-all entry can be appended after the tags.
            val itemsTagsModel = mutableListOf<CommerceCategoryModel>()
            itemsTagsModel.addAll(tagsModelList)
            // The carousel ID is the same either way. The only difference is whether a trailing
            // see-all entry is added after the tags.
            if (!model.showSeeAllOption) {
                feedModels.add(
                    CarouselCommerceCategoryModel(
                        "CAROUSEL_CATEGORY",
                        itemsTagsModel,
                        itemSize,
                        itemSize
                    )
                )
            } else {
                // Marked with isShowMore so it can be told apart from the real tags that come
                // before it.
                val seeAllCategory = CommerceCategoryModel(
                    "ID_CATEGORY_FEED_SEE_ALL",
                    resourceManager.getString(R.string.show_all),
                    isShowMore = true
                )
                itemsTagsModel.add(seeAllCategory)

                feedModels.add(
                    CarouselCommerceCategoryModel(
                        "CAROUSEL_CATEGORY",
                        itemsTagsModel,
                        itemSize,
                        itemSize
                    )
                )

            }

            /**Line Section**/

            feedModels.add(SeparatorLineModel("ID_LINE_SECTION"))

            /** SPRECIAL ROW (SECTIONS)**/

            keyPartnerModel.specialRows.map sectionMap@{ section ->
                val isPromotions = section.type==TitleType.PROMOTIONS.value
                /** TITLE **/
                feedModels.add(
                    TitleModel(
                        section.id+section.type,
                        section.title,
                        titleColor = R.color.mobster,
                        type = section.type
                    )
                )
                /** SECTION**/

                section.rows.map { row ->
                    val commerceCardModel = asNewModel(row.estimatedData, CommerceCardModel::class.java).apply {
                        // Section cards are forced to SMALL. Partner cards from getPartners keep
                        // whatever card type asNewModel produces.
                        cardType.set(CommerceCardType.SMALL)
                        isFavorite.set(row.estimatedData.isFavorite)
                        lang.set(resourceManager.language)
                    }
                    if(isPromotions){
                        // In a promotions section each card is wrapped with its promotion data.
                        // The filterIsInstance calls below keep only the kind that matches
                        // isPromotions, so each carousel holds a single item type.
                        PromotionModel(row.estimatedData.idPromotion, row.estimatedData.imagePromotion, row.estimatedData.namePromotion, row.estimatedData.position, commerceCardModel)
                    }else{
                        commerceCardModel
                    }
                }.toMutableList().let { commerces ->
                    feedModels.add(
                        if(!isPromotions)
                            CarouselCommerceCardModel("CAROUSEL${section.type}", commerces.filterIsInstance<CommerceCardModel>(), itemSize, itemSize, 0, section.type)
                        else
                            CarouselPromotionModel("CAROUSEL${section.type}", commerces.filterIsInstance<PromotionModel>(), itemSize, itemSize)
                    )
                }

            }
            /** Favorite **/
            val favoriteSection = keyPartnerModel.specialRows.find { section ->
                section.type==TitleType.FAVORITE.value
            }
            // Only when no special row of FAVORITE type arrived: an empty favorites carousel with
            // its title is added so the section still shows.
            if(favoriteSection==null){
                val favoriteTitle = TitleModel(
                    "ID_FAVORITE_TITLE",
                    resourceManager.getString(R.string.favorite),
                    titleColor = R.color.mobster,
                    type = TitleType.FAVORITE.value
                )
                /** SECTION EMPTY**/
                val commercesEmpty = emptyList<CommerceCardModel>()
                val carouselEmpty = CarouselCommerceCardModel("ID_FAVORITE_SECTION", commercesEmpty, itemSize, itemSize, 0, TitleType.FAVORITE.value)
                // At this point the list holds two entries (tags and separator) plus two per
                // special row. With no special rows the size is 2 and the pair is appended. With
                // one row the size is 4 and the index is 2, so favorites lands after the separator
                // and ahead of the last special row's title and carousel.
                if(feedModels.size<=2){
                    feedModels.add(favoriteTitle)
                    feedModels.add(carouselEmpty)
                }else{
                    // Insert before the last two items
                    val index = feedModels.size-2
                    feedModels.add(index, favoriteTitle)
                    // index+1 puts the empty carousel right after its title, which the previous
                    // insert has just placed at index.
                    feedModels.add(index+1, carouselEmpty)
                }
            }

            /** USBICATIONS **/
            if(keyPartnerModel.partners.isNotEmpty()){

                /** TITLE **/
                feedModels.add(
                    TitleModel("ID_TP",resourceManager.getString(R.string.feed_title_commerce_label), titleColor = R.color.mobster, type = TitleType.SHOPS_PARTNERS.value)
                )
                /** PARTNERS**/
                feedModels.addAll(
                    getPartners(keyPartnerModel.partners)
                )

            }

            // Recomputed on every first-page build, so observers of feedParams see whether the
            // current search returned any partners.
            if(keyPartnerModel.partners.isEmpty()){
                feedParams.isEmptyPartner.set(true)
            }else{
                feedParams.isEmptyPartner.set(false)
            }

        }
        // Holds the result only for the first page. Later pages return cards from getPartners
        // alone.
        return feedModels
    }

    /**
     * Maps each partner's estimatedData to a card and copies its favorite flag and the current
     * language. Order is kept, and an empty input gives an empty list.
     */
    internal fun getPartners(partners: List<DataPartnerModel>): List<CommerceCardModel>  =
        partners.map {
            asNewModel(it.estimatedData, CommerceCardModel::class.java).apply {
                isFavorite.set(it.estimatedData.isFavorite)
                lang.set(resourceManager.language)
            }
        }
}
