/*
 * Builds a ContentTransitionSpec for SuggestionBoxModel content changes. One transition combines L
 * (given SuggestionBoxInset) with v. The other combines P (given NegateAndDivideByTen) with x.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.animation.EnterExitTransitionKt
import com.telrofen.welcome_sdk.ui.id_capture.SuggestionBoxModel
import transition.ContentTransitionSpec
import transition.TransitionScope

internal object SuggestionBoxMapper : (TransitionScope<SuggestionBoxModel>) -> ContentTransitionSpec {
    /**
     * The result does not depend on state: each call builds a new spec from the same fixed inputs.
     */
    override fun invoke(state: TransitionScope<SuggestionBoxModel>): ContentTransitionSpec {
        // Enter and exit transitions; the trailing ints are default-argument masks.
        return ContentTransitionSpec(
            EnterExitTransitionKt.L(null, SuggestionBoxInset, 1, null)
                .b(EnterExitTransitionKt.v(null, 0.0f, 3, null)),
            EnterExitTransitionKt.P(null, NegateAndDivideByTen, 1, null)
                .c(EnterExitTransitionKt.x(null, 0.0f, 3, null)),
            0.0f, null, 4, null
        )
    }
}
