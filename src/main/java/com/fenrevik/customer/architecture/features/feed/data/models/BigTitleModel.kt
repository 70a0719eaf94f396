/*
 * Describes a title row as a string resource id, with start and end margins given as dimension
 * resource ids.
 */
package com.fenrevik.customer.architecture.features.feed.data.models

import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class BigTitleModel(
    override val id: String = "",
    @StringRes val title: Int = 0,
    @DimenRes val marginStart: Int = R.dimen._0sdp,
    @DimenRes val marginEnd: Int = R.dimen._0sdp
) : Model
