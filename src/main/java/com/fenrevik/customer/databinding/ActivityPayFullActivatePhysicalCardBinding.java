/*
 * Declares the views of the activate-physical-card layout as final public fields, together with
 * static entry points that create the binding. The concrete subclass resolves every view and
 * nested binding and passes them to the constructor, which assigns each field once. The inflate
 * overloads pass through to the four-argument form, which inflates
 * R.layout.activity_pay_full_activate_physical_card. The two bind methods wrap a view that already
 * exists.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.fenrevik.customer.R;

/**
 * Abstract holder: a subclass supplies the resolved views and carries out the binding logic.
 */
public abstract class ActivityPayFullActivatePhysicalCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnActivate;

  @NonNull
  public final EditText editCardNumberFirst;

  @NonNull
  public final EditText editCardNumberFourth;

  @NonNull
  public final EditText editCardNumberSecond;

  @NonNull
  public final EditText editCardNumberThird;

  @NonNull
  public final ImageView imgButtonBack;

  @NonNull
  public final ImageView imgCard;

  /**
   * A nested binding for an included layout rather than a single view; the subclass passes null
   * when that view is absent.
   */
  @NonNull
  public final LayoutBackgroundAlphaPurpleBinding layoutPurple;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout lyContainer;

  /**
   * A nested binding whose changes the subclass watches through its local field slot 0.
   */
  @NonNull
  public final LayoutPanelSlidePayFullActivateCardBinding panels;

  @NonNull
  public final ProgressBar progress;

  /**
   * The root of the layout, which the subclass reads from slot 0.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayoutActivateCard;

  @NonNull
  public final Toolbar tbActivateCard;

  @NonNull
  public final TextView txtScanner;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount is handed to ViewDataBinding to size the slots for observed fields; every
   * other argument arrives already resolved by the subclass.
   */
  public ActivityPayFullActivatePhysicalCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnActivate, EditText editCardNumberFirst,
      EditText editCardNumberFourth, EditText editCardNumberSecond, EditText editCardNumberThird,
      ImageView imgButtonBack, ImageView imgCard,
      LayoutBackgroundAlphaPurpleBinding layoutPurple, ConstraintLayout layoutTitle,
      ConstraintLayout lyContainer, LayoutPanelSlidePayFullActivateCardBinding panels,
      ProgressBar progress, SlidingUpPanelLayout slidingLayoutActivateCard, Toolbar tbActivateCard,
      TextView txtScanner, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivate = btnActivate;
    this.editCardNumberFirst = editCardNumberFirst;
    this.editCardNumberFourth = editCardNumberFourth;
    this.editCardNumberSecond = editCardNumberSecond;
    this.editCardNumberThird = editCardNumberThird;
    this.imgButtonBack = imgButtonBack;
    this.imgCard = imgCard;
    this.layoutPurple = layoutPurple;
    this.layoutTitle = layoutTitle;
    this.lyContainer = lyContainer;
    this.panels = panels;
    this.progress = progress;
    this.slidingLayoutActivateCard = slidingLayoutActivateCard;
    this.tbActivateCard = tbActivateCard;
    this.txtScanner = txtScanner;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityPayFullActivatePhysicalCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayFullActivatePhysicalCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the overload that takes a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayFullActivatePhysicalCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The overload that actually inflates; the layout id is named only here and in the other
    // component overload and in bind.
    return ViewDataBinding.<ActivityPayFullActivatePhysicalCardBinding>inflateInternal(inflater, R.layout.activity_pay_full_activate_physical_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPayFullActivatePhysicalCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityPayFullActivatePhysicalCardBinding>inflateInternal(inflater, R.layout.activity_pay_full_activate_physical_card, null, false, component);
  }

  public static ActivityPayFullActivatePhysicalCardBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayFullActivatePhysicalCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_pay_full_activate_physical_card.
    return (ActivityPayFullActivatePhysicalCardBinding)bind(component, view, R.layout.activity_pay_full_activate_physical_card);
  }
}
