/*
 * Passes results between navigation destinations through SavedStateHandle. The sender writes into
 * the previous back-stack entry, and the receiver reads, observes or removes the same key on its
 * own current entry.
 */
package com.fenrevik.customer.architecture.presentation.utils.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController

fun <T> Fragment.getNavigationResult(key: String): T? =
    findNavController().currentBackStackEntry?.savedStateHandle?.get<T>(key)

fun <T> Fragment.getNavigationResultLiveData(key: String): MutableLiveData<T>? =
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)

fun <T> Fragment.removeNavigationResultLiveData(key: String): T? =
    findNavController().currentBackStackEntry?.savedStateHandle?.remove<T>(key)

fun <T> Fragment.setNavigationResult(result: T, key: String) {
    // With no previous entry, the result is silently dropped.
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
}
