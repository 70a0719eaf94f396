/*
 * Typed references to the views of layout_provider, rooted at a FrameLayout, with a nested binding
 * for an included layout. inflate creates the layout unattached, optionally adds it to the parent,
 * and calls bind. bind looks up image_provider, then includeInactiveProvider, which it passes to
 * LayoutInactiveProviderBinding.bind, then the description and name text views. The first missing
 * id breaks out of the missingId block and is reported in a NullPointerException. The root serves
 * as both getRoot and the provider field.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutProviderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageProvider;

    /**
     * A nested binding rather than a view; the included layout's views are reached through its
     * fields.
     */
    @NonNull
    public final LayoutInactiveProviderBinding includeInactiveProvider;

    @NonNull
    public final FrameLayout provider;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final TextView textViewName;
    private LayoutProviderBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageProvider,
                                  @NonNull LayoutInactiveProviderBinding includeInactiveProvider,
                                  @NonNull FrameLayout provider, @NonNull TextView textViewDescription,
                                  @NonNull TextView textViewName) {
        this.rootView = rootView;
        this.imageProvider = imageProvider;
        this.includeInactiveProvider = includeInactiveProvider;
        this.provider = provider;
        this.textViewDescription = textViewDescription;
        this.textViewName = textViewName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProviderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_provider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProviderBinding bind(@NonNull View rootView) {
        // On the first missing view, its id is kept and the block is left to report it.
        int id;
        missingId: {
            // Field names drop the underscores of the ids, so R.id.image_provider is stored as
            // imageProvider.
            ImageView imageProvider = ViewBindings.findChildViewById(rootView, R.id.image_provider);
            if (imageProvider == null) {
                id = R.id.image_provider;
                break missingId;
            }

            // Looked up as a plain View: only its presence is checked here, and its inner views
            // are left to the nested bind.
            View includeInactiveProvider = ViewBindings.findChildViewById(rootView, R.id.includeInactiveProvider);
            if (includeInactiveProvider == null) {
                id = R.id.includeInactiveProvider;
                break missingId;
            }
            // If the nested bind throws, the exception leaves this method directly; the missingId
            // block only reports the ids checked in this method.
            LayoutInactiveProviderBinding binding_includeInactiveProvider = LayoutInactiveProviderBinding
                .bind(includeInactiveProvider);

            // No lookup: the root is the provider view, so the cast needs a FrameLayout root.
            FrameLayout provider = (FrameLayout) rootView;

            TextView textViewDescription = ViewBindings.findChildViewById(rootView, R.id.textView_description);
            if (textViewDescription == null) {
                id = R.id.textView_description;
                break missingId;
            }

            TextView textViewName = ViewBindings.findChildViewById(rootView, R.id.textView_name);
            if (textViewName == null) {
                id = R.id.textView_name;
                break missingId;
            }

            // rootView appears twice, as the private root and as provider.
            return new LayoutProviderBinding((FrameLayout) rootView, imageProvider, binding_includeInactiveProvider,
                provider, textViewDescription, textViewName);
        }
        // Reached only through a break, with id holding the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
