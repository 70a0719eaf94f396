/*
 * Declares the view fields of the physical card banner layout and the static methods that inflate
 * or bind it. The layout has no binding variables, so these fields are all it exposes. Inflation
 * and binding both hand the layout ID to ViewDataBinding, and the shorter overloads fill in the
 * default binding component.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class FragmentContentPhysicalCardBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final Guideline guideHorizontal;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  /**
   * Takes views the subclass has already located. _localFieldCount goes to ViewDataBinding as the
   * number of observable fields the subclass tracks.
   */
  public FragmentContentPhysicalCardBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAction, Guideline guideHorizontal, ImageView imgCard,
      TextView tvLine1, TextView tvLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.guideHorizontal = guideHorizontal;
    this.imgCard = imgCard;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
  }

  @NonNull
  public static FragmentContentPhysicalCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the deprecated overload takes
    // it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContentPhysicalCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContentPhysicalCardBannerBinding>inflateInternal(inflater, R.layout.fragment_content_physical_card_banner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentPhysicalCardBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContentPhysicalCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached, and the caller must add the root to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentContentPhysicalCardBannerBinding>inflateInternal(inflater, R.layout.fragment_content_physical_card_banner, null, false, component);
  }

  public static FragmentContentPhysicalCardBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentPhysicalCardBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so a view bound to a different layout's binding fails the
    // cast.
    return (FragmentContentPhysicalCardBannerBinding)bind(component, view, R.layout.fragment_content_physical_card_banner);
  }
}
