package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel;

import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds a form state in mutableState and exposes the same state read-only as readOnlyState.
 */
public abstract class BaseFormsViewModel<T> extends ViewModel {
	// Counters driving the opaque branch checks below.
	private static int branchCounter = 1;
	private static int branchParity;

	@NotNull
	private final MutableStateFlow<T> mutableState;

	@NotNull
	private final StateFlow<T> readOnlyState;

	public BaseFormsViewModel(T initial) {
		// The initial value passed to the constructor becomes the first value of the state that
		// StateFlowKt.MutableStateFlow creates.
		mutableState = StateFlowKt.MutableStateFlow(initial);

		// This is the same object as mutableState, typed as StateFlow so that getState callers only see
		// the read-only type.
		readOnlyState = mutableState;
	}

	@NotNull
	public final StateFlow<T> getState() {
		int i = branchCounter;
		int i2 = i + 49;
		branchParity = i2 % 128;
		if (i2 % 2 == 0) {
			StateFlow<T> state = this.readOnlyState;
			i += 45;
			branchParity = i % 128;
			if (i % 2 == 0) {
				return state;
			}
			throw null;
		}
		throw null;
	}

	/**
	 * This returns the writable state, which is the same object that getState exposes under the
	 * read-only type.
	 */
	@NotNull
	public final MutableStateFlow<T> get_state() {
		int i = branchParity + 39;
		branchCounter = i % 128;
		if (i % 2 != 0) {
			return this.mutableState;
		}
		throw null;
	}
}
