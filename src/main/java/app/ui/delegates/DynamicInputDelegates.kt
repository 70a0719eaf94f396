/*
 * Supplies the four adapter delegates that a dynamic-input list uses to turn each UiModel into a
 * row. Each delegate claims a model by the runtime type of its input, reports a fixed view type,
 * inflates its row layout into a matching view holder, and binds by casting the holder back to
 * that type. The text, dropdown and date delegates pass onInputUpdate through to their holders, so
 * edits come back with the row position. The image delegate passes a click callback instead.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import adapterdelegate.DynamicInputDelegate
import app.resources.LayoutIds
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel.UiModel
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.BaseDynamicInputDto
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputDateDTO
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputDropdownDto
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputEditTextDto
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputImageDto
import com.bravirex.sdk_components.feature.document.dynamicinput.viewholders.DynamicInputDateListViewHolder
import com.bravirex.sdk_components.feature.document.dynamicinput.viewholders.DynamicInputDropdownViewHolder
import com.bravirex.sdk_components.feature.document.dynamicinput.viewholders.DynamicInputEditTextViewHolder
import com.bravirex.sdk_components.feature.document.dynamicinput.viewholders.DynamicInputImageViewHolder
import viewholder.DynamicInputViewHolder

/**
 * attachToRoot is false because the parent supplies only layout params; the list attaches the
 * returned row itself.
 */
private fun ViewGroup.inflateRow(layoutId: Int) = LayoutInflater.from(context).inflate(layoutId, this, false)

/** Free-text inputs. */
internal class TextInputDelegate(
    private val appearanceManager: AppearanceManager,
    private val onInputUpdate: (BaseDynamicInputDto, Int) -> Unit
) : DynamicInputDelegate<UiModel> {
    // A model is claimed only when its input is an edit-text DTO. Its view type then decides which
    // createViewHolder and bind pair handle it.
    override fun isForItem(item: UiModel) = item.input is DynamicInputEditTextDto
    override fun getViewType() = VIEW_TYPE_TEXT
    override fun createViewHolder(parent: ViewGroup): DynamicInputViewHolder =
        DynamicInputEditTextViewHolder(appearanceManager, parent.inflateRow(LayoutIds.metamap_item_dynamic_input), onInputUpdate)
    // The cast relies on the list pairing each holder with the delegate whose view type created
    // it. A holder from another delegate would throw ClassCastException here.
    override fun bind(item: UiModel, position: Int, holder: DynamicInputViewHolder) =
        (holder as DynamicInputEditTextViewHolder).bindView(item, position)
}

/** Inputs that pick one of the field's options. */
internal class DropdownInputDelegate(
    private val appearanceManager: AppearanceManager,
    private val onInputUpdate: (BaseDynamicInputDto, Int) -> Unit
) : DynamicInputDelegate<UiModel> {
    override fun isForItem(item: UiModel) = item.input is DynamicInputDropdownDto
    override fun getViewType() = VIEW_TYPE_DROPDOWN
    override fun createViewHolder(parent: ViewGroup): DynamicInputViewHolder =
        DynamicInputDropdownViewHolder(appearanceManager, parent.inflateRow(LayoutIds.metamap_item_dynamic_input_options), onInputUpdate)
    override fun bind(item: UiModel, position: Int, holder: DynamicInputViewHolder) =
        (holder as DynamicInputDropdownViewHolder).bindView(item, position)
}

/** The document's front (and back) images; a tap opens the image. */
internal class ImageInputDelegate(
    private val appearanceManager: AppearanceManager,
    private val onImageClick: (uri: String, title: String) -> Unit
) : DynamicInputDelegate<UiModel> {
    override fun isForItem(item: UiModel) = item.input is DynamicInputImageDto
    override fun getViewType() = VIEW_TYPE_IMAGE
    /**
     * Unlike the other holders, this one receives onImageClick with the image's uri and title
     * rather than an input-update callback.
     */
    override fun createViewHolder(parent: ViewGroup): DynamicInputViewHolder =
        DynamicInputImageViewHolder(appearanceManager, parent.inflateRow(LayoutIds.metamap_item_dynamic_input_image), onImageClick)
    override fun bind(item: UiModel, position: Int, holder: DynamicInputViewHolder) =
        (holder as DynamicInputImageViewHolder).bindView(item, position)
}

/** Date inputs, picked with a date picker. */
internal class DateInputDelegate(
    private val appearanceManager: AppearanceManager,
    private val onInputUpdate: (BaseDynamicInputDto, Int) -> Unit
) : DynamicInputDelegate<UiModel> {
    override fun isForItem(item: UiModel) = item.input is DynamicInputDateDTO
    override fun getViewType() = VIEW_TYPE_DATE
    /**
     * This delegate reuses the text row layout, so only the holder class makes this a date row.
     * That is why it needs its own view type.
     */
    override fun createViewHolder(parent: ViewGroup): DynamicInputViewHolder =
        DynamicInputDateListViewHolder(appearanceManager, parent.inflateRow(LayoutIds.metamap_item_dynamic_input), onInputUpdate)
    override fun bind(item: UiModel, position: Int, holder: DynamicInputViewHolder) =
        (holder as DynamicInputDateListViewHolder).bindView(item, position)
}

/**
 * View type values must be unique across these delegates. If two were equal, one delegate's bind
 * would receive the other's holder and fail its cast.
 */
private const val VIEW_TYPE_TEXT = 1
private const val VIEW_TYPE_DROPDOWN = 2
private const val VIEW_TYPE_IMAGE = 3
private const val VIEW_TYPE_DATE = 4
