/*
 * Describes the sizes of a commerce card, each annotated as a dimension, and builds them from a
 * wider set of measurements. cardDimensions copies width into both parentWidth and width, logoSize
 * into both scheduleImageWith and logo, coverHeight into scheduleImageHeight, nameWidth into
 * commerceStateWidth and nameTextSize into titleTextSize.
 */
package com.fenrevik.customer.architecture.features.feed.data.models

import androidx.annotation.Dimension

/**
 * Data class, so equal sizes compare equal; for example, cardDimensions with width 300 and margin
 * 8 yields parentWidth and width 300 and every margin 8.
 */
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

/** The sizes in the form CommerceCardModel.getDimensions gives them (one margin for all sides). */
fun cardDimensions(height: Int, width: Int, logoSize: Int, coverHeight: Int, rateTextSize: Int, nameWidth: Int,
               nameTextSize: Int, categoriesTextSize: Int, rateIconSize: Int, favoriteIconSize: Int, margin: Int, padding: Int) =
    CommerceCardDimensions(parentWidth = width, width = width, height = height, scheduleImageWith = logoSize,
        scheduleImageHeight = coverHeight, commerceStateWidth = nameWidth, logo = logoSize, titleTextSize = nameTextSize,
        marginStart = margin, marginEnd = margin, marginTop = margin, marginBottom = margin)
