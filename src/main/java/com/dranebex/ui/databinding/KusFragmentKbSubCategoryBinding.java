// Generated-style view binding of layout/kus_fragment_kb_sub_category.xml.
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranebex.ui.R;

/**
 * Binding for a LinearLayout root holding a Toolbar and a sub-category RecyclerView, three
 * included layouts for empty-search, no-network and offline-banner states bound as nested
 * bindings, and a watermark TextView.
 */
public final class KusFragmentKbSubCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView rvSubCategories;

    /**
     * Nested binding built by passing the root of the include with id empty_search_view to its
     * bind. The next two fields are built the same way from their own includes.
     */
    @NonNull
    public final KusViewEmptySearchBinding emptySearchView;

    @NonNull
    public final KusViewNoNetworkBinding noNetworkView;

    @NonNull
    public final KusViewOfflineBannerBinding offlineBanner;

    @NonNull
    public final TextView dranebexWatermark;

    /**
     * Private, so bind is the only way in, and it is called with all six views in field order.
     */
    private KusFragmentKbSubCategoryBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView rvSubCategories, @NonNull KusViewEmptySearchBinding emptySearchView, @NonNull KusViewNoNetworkBinding noNetworkView, @NonNull KusViewOfflineBannerBinding offlineBanner, @NonNull TextView dranebexWatermark) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.rvSubCategories = rvSubCategories;
        this.emptySearchView = emptySearchView;
        this.noNetworkView = noNetworkView;
        this.offlineBanner = offlineBanner;
        this.dranebexWatermark = dranebexWatermark;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusFragmentKbSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, leaving the root detached and with no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KusFragmentKbSubCategoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, even when attaching is requested. The parent only
        // supplies layout params, and addView does the attaching afterwards, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.kus_fragment_kb_sub_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusFragmentKbSubCategoryBinding bind(@NonNull View rootView) {
        int id;
        // The six lookups run in order, and each assigns id before it searches. A break therefore
        // keeps the id of the first missing view, and the remaining ones are skipped.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.rv_sub_categories;
            RecyclerView rvSubCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvSubCategories == null) {
                break missingId;
            }
            id = R.id.empty_search_view;
            View emptySearchViewView = ViewBindings.findChildViewById(rootView, id);
            if (emptySearchViewView == null) {
                break missingId;
            }
            // Nested bindings are created as each include's root is found, interleaved with the
            // remaining lookups rather than after them.
            KusViewEmptySearchBinding emptySearchView = KusViewEmptySearchBinding.bind(emptySearchViewView);
            id = R.id.no_network_view;
            View noNetworkViewView = ViewBindings.findChildViewById(rootView, id);
            if (noNetworkViewView == null) {
                break missingId;
            }
            KusViewNoNetworkBinding noNetworkView = KusViewNoNetworkBinding.bind(noNetworkViewView);
            id = R.id.offline_banner;
            View offlineBannerView = ViewBindings.findChildViewById(rootView, id);
            if (offlineBannerView == null) {
                break missingId;
            }
            KusViewOfflineBannerBinding offlineBanner = KusViewOfflineBannerBinding.bind(offlineBannerView);
            id = R.id.dranebex_watermark;
            TextView dranebexWatermark = ViewBindings.findChildViewById(rootView, id);
            if (dranebexWatermark == null) {
                break missingId;
            }

            // Built only after all six checks pass. The cast requires the root to be a
            // LinearLayout.
            return new KusFragmentKbSubCategoryBinding((LinearLayout) rootView, toolbar, rvSubCategories, emptySearchView, noNetworkView, offlineBanner, dranebexWatermark);
        }
        // For example, if toolbar, rv_sub_categories and empty_search_view are found but
        // no_network_view is not, the message ends in ":id/no_network_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
