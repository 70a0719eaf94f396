/*
 * Bottom sheet that lets the user pick one entry of model.ranges with a seek bar. The bar's
 * progress is an index into that list, and each change shows the entry's distance in a floating
 * tip and its price as the title. The send button passes the last chosen distance to
 * model.onClickListener and dismisses the sheet. The companion show builds the sheet from given
 * properties and shows it under TAG.
 */
package com.fenrevik.customer.architecture.features.feed.ui.dialogs

import android.annotation.SuppressLint
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.RangeModel
import com.fenrevik.customer.architecture.features.feed.data.models.RangePropertiesModel
import com.fenrevik.customer.architecture.presentation.utils.dialog.BaseBottomSheetDialogFragment
import com.fenrevik.customer.architecture.presentation.utils.extensions.makeGoneWithEffect
import com.fenrevik.customer.architecture.presentation.utils.extensions.makeVisible
import com.fenrevik.customer.architecture.presentation.utils.extensions.makeVisibleWithEffect
import com.fenrevik.customer.databinding.BottomSheetDialogRangeBinding
import com.fenrevik.customer.managers.HugoUserManager
import java.math.BigDecimal

class BottomSheetDialogRange(
    override val model: RangePropertiesModel = RangePropertiesModel()
) : BaseBottomSheetDialogFragment<
        BottomSheetDialogRangeBinding,
        RangePropertiesModel
        >(R.layout.bottom_sheet_dialog_range) {

    // Distance of the entry currently under the thumb; it is what the send button reports.
    private var rangeSelected = 0.0

    override fun setBindingVariables() {
        super.setBindingVariables()
        // Also selects the first range, so a send without any drag reports ranges[0].
        setSeekBarListener(model.ranges)
        setDistances(model.ranges)
        binding.buttonSend.setOnClickListener {
            model.onClickListener.invoke(rangeSelected)
            dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setCurrentPriceSelected(model: RangeModel) {
        rangeSelected = model.distance
        binding.textViewTip.text = "${model.distance}km"
        // Rounding mode 4 is BigDecimal.ROUND_HALF_UP, so a price of 3.145 shows as 3.15 after the
        // money symbol.
        binding.textViewTitle.text = "${HugoUserManager.getSymbolMoney()}${BigDecimal.valueOf(model.price).setScale(2, 4)}"
    }

    // Needs a non-empty list, because b[0] is read at once. With max = size - 1, progress runs
    // from 0 to size - 1 and always indexes b.
    private fun setSeekBarListener(b: List<RangeModel>) {
        setCurrentPriceSelected(b[0])
        val seekBarView: SeekBar = binding.seekBar
        seekBarView.max = b.size - 1
        seekBarView.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            @SuppressLint("SetTextI18n")
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Moves the tip to follow the thumb's centre, shifted right by a twentieth of the
                // bar's width.
                setCurrentPriceSelected(b[progress]); binding.textViewTip.x = seekBarView.thumb.bounds.exactCenterX() + seekBarView.width / 20
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                binding.textViewTip.makeVisibleWithEffect()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                binding.textViewTip.makeGoneWithEffect()
            }

        })
    }

    // Labels the first, the middle (odd sizes only) and the last range
    private fun setDistances(list: List<RangeModel>) {
        // Example: size 5 labels indices 0, 2 and 4 into slots 0, 1 and 2. Size 4 labels only
        // indices 0 and 3, and size 1 matches only the first branch.
        list.mapIndexed { i, rangeModel ->
            when {
                i == 0 -> setDistanceLabel(rangeModel.distance, 0)
                i == list.size / 2 && list.size % 2 == 1 -> setDistanceLabel(rangeModel.distance, 1)
                i == list.size - 1 -> setDistanceLabel(rangeModel.distance, 2)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setDistanceLabel(distance: Double, position: Int) {
        // Expects listKm to have a child at the given slot holding an item_range_value TextView.
        val view = binding.listKm.getChildAt(position).findViewById<TextView>(R.id.item_range_value)
        view.text = "${distance}km"
        view.makeVisible()
    }

    companion object {

        const val TAG = "RANGE_DIALOG"

        fun show(
            manager: FragmentManager,
            props: RangePropertiesModel
        ): BottomSheetDialogRange {
            return BottomSheetDialogRange(props).apply {
                show(
                    manager,
                    TAG
                )
            }
        }

    }

}
