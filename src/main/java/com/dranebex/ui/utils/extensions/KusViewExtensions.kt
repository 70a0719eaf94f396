package com.dranebex.ui.utils.extensions

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

internal fun View.show() {
    visibility = View.VISIBLE
}

internal fun View.hide() {
    visibility = View.INVISIBLE
}

internal fun View.remove() {
    visibility = View.GONE
}

/**
 * Hosts one NavHostFragment per navigation graph of [graphs] (each with its start arguments) in
 * [containerId], and shows the one whose graph id is the selected item of this bottom bar. The
 * returned LiveData holds the NavController of the graph shown.
 */
internal fun BottomNavigationView.setupWithNavController(
    graphs: Map<Int, Bundle?>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {
    val selectedNavController = MutableLiveData<NavController>()
    val hosts = mutableMapOf<Int, NavHostFragment>()
    graphs.entries.forEachIndexed { index, (navigationId, extras) ->
        val tag = "kusBottomNavigation#$index"
        val host = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
            ?: NavHostFragment.create(navigationId, extras).also {
                fragmentManager.beginTransaction().add(containerId, it, tag).commitNow()
            }
        val graphId = host.navController.graph.id
        hosts[graphId] = host
        fragmentManager.beginTransaction().detach(host).commitNow()
    }

    fun select(itemId: Int): Boolean {
        val selected = hosts[itemId] ?: return false
        val transaction = fragmentManager.beginTransaction()
        hosts.values.filter { it != selected }.forEach { transaction.detach(it) }
        transaction.attach(selected).setPrimaryNavigationFragment(selected).commitNow()
        selectedNavController.value = selected.navController
        return true
    }

    setOnNavigationItemSelectedListener { item -> select(item.itemId) }
    // A deep link in the intent goes to the graph that can handle it.
    hosts.values.forEach { host ->
        if (host.navController.handleDeepLink(intent)) selectedItemId = host.navController.graph.id
    }
    select(selectedItemId)
    return selectedNavController
}

/** Closes the soft keyboard open on this view's window. */
internal fun View.hideKeyboard() {
    val imm = context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/** Shows [message] briefly at the bottom of the screen. */
internal fun android.content.Context.showToast(message: String) {
    android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show()
}
