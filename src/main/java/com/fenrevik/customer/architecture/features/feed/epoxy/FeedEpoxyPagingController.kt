/*
 * Turns the feed's paged list of Model items into Epoxy models: titles, carousels of commerce
 * cards, promotions and categories, separators and single commerce cards. Clicks go to the view
 * model as FeedEpoxyEvent values through launchEvent. The controller keeps state across builds: a
 * favorites list seeded once from the favorite carousel and then edited by like clicks, a cached
 * category list, and a grid/list flag shared by titles and cards. A like click flips the card,
 * updates favorites and every matching card, then forces a rebuild. setSkeletons clears the
 * favorites state so the next favorite carousel seeds it again.
 */
package com.fenrevik.customer.architecture.features.feed.epoxy

import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableBoolean
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyModel
import com.fenrevik.customer.CommerceCardMultisizeBindingModel_
import com.fenrevik.customer.CommerceCategoryBindingModel_
import com.fenrevik.customer.PromotionBindingModel_
import com.fenrevik.customer.R
import com.fenrevik.customer.SeparatorLineNoMarginBindingModel_
import com.fenrevik.customer.TitleBindingModel_
import com.fenrevik.customer.architecture.features.feed.data.enums.CommerceCardType
import com.fenrevik.customer.architecture.features.feed.data.models.CarouselCommerceCardModel
import com.fenrevik.customer.architecture.features.feed.data.models.CarouselCommerceCategoryModel
import com.fenrevik.customer.architecture.features.feed.data.models.CarouselPromotionModel
import com.fenrevik.customer.architecture.features.feed.data.models.CommerceCardModel
import com.fenrevik.customer.architecture.features.feed.data.models.CommerceCategoryModel
import com.fenrevik.customer.architecture.features.feed.ui.FeedViewModel
import com.fenrevik.customer.architecture.presentation.data.enums.TitleType
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.data.models.SeparatorLineModel
import com.fenrevik.customer.architecture.presentation.data.models.TitleModel
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setBackgroundResourceColor
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setBouncyEffect
import com.fenrevik.customer.architecture.presentation.utils.epoxy.getPagingCarousel
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.BaseEpoxyPagingController
import com.fenrevik.customer.architecture.presentation.utils.extensions.getResourceDrawable
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager

