/*
 * Builds Epoxy rows from a flat List<Model>. Each build first hands the SkeletonModel items to
 * addSkeletonModels, then walks the whole list in order. Titles, pills, empty states, separators
 * and general buttons become built-in binding models, and every other type goes to the subclass's
 * buildModel. Clicks on the built-in rows become EpoxyCommonEvents sent through launchEvent to the
 * subclass's eventListener.
 */
package com.fenrevik.customer.architecture.presentation.utils.epoxy.base

import com.airbnb.epoxy.TypedEpoxyController
import com.fenrevik.customer.EmptyStateBindingModel_
import com.fenrevik.customer.GeneralButtonBindingModel_
import com.fenrevik.customer.PillBindingModel_
import com.fenrevik.customer.SeparatorLineBindingModel_
import com.fenrevik.customer.TitleBindingModel_
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import com.fenrevik.customer.architecture.presentation.data.enums.PillType
import com.fenrevik.customer.architecture.presentation.data.models.EmptyStateModel
import com.fenrevik.customer.architecture.presentation.data.models.GeneralButtonModel
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.data.models.PillModel
import com.fenrevik.customer.architecture.presentation.data.models.SeparatorLineModel
import com.fenrevik.customer.architecture.presentation.data.models.SkeletonModel
import com.fenrevik.customer.architecture.presentation.data.models.TitleModel
import com.fenrevik.customer.architecture.presentation.utils.epoxy.addSkeletonModels

abstract class BaseEpoxyController : TypedEpoxyController<List<Model>>() {

    // Duplicate filtering always stays on, whatever value is requested
    override fun setFilterDuplicates(filterDuplicates: Boolean) {
        super.setFilterDuplicates(true)
    }

    /**
     * Supplied by the subclass. launchEvent and every built-in click handler deliver their events
     * through its event function.
     */
    abstract val eventListener: EventListener

    abstract fun buildModel(id: String, model: Model)

    fun <T : EpoxyOnClickEvent> launchEvent(event: T) {
        eventListener.event.invoke(event)
    }

    private fun mappingCommonModels(data: List<Model>?) {
        data?.forEachIndexed { position, model ->
            val id = when {
                model.id.isNotEmpty() -> model.id
                else -> position.toString()
            }
            when (model) {
                is TitleModel -> {
                    add(TitleBindingModel_().apply {
                        id(id)
                        model(model)
                        // This lambda's model is the bound TitleBindingModel_, which shadows the
                        // outer one, so the type is read at click time.
                        onClickListener { model, _, _, _ ->
                            launchEvent(
                                EpoxyCommonEvents.SelectOptionTitle(
                                    type = model.model().type
                                )
                            )
                        }
                    })
                }
                is PillModel -> {
                    // Uses PillType.OTHER and the pill's own id, not the index fallback above.
                    add(pillModel(model))
                }
                is EmptyStateModel -> {
                    add(EmptyStateBindingModel_().apply {
                        id(id)
                        model(model)
                    })
                }
                is SeparatorLineModel -> {
                    add(SeparatorLineBindingModel_().apply {
                        id(id)
                    })
                }
                is GeneralButtonModel -> {
                    add(GeneralButtonBindingModel_().apply {
                        id(id)
                        model(model)
                        // The event carries no data, so listeners cannot tell general buttons
                        // apart.
                        onClickListener { _, _, _, _ ->
                            launchEvent(EpoxyCommonEvents.GeneralButton)
                        }
                    })
                }
                else -> {
                    // SkeletonModel items also reach this branch, although buildModels already
                    // passed them to addSkeletonModels.
                    buildModel(id, model)
                }
            }
        }
    }

    /**
     * Public so subclasses can add pills with another PillType. FILTERS and OTHER each map the
     * click to their own event, and any other type ignores it.
     */
    fun pillModel(model: PillModel, type: PillType = PillType.OTHER): PillBindingModel_ {
        return PillBindingModel_()
            .id(model.id)
            .onClickListener { model, _, view, _ ->
                when (type) {
                    // Reports the selection as it stands, for example true for a pill that is
                    // already selected.
                    PillType.FILTERS -> launchEvent(
                        EpoxyCommonEvents.FilterEvent(
                            id = model.model().id,
                            currentSelected = model.model().isSelected.get()
                        )
                    )
                    PillType.OTHER -> {
                        val currentItem = model.model()
                        // A string resource, resolved with the clicked view's context, wins over
                        // the plain text.
                        val stringValue = when {
                            currentItem.stringResource != null -> view.context.getString(
                                currentItem.stringResource!!
                            )
                            else -> currentItem.text
                        }
                        // The selection is negated, so a selected pill reports false, the state
                        // after the toggle.
                        launchEvent(
                            EpoxyCommonEvents.PillEvent(
                                id = currentItem.id,
                                value = stringValue,
                                currentSelected = !currentItem.isSelected.get()
                            )
                        )
                    }
                    else -> {}
                }

            }
            .model(model)
    }

    /**
     * Skeleton rows are added before the mapped ones. Null data passes null to addSkeletonModels
     * and adds no mapped rows.
     */
    override fun buildModels(data: List<Model>?) {
        val skeletons = data?.filterIsInstance<SkeletonModel>()
        addSkeletonModels(skeletons)
        mappingCommonModels(data)
    }
}
