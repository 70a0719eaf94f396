/*
 * Paged Epoxy controller that shows skeleton rows, after an optional saved carousel, while a page
 * arrives empty. Otherwise it shows the page's models followed by an optional full-width loading
 * row and bottom margin. setSkeletons resets the flags for a new load, so skeletons show only on
 * the first empty build after it. endReached hides the loading row and rebuilds.
 */
package com.fenrevik.customer.architecture.presentation.utils.epoxy.base

import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.fenrevik.customer.LoadingBindingModel_
import com.fenrevik.customer.MarginBottomBindingModel_
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.data.models.SkeletonModel
import com.fenrevik.customer.architecture.presentation.utils.epoxy.addSkeletonModels

abstract class BaseEpoxyPagingController : PagedListEpoxyController<Model>() {

    abstract val eventListener: EventListener
    private var skeletons: List<SkeletonModel>? = null

    var currentModels = listOf<EpoxyModel<*>>()

    /**
     * Set by endReached. While it is true, the loading row is left out.
     */
    private var isShowLoading: Boolean = false
    /**
     * Once skeletons have shown, later empty builds take the else branch and get only the loading
     * and margin rows their flags allow.
     */
    private var isShowPreviousSkeleton: Boolean = false

    private var currentShowSkeleton: Boolean = false

    /** True while the list shows its skeleton rows (an empty page). */
    fun isCurrentShowSkeleton(): Boolean = currentShowSkeleton

    var carouselSavedModel: CarouselModel_? = null

    var isCurrentOrderActive = false

    // Duplicate filtering always stays on, whatever value is requested
    override fun setFilterDuplicates(filterDuplicates: Boolean) {
        super.setFilterDuplicates(true)
    }


    override fun addModels(models: List<EpoxyModel<*>>) {
        if (models.isEmpty() && !isShowPreviousSkeleton) {
            carouselSavedModel?.let {
                add(it)
            }
            addSkeletonModels(skeletons)
            isShowPreviousSkeleton = true
            currentShowSkeleton = true
        } else {
            currentShowSkeleton = false
            currentModels = models
            // distinct() drops any model equal to an earlier one, while currentModels keeps the
            // list as received.
            super.addModels(models.distinct())
            LoadingBindingModel_()
                .id("loading")
                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                .addIf(!isShowLoading, this)

            // Added only while isCurrentOrderActive is true, and setSkeletons clears that flag.
            MarginBottomBindingModel_()
                .id("margin_bottom")
                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                .addIf(isCurrentOrderActive, this)
        }
    }

    fun endReached(isEndReached: Boolean) {
        isShowLoading = isEndReached
        requestModelBuild()
    }

    fun <T : EpoxyOnClickEvent> launchEvent(event: T) {
        eventListener.event.invoke(event)
    }

    /**
     * An empty list keeps the previous skeletons. The list must hold only SkeletonModel items,
     * because the cast is unchecked.
     */
    open fun setSkeletons(list: List<Model>) {
        if (list.isNotEmpty()) {
            skeletons = list as List<SkeletonModel>
        }
        isShowPreviousSkeleton = false
        isShowLoading = false
        isCurrentOrderActive = false
    }
}
