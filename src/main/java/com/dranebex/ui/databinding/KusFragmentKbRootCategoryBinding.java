// Generated-style view binding of layout/kus_fragment_kb_root_category.xml.
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranebex.ui.R;

/**
 * Binding for a CoordinatorLayout root. It holds an included search app bar and a separate plain
 * Toolbar, a categories RecyclerView and a loading ProgressBar, three included layouts for
 * empty-search, no-network and offline-banner states, and a watermark TextView. bind creates
 * instances only once all eight views are found.
 */
public final class KusFragmentKbRootCategoryBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Nested binding built from the include found under R.id.search_toolbar. It is distinct from
     * the toolbar field below, which is a Toolbar looked up under R.id.toolbar.
     */
    @NonNull
    public final KusAppbarKbBinding searchToolbar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView rvKbCategories;

    @NonNull
    public final ProgressBar loadingSpinner;

    /**
     * This field and the two after it are nested bindings. Each is built by passing its found root
     * view to the matching binding's bind.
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
     * Private, so instances are made only by bind, with arguments in field order.
     */
    private KusFragmentKbRootCategoryBinding(@NonNull CoordinatorLayout rootView, @NonNull KusAppbarKbBinding searchToolbar, @NonNull Toolbar toolbar, @NonNull RecyclerView rvKbCategories, @NonNull ProgressBar loadingSpinner, @NonNull KusViewEmptySearchBinding emptySearchView, @NonNull KusViewNoNetworkBinding noNetworkView, @NonNull KusViewOfflineBannerBinding offlineBanner, @NonNull TextView dranebexWatermark) {
        this.rootView = rootView;
        this.searchToolbar = searchToolbar;
        this.toolbar = toolbar;
        this.rvKbCategories = rvKbCategories;
        this.loadingSpinner = loadingSpinner;
        this.emptySearchView = emptySearchView;
        this.noNetworkView = noNetworkView;
        this.offlineBanner = offlineBanner;
        this.dranebexWatermark = dranebexWatermark;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusFragmentKbRootCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KusFragmentKbRootCategoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // False here keeps the inflater from attaching. A non-null parent still gives the root its
        // layout params, and addView attaches only when asked. A true flag with a null parent
        // throws there.
        View root = inflater.inflate(R.layout.kus_fragment_kb_root_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusFragmentKbRootCategoryBinding bind(@NonNull View rootView) {
        int id;
        // Eight lookups in field order, each setting id before it searches. If search_toolbar,
        // toolbar and rv_kb_categories exist but loading_spinner does not, the block breaks on the
        // fourth check with id equal to R.id.loading_spinner, and the four later views are never
        // looked up.
        missingId: {
            id = R.id.search_toolbar;
            View searchToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (searchToolbarView == null) {
                break missingId;
            }
            // The nested binding is made as soon as the include's root is found, before the plain
            // toolbar is searched.
            KusAppbarKbBinding searchToolbar = KusAppbarKbBinding.bind(searchToolbarView);
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.rv_kb_categories;
            RecyclerView rvKbCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvKbCategories == null) {
                break missingId;
            }
            id = R.id.loading_spinner;
            ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
            if (loadingSpinner == null) {
                break missingId;
            }
            id = R.id.empty_search_view;
            View emptySearchViewView = ViewBindings.findChildViewById(rootView, id);
            if (emptySearchViewView == null) {
                break missingId;
            }
            // Each include in this run is bound right after its own lookup, so its nested bind
            // runs before the next id is tried.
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

            // Needs all eight views found and a CoordinatorLayout root. Otherwise the cast throws
            // ClassCastException.
            return new KusFragmentKbRootCategoryBinding((CoordinatorLayout) rootView, searchToolbar, toolbar, rvKbCategories, loadingSpinner, emptySearchView, noNetworkView, offlineBanner, dranebexWatermark);
        }
        // getResourceName returns the "package:id/entry" form, so the message names only the first
        // missing view, such as one ending in ":id/loading_spinner".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
