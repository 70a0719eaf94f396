/*
 * Binds layout_button_procces_order: one button found among the children and the RelativeLayout
 * root, which also serves as processWrapper. inflate passes the inflated root to bind, which
 * throws if processOrderBtn is absent.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutButtonProccesOrderBinding implements ViewBinding {
    @NonNull
    public final Button processOrderBtn;
    @NonNull
    public final RelativeLayout processWrapper;
    /**
     * Same object as processWrapper, since bind casts the root for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    private LayoutButtonProccesOrderBinding(@NonNull RelativeLayout rootView,
            @NonNull Button processOrderBtn, @NonNull RelativeLayout processWrapper) {
        this.rootView = rootView;
        this.processOrderBtn = processOrderBtn;
        this.processWrapper = processWrapper;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutButtonProccesOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutButtonProccesOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for LayoutParams only; attaching afterwards keeps root as the layout's
        // top view.
        View root = inflater.inflate(R.layout.layout_button_procces_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutButtonProccesOrderBinding bind(@NonNull View rootView) {
        // With a single lookup there is no need to track a last id; the check below names
        // R.id.processOrderBtn directly.
        Button processOrderBtn = ViewBindings.findChildViewById(rootView, R.id.processOrderBtn);
        if (processOrderBtn == null) {
            throw new NullPointerException("Missing required view with ID: "
                  .concat(rootView.getResources().getResourceName(R.id.processOrderBtn)));
        }

        // The root is this view, so it is cast instead of searched; a non-RelativeLayout root
        // throws ClassCastException.
        RelativeLayout processWrapper = (RelativeLayout) rootView;

        return new LayoutButtonProccesOrderBinding((RelativeLayout) rootView,
            processOrderBtn, processWrapper);
    }
}
