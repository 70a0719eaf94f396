package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.feed.data.datasource.GetFeedPageListUseCase
import com.fenrevik.customer.architecture.features.feed.data.datasource.PageKeyedFeedDataSource
import com.fenrevik.customer.architecture.features.feed.data.models.CategoriesPropertiesModel
import com.fenrevik.customer.architecture.features.feed.data.util.FavoriteCacheService
import com.fenrevik.customer.architecture.features.feed.epoxy.FeedCategoriesEpoxyController
import com.fenrevik.customer.architecture.features.feed.epoxy.FeedEpoxyPagingController
import com.fenrevik.customer.architecture.features.feed.ui.FeedFragmentArgs
import com.fenrevik.customer.architecture.features.feed.ui.FeedViewModel
import com.fenrevik.customer.architecture.features.feed.ui.dialogs.categories.BottomSheetDialogFeedCategoriesViewModel
import com.fenrevik.customer.architecture.features.hugoFun.detailHistory.ui.HistoryDetailFragmentArgs
import com.fenrevik.customer.architecture.features.hugoFun.detailHistory.ui.HistoryDetailViewModel
import com.fenrevik.customer.architecture.features.hugoFun.history.epoxy.HistoryEpoxyController
import com.fenrevik.customer.architecture.features.hugoFun.history.ui.HistoryViewModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object FeaturesModuleProvider {

    val feedDataSourceModule = module {
        // A new data source factory is built for every injection and not shared.
        factory { PageKeyedFeedDataSource.Factory(repository = get(), dispatcher = get()) }
        factory {
            GetFeedPageListUseCase(
                resourceManager = get(),
                locationManager = get(),
                rangeRepository = get(),
                partnerRepository = get(),
                partnerManager = get(),
                userManager = get(),
                favoriteCacheService = get()
            )
        }
    }

    val feedModule = module {
        // The args are read only when this owner first creates the view model. Later lookups from
        // the same owner return that instance and ignore new args.
        viewModel { (args: FeedFragmentArgs) ->
            FeedViewModel(
                args = args,
                rangeRepository = get(),
                userRepository = get(),
                partnerRepository = get(),
                orderRepository = get(),
                userManager = get(),
                partnerManager = get(),
                orderManager = get(),
                resourceManager = get()
            )
        }
        viewModel { (model: CategoriesPropertiesModel) ->
            BottomSheetDialogFeedCategoriesViewModel(
                model = model
            )
        }

        // Each injection builds a new controller. The caller must pass the FeedViewModel as a
        // parameter, or resolution fails.
        factory { (feedViewModel: FeedViewModel) ->
            FeedEpoxyPagingController(
                feedViewModel = feedViewModel,
                resourceManager = get(),
                orderManager = get()
            )
        }

        // The caller must supply the EventListener. Each request returns a new controller.
        factory { (eventListener: EventListener) ->
            FeedCategoriesEpoxyController(eventListener = eventListener)
        }

        // One FavoriteCacheService is shared by every resolver and built on first request.
        // GetFeedPageListUseCase in feedDataSourceModule resolves it too, so feedModule must be
        // loaded with that module or its creation fails at runtime.
        single(createdAtStart = false) { FavoriteCacheService() }
    }

    val historyFunModule = module {
        viewModel {
            HistoryViewModel(
                resourceManager = get(),
                hugoFunRepository = get(),
                userManager = get()
            )
        }
        factory { (eventListener: EventListener) ->
            HistoryEpoxyController(eventListener)
        }
        viewModel { (args: HistoryDetailFragmentArgs) ->
            HistoryDetailViewModel(
                args = args,
                hugoFunRepository = get(),
                user = get(),
                resourceManager = get()
            )
        }
    }
}
