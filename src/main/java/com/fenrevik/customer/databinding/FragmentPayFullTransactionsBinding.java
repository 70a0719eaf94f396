/*
 * Typed handle for the transactions screen layout. Fourteen final fields, one per view or nested
 * layout binding, are set once by the constructor from whatever a subclass looked up. Every static
 * inflate and bind method funnels into the ViewDataBinding helpers with
 * R.layout.fragment_pay_full_transactions. Methods that take no component fill in
 * DataBindingUtil's default component. Because the class is abstract, the objects these methods
 * return are subclass instances chosen by the data binding library for this layout.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.fenrevik.customer.R;

public abstract class FragmentPayFullTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBackButton;

  @NonNull
  public final ImageView imageFiltersButton;

  @NonNull
  public final ImageView imageHeaderOverlay;

  /**
   * Binding for an included layout, so the included layout's views are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final LayoutBackgroundAlphaPurpleBinding layoutPurple;

  @NonNull
  public final ConstraintLayout layoutTransactionsHugoPay;

  @NonNull
  public final ViewPager pagerTransactionPages;

  /**
   * Also a nested binding for an included layout; its inner views are reached through it.
   */
  @NonNull
  public final LayoutPanelSlideRequestsBinding panels;

  /**
   * In the concrete subclass shown, this is the root view (slot 0).
   */
  @NonNull
  public final SlidingUpPanelLayout slidingRequests;

  @NonNull
  public final TextView textHeaderTitle;

  @NonNull
  public final TextView textRequestsButton;

  @NonNull
  public final TextView textRequestsIndicator;

  @NonNull
  public final TextView textTransactionsButton;

  @NonNull
  public final Guideline transactionsGuide;

  @NonNull
  public final ConstraintLayout transactionsNavBar;

  /**
   * _localFieldCount tells the parent how many observed-field slots to reserve; the concrete
   * subclass passes 0. Views are matched to fields purely by position. Swapping two arguments of
   * the same type, such as two ImageViews or two TextViews, compiles but puts the views in the
   * wrong fields.
   */
  public FragmentPayFullTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageBackButton, ImageView imageFiltersButton,
      ImageView imageHeaderOverlay, LayoutBackgroundAlphaPurpleBinding layoutPurple,
      ConstraintLayout layoutTransactionsHugoPay, ViewPager pagerTransactionPages,
      LayoutPanelSlideRequestsBinding panels, SlidingUpPanelLayout slidingRequests,
      TextView textHeaderTitle, TextView textRequestsButton, TextView textRequestsIndicator,
      TextView textTransactionsButton, Guideline transactionsGuide,
      ConstraintLayout transactionsNavBar) {
    // The parent must be constructed before the fields are assigned; it keeps the component and
    // the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBackButton = imageBackButton;
    this.imageFiltersButton = imageFiltersButton;
    this.imageHeaderOverlay = imageHeaderOverlay;
    this.layoutPurple = layoutPurple;
    this.layoutTransactionsHugoPay = layoutTransactionsHugoPay;
    this.pagerTransactionPages = pagerTransactionPages;
    this.panels = panels;
    this.slidingRequests = slidingRequests;
    this.textHeaderTitle = textHeaderTitle;
    this.textRequestsButton = textRequestsButton;
    this.textRequestsIndicator = textRequestsIndicator;
    this.textTransactionsButton = textTransactionsButton;
    this.transactionsGuide = transactionsGuide;
    this.transactionsNavBar = transactionsNavBar;
  }

  @NonNull
  public static FragmentPayFullTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default component and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPayFullTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, delegating through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayFullTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching only if attachToRoot is true, and
    // returns the binding class registered for the layout. component may be null.
    return ViewDataBinding.<FragmentPayFullTransactionsBinding>inflateInternal(inflater, R.layout.fragment_pay_full_transactions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPayFullTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, but with a null parent and attachToRoot false, so the new view hierarchy
    // comes back detached.
    return ViewDataBinding.<FragmentPayFullTransactionsBinding>inflateInternal(inflater, R.layout.fragment_pay_full_transactions, null, false, component);
  }

  public static FragmentPayFullTransactionsBinding bind(@NonNull View view) {
    // For a view that is already inflated; supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayFullTransactionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The parent's bind helper returns a general ViewDataBinding keyed by the layout ID, and the
    // cast narrows it to this type.
    return (FragmentPayFullTransactionsBinding)bind(component, view, R.layout.fragment_pay_full_transactions);
  }
}
