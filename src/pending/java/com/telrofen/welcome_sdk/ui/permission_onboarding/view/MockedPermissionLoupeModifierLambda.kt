/*
 * Adds a full circle to a shape path, taking its position and radius from shared mock dialog state
 * each time the path is built.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

internal class MockedPermissionLoupeModifierLambda(private val mockState: MutableState<MockDialogLayoutDirections>) :
    (Path, Size, LayoutDirection) -> Unit {
    override fun invoke(
        path: Path,
        size: Size,
        layoutDirection: LayoutDirection
    ) {
        val circleCoordinates = mockState.value.circleCoordinates
        // x and y are the top-left of the bounding square, not the centre, so radius 20 at (10, 5)
        // gives a 40 by 40 circle starting at (10, 5).
        path.addArc(
            Rect(
                Offset(circleCoordinates.x, circleCoordinates.y),
                Size(circleCoordinates.radius * 2f, circleCoordinates.radius * 2f)
            ),
            0f,
            360f
        )
    }
}
