package com.fenrevik.customer.architecture.features.feed.data.models

import androidx.annotation.Dimension

data class CommerceCardDimensions(
    @Dimension val parentWidth: Int,
    @Dimension val width: Int,
    @Dimension val height: Int,
    @Dimension val scheduleImageWith: Int,
    @Dimension val scheduleImageHeight: Int,
    @Dimension val commerceStateWidth: Int,
    @Dimension val logo: Int,
    @Dimension val titleTextSize: Int,
    @Dimension val marginStart: Int,
    @Dimension val marginEnd: Int,
    @Dimension val marginTop: Int,
    @Dimension val marginBottom: Int
)
