/*
 * Backs a filter bottom sheet holding two selectable lists, price and duration, each shown through
 * its own LiveData. On creation it posts a fixed duration list and loads price options from the
 * repository, keeping both as source lists. List click events rebuild the matching temp list from
 * its source list, moving one selection, and post it. onCleanClick rebuilds both temp lists with
 * every item unselected.
 */
package com.fenrevik.customer.architecture.features.hugoFun.filter

import androidx.lifecycle.MutableLiveData
import com.fenrevik.customer.architecture.data.repositories.hugofun.HugoFunRepository
import com.fenrevik.customer.architecture.features.hugoFun.filter.data.FilterPriceModel
import com.fenrevik.customer.architecture.features.hugoFun.filter.data.TicketFiltersPropertiesModel
import com.fenrevik.customer.architecture.features.hugoFun.filter.epoxy.FilterEpoxyEvent
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.ListViewModel
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.data.models.Query
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent
import com.fenrevik.customer.architecture.presentation.utils.extensions.convertAmount
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

class BottomSheetFiltersViewModel(
  private val args: TicketFiltersPropertiesModel,
  private val funRepository: HugoFunRepository
) : ListViewModel() {

  override val listLiveData = MutableLiveData<List<Model>>()
  val listDurationLiveData = MutableLiveData<List<Model>>()
  val isDismissDialog = SingleLiveEvent<Boolean>()
  val isCleanDialog = SingleLiveEvent<Boolean>()
  val mutablePriceList = mutableListOf<FilterPriceModel>()
  val mutableDurationList = mutableListOf<FilterPriceModel>()
  val tempPriceList = mutableListOf<Model>()
  val tempDurationList = mutableListOf<Model>()

  /**
   * Loading starts at construction; postValue keeps the latest list, so observers attaching later
   * still receive it.
   */
  init {
    getFilterData()
  }

  override val event: (EpoxyOnClickEvent) -> Unit = { event ->
    when (event) {
      is FilterEpoxyEvent.ChangeSelectionPrice -> {
        changeSelection(
          mutablePriceList,
          tempPriceList,
          event.oldPosition,
          event.newPosition,
          listLiveData
        )
      }
      is FilterEpoxyEvent.ChangeSelectionDuration -> {
        changeSelection(
          mutableDurationList,
          tempDurationList,
          event.oldPosition,
          event.newPosition,
          listDurationLiveData
        )
      }
    }
  }

  /**
   * The result comes from mutableList's stored flags, which this class never updates, with just
   * two positions overridden. Example with three items, oldPosition 0, newPosition 2: index 0
   * becomes false, index 1 keeps its flag, index 2 becomes true. If both positions are equal, the
   * first branch wins and that item ends up unselected.
   */
  private fun changeSelection(
    mutableList: List<FilterPriceModel>,
    tempList: MutableList<Model>,
    oldPosition: Int,
    newPosition: Int,
    liveData: MutableLiveData<List<Model>>
  ) {
    // The temp list is reused and rebuilt in place on every call.
    tempList.clear()
    mutableList.forEachIndexed { index, filterPriceModel ->
      var isSelected = filterPriceModel.selected
      if (oldPosition == index) {
        isSelected = false
      } else if (newPosition == index) {
        isSelected = true
      }
      tempList.add(
        FilterPriceModel(
          id = filterPriceModel.id,
          amount = filterPriceModel.amount,
          type = filterPriceModel.type,
          value = filterPriceModel.value,
          selected = isSelected
        )
      )
    }
    liveData.postValue(tempList)
  }

  fun onCleanClick() {
    tempPriceList.clear()
    mutablePriceList.forEach {
      tempPriceList.add(
        FilterPriceModel(
          id = it.id,
          amount = it.amount,
          type = it.type,
          selected = false
        )
      )
    }
    listLiveData.postValue(tempPriceList)

    tempDurationList.clear()
    mutableDurationList.forEach {
      tempDurationList.add(
        FilterPriceModel(
          id = it.id,
          amount = it.amount,
          type = it.type,
          value = it.value,
          selected = false
        )
      )
    }
    listDurationLiveData.postValue(tempDurationList)
  }

  private fun getFilterData() {
    launchRequest {
      // Each value matches its label in seconds, since 60 × 60 = 3600.
      val durationList = mutableListOf(
        FilterPriceModel(id = "1", amount = "-60m", value = -3600),
        FilterPriceModel(id = "2", amount = "+60m", value = 3600)
      )
      // Kept as the source list that changeSelection and onCleanClick copy from.
      mutableDurationList.addAll(durationList)
      listDurationLiveData.postValue(durationList)

      val query = Query("{ configs { priceFilter { name amount } } }")
      funRepository.getFilterSetting(query)
        .map { response ->
          val list = mutableListOf<FilterPriceModel>()
          // A null priceFilter yields an empty list; a null name becomes an empty id and a null
          // amount is converted as 0.0.
          response.priceFilter?.forEach {
            list.add(
              FilterPriceModel(
                id = it.name ?: "",
                amount = convertAmount(it.amount ?: 0.0),
                type = 1
              )
            )
          }
          // addAll appends, so each emission adds to the source list rather than replacing it.
          mutablePriceList.addAll(list)
          list
        }
        .catch {
          // On failure the price list is posted empty.
          listLiveData.postValue(emptyList())
        }
        .collect { list ->
          listLiveData.postValue(list)
        }
    }
  }

  /**
   * Returns the constructor argument unchanged.
   */
  fun getProperties(): TicketFiltersPropertiesModel {
    return args
  }
}
