package com.fenrevik.customer.architecture.presentation.data.models

/**
 * The shadow a view draws around its background: colour, offset and blur of the shadow, the
 * corners, the fill colour and the insets that leave room for the shadow at each edge.
 */
data class ShadowModel(
    val shadowColor: Int,
    val dx: Float,
    val dy: Float,
    val blur: Float,
    val cornerRadius: CornerRadius,
    val backgroundColor: Int,
    val layerInsetStart: Int,
    val layerInsetTop: Int,
    val layerInsetBottom: Int,
    val layerInsetEnd: Int
)

/** The radius of each corner, in pixels. */
data class CornerRadius(
    val topLeft: Float,
    val topRight: Float,
    val bottomLeft: Float,
    val bottomRight: Float
)