class FeedEpoxyPagingController(
    override val eventListener: FeedViewModel,
    private val resourceManager: ResourceManager,
    private val hugoOrderManager: HugoOrderManager
) : BaseEpoxyPagingController() {
    /**
     * Becomes true once favorites has been seeded from a favorite carousel. After that, incoming
     * favorite carousel data is ignored in favor of the local list, and the favorite title's
     * visibility follows that list.
     */
    private var isAddOriginalFavorites = false
    /**
     * Local favorites shown in the favorite carousel; like clicks keep it unique by id, while
     * seeding relies on distinct(), which uses equality.
     */
    private val favorites = mutableListOf<CommerceCardModel>()
    /**
     * Cached categories, refilled from incoming data only when empty or when
     * isSelectCategoryFromDialog is set, and emptied after a category click.
     */
    private val categories = mutableListOf<CommerceCategoryModel>()
    /**
     * Shared by title and card models: true shows MEDIUM cards at half the span, false shows LARGE
     * cards at full width.
     */
    private val isCurrentGridLayout = ObservableBoolean(true)
    /**
     * Set outside this class; it makes the next category carousel build replace the cached
     * categories, then resets to false.
     */
    var isSelectCategoryFromDialog = false

    /**
     * Expects item.isFavorite to already hold the new state, as onClickLikeListener arranges
     * before calling.
     */
    fun addOrRemoveFavorite(item: CommerceCardModel) {
        launchEvent(FeedEpoxyEvent.LikePartner(item.id, item.isFavorite.get()))
        if (item.isFavorite.get()) {
            // Adds only when no card with the same id is present, so repeated likes of one card
            // never duplicate it.
            if (favorites.firstOrNull { it.id == item.id } == null) {
                favorites.add(item)
            }
        } else {
            // Matches are collected into a new list first, so favorites is not modified while it
            // is being filtered.
            favorites.filter { it.id == item.id }.forEach { favorites.remove(it) }
        }
        // The same card id can appear in several carousels and as a standalone card, possibly as
        // different objects, so the flag is copied onto each match.
        val carouselModels = currentModels.filterIsInstance<CarouselModel_>()
        carouselModels.forEach { carousel ->
            carousel.models().filterIsInstance<CommerceCardMultisizeBindingModel_>()
                .filter { it.model().id == item.id }
                .forEach {
                    it.model().isFavorite.set(item.isFavorite.get())
                }
        }
        currentModels.filterIsInstance<CommerceCardMultisizeBindingModel_>().forEach {
            it.model().let { commerceItem ->
                if (commerceItem.id == item.id) {
                    commerceItem.isFavorite.set(item.isFavorite.get())
                }
            }
        }
        // A forced rebuild regenerates the favorite carousel from favorites and recomputes the
        // favorite title's visibility.
        requestForcedModelBuild()
    }

    override fun setSkeletons(list: List<Model>) {
        super.setSkeletons(list)
        // Clearing both values lets the next favorite carousel seed the list again from fresh
        // data.
        favorites.clear()
        isAddOriginalFavorites = false
    }

    override fun buildItemModel(currentPosition: Int, item: Model?): EpoxyModel<*> {
        // Order status is re-read for every item built and stored in the inherited flag.
        isCurrentOrderActive = hugoOrderManager.checkIfHasOrder()
        val epoxyModel: EpoxyModel<*> = when (item) {
            is TitleModel -> {
                // Before seeding, the title keeps its given visibility. Afterwards it hides once
                // the last favorite is removed.
                if (item.type == TitleType.FAVORITE.value && isAddOriginalFavorites) {
                    item.isVisible.set(favorites.isNotEmpty())
                }
                TitleBindingModel_()
                    .id(item.id)
                    .model(item)
                    .isCurrentGridLayout(isCurrentGridLayout)
                    .onClickChangeLayout { _, _, _, _ ->
                        isCurrentGridLayout.set(!isCurrentGridLayout.get())
                        // A rebuild is needed because card types and span sizes read
                        // isCurrentGridLayout only while models are built.
                        requestForcedModelBuild()
                    }
                    .onClickListener { eventModel, _, _, _ ->
                        launchEvent(FeedEpoxyEvent.ShowAllElements(eventModel.model().type))
                    }
                    .onBind { eventModel, holder, _ ->
                        val color = if (eventModel.model().type != TitleType.SHOPS_PARTNERS.value) {
                            R.color.selago
                        } else {
                            R.color.transparent
                        }
                        // The shops-partners title gets a transparent background; every other
                        // title type gets selago.
                        holder.dataBinding.root.setBackgroundResourceColor(color)
                    }.spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
            }
            is CarouselCommerceCardModel -> {
                var carouselModel: CarouselModel_
                if (item.type == TitleType.FAVORITE.value) {
                    if (!isAddOriginalFavorites) {
                        // Seeding happens only once, so later likes and unlikes survive rebuilds
                        // even though the carousel's own models are unchanged.
                        favorites.addAll(item.models.distinct())
                        isAddOriginalFavorites = true
                    }
                    // SMALL is set on the card object itself before getCommerceCardModel, which
                    // reads cardType for dimensions and size flags.
                    carouselModel = item.getPagingCarousel(favorites.distinct().map { commerceCard ->
                        commerceCard.cardType.set(CommerceCardType.SMALL)
                        getCommerceCardModel(commerceCard)
                    }, R.color.selago)
                } else {
                    carouselModel =
                        item.getPagingCarousel(item.models.map { getCommerceCardModel(it) }, R.color.selago)
                }
                carouselModel
            }
            is CarouselPromotionModel -> {
                item.getPagingCarousel(item.models.map { Promotion ->
                    PromotionBindingModel_()
                        .id(Promotion.id)
                        .model(Promotion)
                        .onClickListener { eventModel, _, _, _ ->
                            launchEvent(FeedEpoxyEvent.ShowPartnerDetailPromotion(eventModel.model()))
                        }
                }).onBind { _, view, _ ->
                    view.setBouncyEffect(0)
                    view.background = getResourceDrawable(view.context, R.color.selago)
                }
            }
            is CarouselCommerceCategoryModel -> {
                // On ordinary rebuilds the cached list is reused, so the selection state held in
                // it survives.
                if (categories.isEmpty() || isSelectCategoryFromDialog) {
                    categories.clear()
                    categories.addAll(item.models)
                    isSelectCategoryFromDialog = false
                }
                item.getPagingCarousel(categories.map { category ->
                    category.isSelected.set(category.selected)
                    CommerceCategoryBindingModel_()
                        .id(category.id)
                        .model(category)
                        .onClickListener { commerceCategory, _, _, _ ->
                            if (!isCurrentShowSkeleton()) {
                                val itemClick = commerceCategory.model()
                                if (itemClick.isShowMore) {
                                    launchEvent(FeedEpoxyEvent.ShowMoreCategories)
                                } else {
                                    // Toggle: clicking the selected category sends an empty id,
                                    // meaning no category. Clicking an unselected one sends its
                                    // own id.
                                    val idCategorySelected =
                                        if (itemClick.isSelected.get()) "" else itemClick.id
                                    itemClick.isSelected.set(!itemClick.isSelected.get())
                                    // Tells the view model whether any category is now selected
                                    // after the toggle.
                                    eventListener.isSelectedCategory = itemClick.isSelected.get()
                                    launchEvent(
                                        FeedEpoxyEvent.SelectCategory(
                                            itemClick.name,
                                            idCategorySelected
                                        )
                                    )
                                    // Keeps a single selection by clearing every other category.
                                    categories.forEach {
                                        if (it.id != itemClick.id) {
                                            it.isSelected.set(false)
                                        }
                                    }
                                    // Emptying the cache makes the next build reload categories
                                    // from the incoming carousel model.
                                    categories.clear()
                                }
                            }
                        }
                }, R.color.white).apply {
                    // Kept in the inherited carouselSavedModel field.
                    this@FeedEpoxyPagingController.carouselSavedModel = this
                    // With no model shown yet (the list rebuilt after a refresh cleared it), or no bound holder for
                    // the first model, no scroll is scheduled.
                    val modelCarousel = this@FeedEpoxyPagingController.adapter.copyOfModels.firstOrNull()
                    // The lookup uses the adapter's current first model, not this new carousel, so
                    // a scroll is scheduled only when that first item is bound as a Carousel.
                    val holder = modelCarousel?.let { this@FeedEpoxyPagingController.adapter.boundViewHolders.getHolderForModel(it) }
                    (holder?.itemView)?.apply {
                        if (this is Carousel) {
                            // Scroll the bound category carousel back to its first item after a short delay
                            Handler(Looper.getMainLooper()).postDelayed(
                                { this.scrollToPosition(0) },
                                150L
                            )
                        }
                    }
                }
            }
            is SeparatorLineModel -> {
                // The separator always spans the full row.
                SeparatorLineNoMarginBindingModel_()
                    .id(item.id)
                    .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
            }
            else -> {
                // Every item not matched above must be a CommerceCardModel; a null item or any
                // other type makes this cast throw.
                val commerceCard = item as CommerceCardModel
                // The type is written onto the card before its model is built, because
                // getCommerceCardModel derives dimensions from it.
                commerceCard.cardType.set(if (isCurrentGridLayout.get()) CommerceCardType.MEDIUM else CommerceCardType.LARGE)
                // With a total span count of 2, a grid card takes 1 span, so two fit per row; list
                // mode takes both. With 3, integer division gives 1.
                getCommerceCardModel(commerceCard)
                    .spanSizeOverride { totalSpanCount, _, _ ->
                        if (isCurrentGridLayout.get()) totalSpanCount / 2 else totalSpanCount
                    }
            }
        }
        return epoxyModel
    }

    /**
     * Builds one card model: dimensions come from cardType, which must hold a CommerceCardType for
     * the cast. The like button shows only for a logged-in user.
     */
    private fun getCommerceCardModel(item: CommerceCardModel): CommerceCardMultisizeBindingModel_ {
        return CommerceCardMultisizeBindingModel_().id(item.id).model(item).dimensions(
            item.getDimensions(
                resourceManager.resources,
                item.cardType.get() as CommerceCardType
            )
        )
            .isSmallCardType(item.cardType.get() == CommerceCardType.SMALL)
            .isMediumCardType(item.cardType.get() == CommerceCardType.MEDIUM)
            .isLikeVisible(HugoUserManager.isUserLogged())
            .onClickListener { commerceCard, _, _, _ ->
                val itemClick = commerceCard.model()
                // Opens the partner detail for the clicked card's model.
                launchEvent(FeedEpoxyEvent.ShowPartnerDetail(itemClick))
            }
            .onClickLikeListener { commerceCard, _, _, _ ->
                val itemClick = commerceCard.model()
                // The flag is flipped first, because addOrRemoveFavorite reads the new value to
                // decide whether to add or remove.
                itemClick.isFavorite.set(!itemClick.isFavorite.get())
                addOrRemoveFavorite(itemClick)
            }
    }
}
