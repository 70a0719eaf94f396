// Generated-style view binding of layout/kus_view_offline_banner.xml.
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranebex.ui.R;

/**
 * Holds the text view of the offline banner. The private constructor leaves bind as the only
 * factory, so offlineText is always set.
 */
public final class KusViewOfflineBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView offlineText;

    private KusViewOfflineBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView offlineText) {
        this.rootView = rootView;
        this.offlineText = offlineText;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusViewOfflineBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so that the banner's root is returned rather than parent,
     * then attaches it by hand. attachToParent true needs a non-null parent.
     */
    @NonNull
    public static KusViewOfflineBannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kus_view_offline_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusViewOfflineBannerBinding bind(@NonNull View rootView) {
        int id;
        // A missing offline_text leaves the block with its id in id, which the error path then
        // names.
        missingId: {
            id = R.id.offline_text;
            TextView offlineText = ViewBindings.findChildViewById(rootView, id);
            if (offlineText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new KusViewOfflineBannerBinding((LinearLayout) rootView, offlineText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception text is the fixed prefix plus the resource name, ending in
        // id/offline_text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
