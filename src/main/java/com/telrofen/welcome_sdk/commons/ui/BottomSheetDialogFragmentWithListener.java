/*
 * Base bottom sheet that stores its host Context as a typed listener when it is attached and
 * returns it from getListener. It also provides soft-input-mode and back-press methods that
 * subclasses can override.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

@Keep
public abstract class BottomSheetDialogFragmentWithListener<T> extends BottomSheetDialogFragment {
    private static int callCount;
    private static int callFlag = 1;
    /**
     * Null until onAttach runs; afterwards it holds the host Context cast to T.
     */
    private T mListener;

    public T getListener() {
        // Returns mListener after stepping the shared counters, so it is null before the fragment
        // is attached.
        int flag = BottomSheetDialogFragmentWithListener.callFlag;
        int i = flag + 17;
        callCount = i % 128;
        Object listener;
        if ((i % 2 != 0 ? 56 : 20) != 20) {
            listener = this.mListener;
            try {
                int i1 = 52 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            listener = this.mListener;
        }
        flag += 115;
        callCount = flag % 128;
        if ((flag % 2 != 0 ? 69 : 66) != 66) {
            try {
                int i1 = 52 / 0;
                return (T) listener;
            } catch (Throwable e) {
                throw e;
            }
        }
        return (T) listener;
    }

    // The host context is expected to implement the listener type.
    @Override
    public void onAttach(@NonNull Context context) {
        int i = callCount + 39;
        callFlag = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            super.onAttach(context);
            // The cast is unchecked and erased, so a host that does not implement T causes a
            // ClassCastException only where the listener is used as a T.
            this.mListener = (T) context;
            try {
                int i1 = 90 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            super.onAttach(context);
            this.mListener = (T) context;
        }
    }

    public int getSoftInputMode() {
        // Steps the shared counters; the only value returned is 0.
        int i = callFlag + 83;
        int i1 = callCount = i % 128;
        int i2 = i % 2;
        int i3 = i1 + 77;
        callFlag = i3 % 128;
        int i4 = i3 % 2;
        return 0;
    }

    public boolean onBackPressed() {
        // Returns true exactly when callCount is odd at the time of the call, and updates
        // callFlag.
        int i = callCount + 31;
        callFlag = i % 128;
        return i % 2 == 0;
    }
}
