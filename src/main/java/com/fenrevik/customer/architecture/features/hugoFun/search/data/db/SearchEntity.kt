/*
 * Room row and Parcelable model for one stored search item; id is the primary key, so the default
 * Insert aborts on a duplicate id, while every other field is nullable.
 */
package com.fenrevik.customer.architecture.features.hugoFun.search.data.db

import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.fenrevik.customer.architecture.presentation.data.models.Model

import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class SearchEntity(

    @PrimaryKey
    override val id: String = "",
    val title: String? = "",
    val day: String? = "",
    val month: String? = "",
    val date: String? = "",
    val currency: String? = "",
    val amount: Double? = 0.0,
    val url: String? = "",
    val stream: Boolean? = false,
    val delete: Boolean? = false

): Model, Parcelable
