/*
 * Backs a dialog that lists geographic choices. For a country-type properties model it loads the
 * list from the order repository; otherwise it shows the model's own territories without any
 * request. A click on a list item hands the chosen GeographicModel to the properties model's
 * listener, then posts a dismiss signal for the dialog to observe. Skeleton placeholders are shown
 * only in the country case, which is the only path that loads remotely. Separately,
 * getTerritoryList builds GeographicModel entries from the territories of the user's country, each
 * carrying a TerritorySelectedModel.
 */
package com.fenrevik.customer.architecture.features.services.ui.dialogs.geographic

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.TerritoryItemModel
import com.fenrevik.customer.architecture.data.parse.params.GeographicParams
import com.fenrevik.customer.architecture.data.parse.params.TerritoriesByCountryParams
import com.fenrevik.customer.architecture.data.repositories.order.OrderRepository
import com.fenrevik.customer.architecture.data.repositories.service.ServiceRepository
import com.fenrevik.customer.architecture.features.services.data.enums.GeographicType
import com.fenrevik.customer.architecture.features.services.data.models.GeographicModel
import com.fenrevik.customer.architecture.features.services.data.models.GeographicPropertiesModel
import com.fenrevik.customer.architecture.features.services.data.models.PointModel
import com.fenrevik.customer.architecture.features.services.data.models.TerritorySelectedModel
import com.fenrevik.customer.architecture.features.services.epoxy.ServiceEpoxyEvent
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.ListViewModel
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.data.models.SkeletonModel
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent
import com.fenrevik.customer.architecture.presentation.utils.extensions.asNewArrayModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.mapNewArrayModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.safeCollect
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.managers.HugoUserManager

class DialogGeographicViewModel(
    private val model: GeographicPropertiesModel,
    private val hugoUserManager: HugoUserManager,
    private val resourceManager: ResourceManager,
    private val orderRepository: OrderRepository,
    private val serviceRepository: ServiceRepository
) : ListViewModel() {

    /**
     * One-shot dismiss signal; dismiss posts true to it, and the dialog closes when it observes
     * that value.
     */
    val isDismissDialog = SingleLiveEvent<Boolean>()
    /**
     * Target array type passed to asNewArrayModel and mapNewArrayModel so they can map items into
     * GeographicModel elements.
     */
    private val newClassArray = Array<GeographicModel>::class.java
    /**
     * Computed once at construction; getSkeletons checks model.type directly but applies the same
     * COUNTRY test.
     */
    private val isCountryType = model.type == GeographicType.COUNTRY

    override val listLiveData: LiveData<List<Model>> = liveData {
        // For non-country types, the model's territories are converted and emitted once, and the
        // early return skips the network request.
        if (!isCountryType) {
            val items = model.territories.asNewArrayModel(newClassArray)
            emit(items)
            return@liveData
        }

        // The request carries the app code version, the fixed platform "ANDROID" and the current
        // language; each mapped result is emitted through safeCollect.
        orderRepository
            .getGeographic(
                GeographicParams(
                    Utils.getAppCodeVersionNumber(),
                    "ANDROID",
                    resourceManager.getLanguage()
                )
            )
            .mapNewArrayModel(newClassArray)
            .safeCollect { emit(it) }
    }

    override fun getSkeletons(): List<Model> =
        if (model.type == GeographicType.COUNTRY) {
            // Five placeholder rows in the item_geographic layout stand in while the remote
            // country list loads.
            listOf(SkeletonModel(layout = R.layout.item_geographic, count = 5))
        } else {
            // No placeholders are needed here because the local territory list is emitted straight
            // away.
            emptyList()
        }

    /**
     * Whenever an item is clicked, the model of a selected geographic item is passed
     * to the click listener of [GeographicPropertiesModel]; the dialog is then dismissed.
     */
    override val event: (EpoxyOnClickEvent) -> Unit = {
        if (it is ServiceEpoxyEvent.SelectGeographic) {
            // Only SelectGeographic events reach the listener; every other click event still falls
            // through to dismiss.
            model.onClickListener.invoke(it.geographicModel)
        }

        dismiss()
    }

    fun dismiss() {
        // postValue rather than setValue, so this can be called from a background thread as well
        // as the main thread.
        isDismissDialog.postValue(true)
    }

    fun getTerritoryList(
    ) = liveData<ArrayList<GeographicModel>> {
        // A missing country becomes an empty string, and the request is still sent.
        val country = hugoUserManager.getCountry() ?: ""
        val territoriesByCountryParams = TerritoriesByCountryParams(
            country = country,
            build = Utils.getAppCodeVersionNumber(),
            app = "ANDROID",
            lang = resourceManager.getLanguage()
        )

        serviceRepository.getTerritoriesByCountry(territoriesByCountryParams)
            .safeCollect { it ->
                val list = ArrayList<GeographicModel>()
                // An unsuccessful response still emits a list, an empty one, so observers always
                // receive a value for each result.
                if (it.success) {
                    for (i in it.data.indices) {
                        // The territory id is the row id; the territory's own data rides along.
                        val geographicModel = GeographicModel(
                            id = it.data[i].id,
                            territory = it.data[i].country,
                            name = it.data[i].name,
                            territoryData = getTerritoryItem(it.data[i])
                        )
                        // Entries keep the order of the response data.
                        list.add(geographicModel)
                    }
                }
                emit(list)
            }
    }

    private fun getTerritoryItem(territoryItemModel: TerritoryItemModel): TerritorySelectedModel {
        // Field-by-field copy of the territory; the center point is rebuilt as a new PointModel
        // from its lat and lng.
        return TerritorySelectedModel(
            id = territoryItemModel.id,
            name = territoryItemModel.name,
            country = territoryItemModel.country,
            countryName = territoryItemModel.countryName,
            timezone = territoryItemModel.timezone,
            isZoneMode = territoryItemModel.isZoneMode,
            centerPoint = PointModel(
                lat = territoryItemModel.centerPoint.lat,
                lng = territoryItemModel.centerPoint.lng
            ),
            symbol = territoryItemModel.symbol,
            decPoint = territoryItemModel.decPoint,
            thousandsSep = territoryItemModel.thousandsSep
        )
    }
}
