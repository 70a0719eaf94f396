/*
 * Feeds a RecyclerView with one preview row per required step of a verification flow. The rows are
 * built lazily on first use by dropping optional steps, excluded steps and repeated step classes,
 * then describing each remaining step. The row size comes from the total row count, so all rows
 * share one layout.
 */
package com.bravirex.sdk_components.feature.start_verification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutIds
import app.ui.VerificationStepViewHolder
import app.ui.isExcludedStep
import app.verification2.VerificationStep
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep

internal class VerificationStepDescriptionAdapter(
    verificationFlow: VerificationFlow,
    private val appearanceManager: AppearanceManager,
    private val excludedFlows: List<Class<out VerificationStep>>
) : RecyclerView.Adapter<VerificationStepViewHolder>() {

    private val stepDescriptions: List<VerificationStepDescription> by lazy {
        buildList {
            verificationFlow.verificationSteps
                .forEach { step ->
                    val duplicate = isDuplicate(step)
                    val excluded = isExcludedStep(step, excludedFlows)
                    // A step is kept only if it is not optional, not excluded and its class is not
                    // yet in the list; for example [Document, selfie Biometry, video Biometry,
                    // Web, Web] yields Document, selfie Biometry, Web, Web.
                    if (!duplicate && !excluded && !step.optional) {
                        add(VerificationStepDescription.create(step))
                    }
                }
        }
    }

    /**
     * Runs with the list under construction as receiver, so it compares only against steps already
     * added; a skipped optional or excluded step never blocks a later step of the same class.
     */
    private fun MutableList<VerificationStepDescription>.isDuplicate(step: VerificationStep): Boolean {
        return !isEmpty() && any {
            // Duplicates are legal in the case of WebVerificationStep
            it.verificationStep::class.java == step::class.java && step::class.java != WebVerificationStep::class.java
        }
    }

    override fun onBindViewHolder(holder: VerificationStepViewHolder, position: Int) {
        holder.bind(stepDescriptions[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, stepTypeHashCode: Int): VerificationStepViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // Uses the total item count, not the view type: one row gets the big layout, two or three
        // rows the mid one, and four or more the small one.
        val layoutId = when (itemCount) {
            1 -> LayoutIds.metamap_item_verification_preview_big
            2, 3 -> LayoutIds.metamap_item_verification_preview_mid
            else -> LayoutIds.metamap_item_verification_preview_small
        }
        return VerificationStepViewHolder(inflater.inflate(layoutId, viewGroup, false), appearanceManager)
    }

    override fun getItemCount() = stepDescriptions.size
}
