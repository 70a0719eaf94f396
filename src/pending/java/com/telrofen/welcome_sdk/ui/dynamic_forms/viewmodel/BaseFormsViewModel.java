package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel;

import o5.x_2;

import org.jetbrains.annotations.NotNull;

import u30.i_2;
import u30.r_2;
import u30.s_2;

/**
 * Holds a form state in mutableState and exposes the same state read-only as readOnlyState.
 */
public abstract class BaseFormsViewModel<T> extends x_2 {
	// Counters driving the opaque branch checks below.
	private static int branchCounter = 1;
	private static int branchParity;

	@NotNull
	private final i_2<T> mutableState;

	@NotNull
	private final r_2<T> readOnlyState;

	public BaseFormsViewModel(T initial) {
		// The initial value passed to the constructor becomes the first value of the state that
		// s_2.a creates.
		mutableState = s_2.a(initial);

		// This is the same object as mutableState, typed as r_2 so that getState callers only see
		// the read-only type.
		readOnlyState = mutableState;
	}

	@NotNull
	public final r_2<T> getState() {
		int i = branchCounter;
		int i2 = i + 49;
		branchParity = i2 % 128;
		if (i2 % 2 == 0) {
			r_2<T> state = this.readOnlyState;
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
	public final i_2<T> get_state() {
		int i = branchParity + 39;
		branchCounter = i % 128;
		if (i % 2 != 0) {
			return this.mutableState;
		}
		throw null;
	}
}
