/*
 * Adapts an untyped upstream flow into list sections for recent services. Each upstream value is
 * cast to a list and converted to RecentServiceModel items. These are then wrapped as a title
 * followed by a carousel. Exactly one list is emitted downstream for each upstream value.
 */
package com.fenrevik.customer.architecture.features.services.ui

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.services.data.models.CarouselRecentServiceModel
import com.fenrevik.customer.architecture.features.services.data.models.RecentServiceModel
import com.fenrevik.customer.architecture.features.services.data.models.SimpleTitleModel
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.utils.extensions.asNewArrayModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class RecentServicesFlow(
    private val upstream: Flow<Any?>,
    private val viewModel: ServicesViewModel
) :
    Flow<List<Model>> {
    override suspend fun collect(collector: FlowCollector<List<Model>>) {
        upstream
            .collect { value ->
                val recentList =
                    asNewArrayModel(value as List<Any>, Array<RecentServiceModel>::class.java)
                val items: MutableList<Model> = mutableListOf()

                // With no recent services, the title and carousel are both skipped, yet an empty
                // list is still emitted below.
                if (recentList.isNotEmpty()) {
                    items.add(
                        SimpleTitleModel(
                            title = viewModel.resourceManager.getString(R.string.service_recent),
                            titleColor = R.color.selago_light
                        )
                    )
                    // The carousel takes the view model's start/end padding and passes its item
                    // spacing for both spacing arguments.
                    items.add(
                        CarouselRecentServiceModel(
                            "CAROUSEL_RECENT",
                            recentList,
                            viewModel.itemStartEndPadding,
                            viewModel.itemSpacing,
                            viewModel.itemSpacing
                        )
                    )
                }

                collector.emit(items)
            }
    }
}
