package com.fenrevik.customer.architecture.features.feed.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the feed screen, in the order the services screen hands them to its feed action:
 * the service id, its category, its name, the master search's size and distance, and whether the
 * categories row shows its skeleton first.
 */
data class FeedFragmentArgs(
    val id: String,
    val category: String,
    val name: String,
    val searchSize: Int,
    val searchDistance: Int,
    val showCategorySkeleton: Boolean
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("id", id)
        putString("category", category)
        putString("name", name)
        putInt("searchSize", searchSize)
        putInt("searchDistance", searchDistance)
        putBoolean("showCategorySkeleton", showCategorySkeleton)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedFragmentArgs {
            bundle.classLoader = FeedFragmentArgs::class.java.classLoader
            fun required(key: String) = requireNotNull(bundle.getString(key)) { "Required argument \"$key\" is missing" }
            require(bundle.containsKey("searchSize")) { "Required argument \"searchSize\" is missing" }
            require(bundle.containsKey("searchDistance")) { "Required argument \"searchDistance\" is missing" }
            require(bundle.containsKey("showCategorySkeleton")) { "Required argument \"showCategorySkeleton\" is missing" }
            return FeedFragmentArgs(
                required("id"),
                required("category"),
                required("name"),
                bundle.getInt("searchSize"),
                bundle.getInt("searchDistance"),
                bundle.getBoolean("showCategorySkeleton")
            )
        }
    }
}
