/*
 * A fragment base that casts its host Context to the listener type T when attached and hands it
 * out through getListener.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.ui.BaseFragment;

public abstract class FragmentWithListener<T> extends BaseFragment {
    private T listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Unchecked cast: T is erased, so a host of the wrong type fails only where the listener
        // is used, and the listener is null before attach.
        listener = (T)context;
    }

    public T getListener() {
        return listener;
    }
}
