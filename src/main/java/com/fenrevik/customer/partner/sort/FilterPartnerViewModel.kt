/*
 * Turns clicks on the filter checkboxes and sort radio buttons into PartnerManager settings and
 * one-shot UI events. Checkbox clicks set the matching delivery-type flag and post the new checked
 * state. Radio clicks work out a sort key, store it in PartnerManager and post it with the font to
 * show. sendFilterResult only posts true. PartnerManager holds the shared sort state, and
 * onRadioButtonClicked reads it back so a second click on the active option clears sorting.
 */
package com.fenrevik.customer.partner.sort

import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import androidx.lifecycle.ViewModel
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.managers.PartnerManager

class FilterPartnerViewModel constructor(private val partnerManager: PartnerManager) :
    ViewModel() {
    /**
     * Fires once for each checkbox click with that box's new checked state.
     */
    internal val filterClickedLiveData: SingleLiveEvent<Boolean> = SingleLiveEvent()
    internal val optionClickedLiveData: SingleLiveEvent<OptionClickedData> = SingleLiveEvent()
    internal val filterResultLiveData: SingleLiveEvent<Boolean> = SingleLiveEvent()

    fun onFilterClicked(view: View) {
        // The cast throws if the bound view is not a CheckBox; a checkbox with an id not listed
        // below changes no flag but still posts its state.
        val checkBox = view as CheckBox
        val isCheck = checkBox.isChecked
        when (view.id) {
            R.id.checkBoxOnDemandFilter -> {
                partnerManager.setByOnDemandDelivery(isCheck)
            }
            R.id.checkBoxScheduleFilter -> {
                partnerManager.setByScheduleDelivery(isCheck)
            }
            R.id.checkBoxTakeoutFilter -> {
                partnerManager.setByTakeoutDelivery(isCheck)
            }

        }

        // postValue hands the value to the main thread later, so observers see it after the
        // PartnerManager flag is already set.
        filterClickedLiveData.postValue(isCheck)
    }

    fun onRadioButtonClicked(view: View) {
        val radioButton = view as RadioButton
        val isChecked = radioButton.isChecked

        var optionData: OptionClickedData

        var sortKey = 0
        when (view.getId()) {
            R.id.radioButtonPrice -> {
                sortKey = 2
                // A key is kept only when the button is checked and differs from the stored key;
                // e.g. with 2 stored, clicking Price again makes this false, sortKey drops to 0
                // and the book font is sent, clearing the sort.
                val isSortKeyCheck = isChecked && partnerManager.getSortKey() != sortKey
                sortKey = if (isSortKeyCheck) sortKey else 0
                optionData =
                    OptionClickedData(sortKey,
                        if (isSortKeyCheck) R.font.gotan_bold else R.font.gotan_book,
                        isSortKeyCheck)
            }
            R.id.radioButtonRating -> {

                sortKey = 1
                val isSortKeyCheck = isChecked && partnerManager.getSortKey() != sortKey
                sortKey = if (isSortKeyCheck) sortKey else 0
                optionData =
                    OptionClickedData(sortKey,
                        if (isSortKeyCheck) R.font.gotan_bold else R.font.gotan_book,
                        isSortKeyCheck)
            }
            R.id.radioButtonTime -> {
                sortKey = 3
                val isSortKeyCheck = isChecked && partnerManager.getSortKey() != sortKey
                sortKey = if (isSortKeyCheck) sortKey else 0
                optionData =
                    OptionClickedData(sortKey,
                        if (isSortKeyCheck) R.font.gotan_bold else R.font.gotan_book,
                        isSortKeyCheck)
            }
            R.id.radioButtonDistance -> {

                sortKey = 4
                val isSortKeyCheck = isChecked && partnerManager.getSortKey() != sortKey
                sortKey = if (isSortKeyCheck) sortKey else 0
                optionData =
                    OptionClickedData(sortKey,
                        if (isSortKeyCheck) R.font.gotan_bold else R.font.gotan_book,
                        isSortKeyCheck)
            }
            else -> {
                // Any other id resets sorting to 0 with the unselected font.
                sortKey = 0
                optionData = OptionClickedData(sortKey, R.font.gotan_book, false)
            }
        }
        // The key is stored before posting, so observers that read PartnerManager see the new key.
        partnerManager.setSortKey(sortKey)
        optionClickedLiveData.postValue(optionData)

    }

    fun getFilterClickedLiveData(): SingleLiveEvent<Boolean> {
        return filterClickedLiveData
    }

    fun getOptionClickedLiveData(): SingleLiveEvent<OptionClickedData> {
        return optionClickedLiveData
    }

    fun sendFilterResult() {
        filterResultLiveData.postValue(true)
    }

    fun getFilterResultLiveData(): SingleLiveEvent<Boolean> {
        return filterResultLiveData
    }
}
