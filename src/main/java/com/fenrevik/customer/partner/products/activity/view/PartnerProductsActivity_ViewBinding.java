/*
 * Connects PartnerProductsActivity to its layout. Each field is filled by looking up a required
 * view by id under the source view, and three views get click listeners that forward to the
 * activity's onViewClicked. The activity keeps this object and calls unbind when its views go
 * away. Unbind nulls every field, detaches the three listeners and marks the binding as spent, so
 * a second call throws.
 */
package com.fenrevik.customer.partner.products.activity.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.fenrevik.customer.R;

public class PartnerProductsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, and that null also marks the
     * binding as already cleared.
     */
    private PartnerProductsActivity target;

    /**
     * Kept only so unbind can remove the listener set on this view; the next two fields serve the
     * same purpose.
     */
    private View changeLayoutView;

    private View backButtonView;

    private View imageButtonSearchView;

    @UiThread
    public PartnerProductsActivity_ViewBinding(PartnerProductsActivity target) {
        // Uses the window's decor view as the search root, so every bound id must already be in
        // the activity's content when this runs, normally after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartnerProductsActivity_ViewBinding(final PartnerProductsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is of another type; the quoted text
        // names the field in that error message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar,
                "field 'mToolbar'", Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.products,
                "field 'mRecyclerView'", RecyclerView.class);
        target.mTopToolbarWrapper = Utils.findRequiredViewAsType(source, R.id.topToolbarWrapper,
                "field 'mTopToolbarWrapper'", LinearLayout.class);
        target.mMenuCategoryBtn = Utils.findRequiredViewAsType(source, R.id.menu_category_btn,
                "field 'mMenuCategoryBtn'", ImageButton.class);
        target.mOverlay = Utils.findRequiredViewAsType(source, R.id.overlay,
                "field 'mOverlay'", RelativeLayout.class);
        target.mCategoriesWrapper = Utils.findRequiredViewAsType(source, R.id.categories_wrapper,
                "field 'mCategoriesWrapper'", FrameLayout.class);
        target.mCategories = Utils.findRequiredViewAsType(source, R.id.categories,
                "field 'mCategories'", ListView.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView,
                "field 'mLoadingView'", ProgressBar.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container,
                "field 'mContainer'", RelativeLayout.class);
        // Bound as a plain View with no cast, so any view type with this id is accepted.
        target.mStatusBarExtra = Utils.findRequiredView(source, R.id.status_bar_extra,
                "field 'mStatusBarExtra'");
        target.mBackArrowBtn = Utils.findRequiredViewAsType(source, R.id.back_arrow_btn,
                "field 'mBackArrowBtn'", ImageButton.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title,
                "field 'mTitle'", TextView.class);
        target.mViewOrderWrapper = Utils.findRequiredViewAsType(source, R.id.view_order_wrapper,
                "field 'mViewOrderWrapper'", FrameLayout.class);
        target.mViewOrderBtn = Utils.findRequiredViewAsType(source, R.id.view_order_btn,
                "field 'mViewOrderBtn'", Button.class);
        target.searchMenu = Utils.findRequiredViewAsType(source, R.id.search_menu,
                "field 'searchMenu'", ImageButton.class);
        target.searchMenuBox = Utils.findRequiredViewAsType(source, R.id.search_menu_box,
                "field 'searchMenuBox'", EditText.class);
        target.filterCategory = Utils.findRequiredViewAsType(source, R.id.filter_category,
                "field 'filterCategory'", RecyclerView.class);
        target.spaceFilter = Utils.findRequiredViewAsType(source, R.id.space_filter,
                "field 'spaceFilter'", FrameLayout.class);
        // Looked up once and used for both the changeLayout field and its click handler, which is
        // why the failure text names both.
        View view = Utils.findRequiredView(source, R.id.change_layout,
                "field 'changeLayout' and method 'onViewClicked'");
        target.changeLayout = Utils.castView(view, R.id.change_layout,
                "field 'changeLayout'", ImageView.class);
        changeLayoutView = view;
        // The debouncing listener ignores clicks that follow too closely after one it has just
        // handled, so fast repeated taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                // All three listeners call this same method, and the clicked view p0 is the only
                // thing that tells the activity which control fired.
                target.onViewClicked(p0);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabToolbarLayout,
                "field 'tabLayout'", TabLayout.class);
        target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbarContainer,
                "field 'toolbarContainer'", LinearLayout.class);
        target.toolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbarSearch,
                "field 'toolbarSearch'", Toolbar.class);
        target.edtSearchElastic = Utils.findRequiredViewAsType(source, R.id.edtSearchElastic,
                "field 'edtSearchElastic'", EditText.class);
        target.pgr_product = Utils.findRequiredViewAsType(source, R.id.pgr_product,
                "field 'pgr_product'", ProgressBar.class);
        target.imgWrapperToolbarSearch = Utils.findRequiredViewAsType(source, R.id.imgWrapperToolbarSearch,
                "field 'imgWrapperToolbarSearch'", ImageView.class);
        target.toolbarMain = Utils.findRequiredView(source, R.id.toolbarMain,
                "field 'toolbarMain'");
        view = Utils.findRequiredView(source, R.id.backButton,
                "field 'backButton' and method 'onViewClicked'");
        target.backButton = Utils.castView(view, R.id.backButton,
                "field 'backButton'", ImageButton.class);
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view has no field on the activity; it is looked up only so the click listener can
        // be attached.
        view = Utils.findRequiredView(source, R.id.imageButtonSearch,
                "method 'onViewClicked'");
        imageButtonSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PartnerProductsActivity target = this.target;
        // A second call to unbind fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding drops its reference to the activity and any later call hits
        // the check above.
        this.target = null;

        // Nulling each field lets the views be released while the activity object is still
        // referenced; code that reads these fields afterwards sees null.
        target.mToolbar = null;
        target.mRecyclerView = null;
        target.mTopToolbarWrapper = null;
        target.mMenuCategoryBtn = null;
        target.mOverlay = null;
        target.mCategoriesWrapper = null;
        target.mCategories = null;
        target.mLoadingView = null;
        target.mContainer = null;
        target.mStatusBarExtra = null;
        target.mBackArrowBtn = null;
        target.mTitle = null;
        target.mViewOrderWrapper = null;
        target.mViewOrderBtn = null;
        target.searchMenu = null;
        target.searchMenuBox = null;
        target.filterCategory = null;
        target.spaceFilter = null;
        target.changeLayout = null;
        target.tabLayout = null;
        target.toolbarContainer = null;
        target.toolbarSearch = null;
        target.edtSearchElastic = null;
        target.pgr_product = null;
        target.imgWrapperToolbarSearch = null;
        target.toolbarMain = null;
        target.backButton = null;

        // Each anonymous listener captures target, so removing it breaks the path from the view
        // back to the activity.
        changeLayoutView.setOnClickListener(null);
        changeLayoutView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        imageButtonSearchView.setOnClickListener(null);
        imageButtonSearchView = null;
    }
}
