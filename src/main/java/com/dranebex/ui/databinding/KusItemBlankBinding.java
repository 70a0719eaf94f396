// Generated-style view binding of layout/kus_item_blank.xml.
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranebex.ui.R;

/**
 * Wraps only the root of kus_item_blank; the private constructor means every instance comes from
 * bind, called directly or through inflate.
 */
public final class KusItemBlankBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private KusItemBlankBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusItemBlankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KusItemBlankBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params while attachToRoot stays false; addView then
        // attaches when asked, and a true flag with a null parent throws there.
        View root = inflater.inflate(R.layout.kus_item_blank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusItemBlankBinding bind(@NonNull View rootView) {
        // With no child views to look up, this explicit check is the only guard against a null
        // root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the view is not a FrameLayout.
        return new KusItemBlankBinding((FrameLayout) rootView);
    }
}
