/*
 * Declares the data-binding class for the dialog_fragment_geographic layout. It holds eight view
 * references together with three @Bindable variables: a model, a view model and an epoxy
 * controller. The setters are abstract, so a concrete subclass supplies them, while the getters
 * just return the protected fields. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout's ID, and bind delegates to ViewDataBinding.bind. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). Those that take one explicitly are
 * deprecated.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.services.data.models.GeographicPropertiesModel;
import com.fenrevik.customer.architecture.features.services.epoxy.ServicesEpoxyController;
import com.fenrevik.customer.architecture.features.services.ui.dialogs.geographic.DialogGeographicViewModel;
import com.fenrevik.customer.architecture.presentation.utils.customViews.CustomToolbar;
import com.fenrevik.customer.architecture.presentation.utils.customViews.shape.ArcLayout;
import com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView;

public abstract class DialogFragmentGeographicBinding extends ViewDataBinding {
  @NonNull
  public final ArcLayout arcLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutParent;

  @NonNull
  public final ShimmerEpoxyRecyclerView epoxyRecyclerView;

  @NonNull
  public final ImageView imageViewCover;

  @NonNull
  public final ImageView imageViewPopBackStack;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitleTerritories;

  @NonNull
  public final CustomToolbar toolbar;

  @Bindable
  protected GeographicPropertiesModel mModel;

  @Bindable
  protected DialogGeographicViewModel mViewModel;

  @Bindable
  protected ServicesEpoxyController mController;

  /**
   * Passes the binding component, the root view and the local field count to ViewDataBinding. It
   * then stores each view reference once in a final field.
   */
  public DialogFragmentGeographicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ArcLayout arcLayout, ConstraintLayout constraintLayoutParent,
      ShimmerEpoxyRecyclerView epoxyRecyclerView, ImageView imageViewCover,
      ImageView imageViewPopBackStack, TextView textViewDescription,
      TextView textViewTitleTerritories, CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcLayout = arcLayout;
    this.constraintLayoutParent = constraintLayoutParent;
    this.epoxyRecyclerView = epoxyRecyclerView;
    this.imageViewCover = imageViewCover;
    this.imageViewPopBackStack = imageViewPopBackStack;
    this.textViewDescription = textViewDescription;
    this.textViewTitleTerritories = textViewTitleTerritories;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so a subclass decides how a new model is stored and when bound views refresh. null
   * is allowed by the annotation.
   */
  public abstract void setModel(@Nullable GeographicPropertiesModel model);

  @Nullable
  public GeographicPropertiesModel getModel() {
    return mModel;
  }

  public abstract void setViewModel(@Nullable DialogGeographicViewModel viewModel);

  @Nullable
  public DialogGeographicViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setController(@Nullable ServicesEpoxyController controller);

  @Nullable
  public ServicesEpoxyController getController() {
    return mController;
  }

  @NonNull
  public static DialogFragmentGeographicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, with no parent and no attaching, via the deprecated
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentGeographicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns it typed as this binding. The explicit type
    // argument fixes the return type without a cast.
    return ViewDataBinding.<DialogFragmentGeographicBinding>inflateInternal(inflater, R.layout.dialog_fragment_geographic, null, false, component);
  }

  @NonNull
  public static DialogFragmentGeographicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component. That overload
    // handles parent and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentGeographicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentGeographicBinding>inflateInternal(inflater, R.layout.dialog_fragment_geographic, root, attachToRoot, component);
  }

  public static DialogFragmentGeographicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentGeographicBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the view and layout ID, and the cast
    // narrows it to this type. The layout ID passed must be this class's own.
    return (DialogFragmentGeographicBinding)bind(component, view, R.layout.dialog_fragment_geographic);
  }
}
