/*
 * Holds typed references to twenty-six views of the activity_partner_products layout, plus its
 * ConstraintLayout root. The inflate overloads inflate that layout, optionally add it to a parent,
 * and hand the result to bind, which is the only path to the private constructor. bind fetches
 * each view by id in a fixed order and stops at the first id with no matching descendant, throwing
 * a NullPointerException naming that id. Only when all are present does it cast the root and build
 * the binding. Every field is therefore set and non-null for the life of the instance.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fenrevik.customer.R;

public final class ActivityPartnerProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backArrowBtn;

  @NonNull
  public final LinearLayout butttons;

  @NonNull
  public final ListView categories;

  @NonNull
  public final FrameLayout categoriesWrapper;

  @NonNull
  public final ImageView changeLayout;

  /**
   * Found by its own id like the other fields, so it is a view inside the root rather than the
   * root itself.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView filterCategory;

  @NonNull
  public final ImageButton imageButtonSearch;

  @NonNull
  public final ImageView imgWrapperToolbarSearch;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ImageButton menuCategoryBtn;

  @NonNull
  public final RelativeLayout overlay;

  @NonNull
  public final ProgressBar pgrProduct;

  @NonNull
  public final RecyclerView products;

  @NonNull
  public final ImageButton searchMenu;

  @NonNull
  public final EditText searchMenuBox;

  @NonNull
  public final FrameLayout spaceFilter;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the type check.
   */
  @NonNull
  public final View statusBarExtra;

  @NonNull
  public final TabLayout tabToolbarLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final RelativeLayout toolbarMain;

  @NonNull
  public final LinearLayout topToolbarWrapper;

  @NonNull
  public final Button viewOrderBtn;

  @NonNull
  public final FrameLayout viewOrderWrapper;

  /**
   * Only bind calls this constructor, and only after all twenty-six lookups returned non-null, so
   * the NonNull annotations hold for every field.
   */
  private ActivityPartnerProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backArrowBtn, @NonNull LinearLayout butttons,
      @NonNull ListView categories, @NonNull FrameLayout categoriesWrapper,
      @NonNull ImageView changeLayout, @NonNull RelativeLayout container,
      @NonNull RecyclerView filterCategory, @NonNull ImageButton imageButtonSearch,
      @NonNull ImageView imgWrapperToolbarSearch, @NonNull ProgressBar loadingView,
      @NonNull ImageButton menuCategoryBtn, @NonNull RelativeLayout overlay,
      @NonNull ProgressBar pgrProduct, @NonNull RecyclerView products,
      @NonNull ImageButton searchMenu, @NonNull EditText searchMenuBox,
      @NonNull FrameLayout spaceFilter, @NonNull View statusBarExtra,
      @NonNull TabLayout tabToolbarLayout, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarContainer, @NonNull RelativeLayout toolbarMain,
      @NonNull LinearLayout topToolbarWrapper, @NonNull Button viewOrderBtn,
      @NonNull FrameLayout viewOrderWrapper) {
    this.rootView = rootView;
    this.backArrowBtn = backArrowBtn;
    this.butttons = butttons;
    this.categories = categories;
    this.categoriesWrapper = categoriesWrapper;
    this.changeLayout = changeLayout;
    this.container = container;
    this.filterCategory = filterCategory;
    this.imageButtonSearch = imageButtonSearch;
    this.imgWrapperToolbarSearch = imgWrapperToolbarSearch;
    this.loadingView = loadingView;
    this.menuCategoryBtn = menuCategoryBtn;
    this.overlay = overlay;
    this.pgrProduct = pgrProduct;
    this.products = products;
    this.searchMenu = searchMenu;
    this.searchMenuBox = searchMenuBox;
    this.spaceFilter = spaceFilter;
    this.statusBarExtra = statusBarExtra;
    this.tabToolbarLayout = tabToolbarLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarMain = toolbarMain;
    this.topToolbarWrapper = topToolbarWrapper;
    this.viewOrderBtn = viewOrderBtn;
    this.viewOrderWrapper = viewOrderWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; supplying parent only shapes the root's layout params, and
    // the attaching is done by the explicit call below.
    View root = inflater.inflate(R.layout.activity_partner_products, parent, false);
    if (attachToParent) {
      // The root is added before bind checks it, so a layout missing a required id still ends up
      // attached to parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerProductsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back_arrow_btn;
      // A null result means no descendant has this id. Breaking out of the labeled block skips
      // every later lookup and jumps to the error path with id still set.
      ImageButton backArrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (backArrowBtn == null) {
        break missingId;
      }

      id = R.id.butttons;
      LinearLayout butttons = ViewBindings.findChildViewById(rootView, id);
      if (butttons == null) {
        break missingId;
      }

      id = R.id.categories;
      // The lookup casts to the declared type, so a view that has this id but is not a ListView
      // fails with ClassCastException instead of the missing-view message.
      ListView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.categories_wrapper;
      FrameLayout categoriesWrapper = ViewBindings.findChildViewById(rootView, id);
      if (categoriesWrapper == null) {
        break missingId;
      }

      id = R.id.change_layout;
      ImageView changeLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeLayout == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.filter_category;
      RecyclerView filterCategory = ViewBindings.findChildViewById(rootView, id);
      if (filterCategory == null) {
        break missingId;
      }

      id = R.id.imageButtonSearch;
      ImageButton imageButtonSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonSearch == null) {
        break missingId;
      }

      id = R.id.imgWrapperToolbarSearch;
      ImageView imgWrapperToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgWrapperToolbarSearch == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.menu_category_btn;
      ImageButton menuCategoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuCategoryBtn == null) {
        break missingId;
      }

      id = R.id.overlay;
      RelativeLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.pgr_product;
      ProgressBar pgrProduct = ViewBindings.findChildViewById(rootView, id);
      if (pgrProduct == null) {
        break missingId;
      }

      id = R.id.products;
      RecyclerView products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      id = R.id.search_menu;
      ImageButton searchMenu = ViewBindings.findChildViewById(rootView, id);
      if (searchMenu == null) {
        break missingId;
      }

      id = R.id.search_menu_box;
      EditText searchMenuBox = ViewBindings.findChildViewById(rootView, id);
      if (searchMenuBox == null) {
        break missingId;
      }

      id = R.id.space_filter;
      FrameLayout spaceFilter = ViewBindings.findChildViewById(rootView, id);
      if (spaceFilter == null) {
        break missingId;
      }

      id = R.id.status_bar_extra;
      // The view is still required to exist: the plain View type relaxes only the class check, not
      // the presence check.
      View statusBarExtra = ViewBindings.findChildViewById(rootView, id);
      if (statusBarExtra == null) {
        break missingId;
      }

      id = R.id.tabToolbarLayout;
      TabLayout tabToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabToolbarLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarMain;
      RelativeLayout toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.topToolbarWrapper;
      LinearLayout topToolbarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (topToolbarWrapper == null) {
        break missingId;
      }

      id = R.id.view_order_btn;
      Button viewOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderBtn == null) {
        break missingId;
      }

      id = R.id.view_order_wrapper;
      FrameLayout viewOrderWrapper = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderWrapper == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of another type that holds every
      // id fails at this point with ClassCastException.
      return new ActivityPartnerProductsBinding((ConstraintLayout) rootView, backArrowBtn, butttons,
          categories, categoriesWrapper, changeLayout, container, filterCategory,
          imageButtonSearch, imgWrapperToolbarSearch, loadingView, menuCategoryBtn, overlay,
          pgrProduct, products, searchMenu, searchMenuBox, spaceFilter, statusBarExtra,
          tabToolbarLayout, title, toolbar, toolbarContainer, toolbarMain, topToolbarWrapper,
          viewOrderBtn, viewOrderWrapper);
    }
    // id names the failing lookup. For example, if search_menu_box is the first absent view,
    // products and search_menu were found, the break leaves id at R.id.search_menu_box, and the
    // message ends with id/search_menu_box.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
