/*
 * Gives typed access to the twelve views of the fragment_signature layout, among them a
 * SignatureView and separate signature, controls, uploading and error containers. It declares no
 * bindable variable, so it only looks views up and has no view model to set. Instances come from
 * the inflate overloads, which inflate R.layout.fragment_signature, or from bind for a view
 * already inflated from it. The non-deprecated overloads add DataBindingUtil's default component
 * and forward to the deprecated ones.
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

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoPayFull.ui.documents.signature.views.SignatureView;

public abstract class FragmentSignatureBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout controlsContainer;

  @NonNull
  public final Guideline controlsGuide;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final ImageView imageUploading;

  @NonNull
  public final ConstraintLayout signatureContainer;

  @NonNull
  public final Guideline signatureGuide;

  @NonNull
  public final SignatureView signatureInput;

  @NonNull
  public final TextView textAccept;

  @NonNull
  public final TextView textClear;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textRestart;

  @NonNull
  public final ConstraintLayout uploadingContainer;

  /**
   * Hands the component, root and field count to ViewDataBinding and keeps each view in a final
   * field. Parameters of the same type, such as the four TextViews, are told apart only by their
   * position, so the caller's argument order must match.
   */
  public FragmentSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout controlsContainer, Guideline controlsGuide,
      ConstraintLayout errorContainer, ImageView imageUploading,
      ConstraintLayout signatureContainer, Guideline signatureGuide, SignatureView signatureInput,
      TextView textAccept, TextView textClear, TextView textError, TextView textRestart,
      ConstraintLayout uploadingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlsContainer = controlsContainer;
    this.controlsGuide = controlsGuide;
    this.errorContainer = errorContainer;
    this.imageUploading = imageUploading;
    this.signatureContainer = signatureContainer;
    this.signatureGuide = signatureGuide;
    this.signatureInput = signatureInput;
    this.textAccept = textAccept;
    this.textClear = textClear;
    this.textError = textError;
    this.textRestart = textRestart;
    this.uploadingContainer = uploadingContainer;
  }

  @NonNull
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and ends in the two-argument overload, which inflates with no
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is the parent used for inflation, and attachToRoot decides whether the inflated tree is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_signature and returns it typed as this binding;
    // component may be null.
    return ViewDataBinding.<FragmentSignatureBinding>inflateInternal(inflater, R.layout.fragment_signature, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentSignatureBinding>inflateInternal(inflater, R.layout.fragment_signature, null, false, component);
  }

  public static FragmentSignatureBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_signature, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind takes the component first; the cast narrows the result, so the view
    // must come from fragment_signature.
    return (FragmentSignatureBinding)bind(component, view, R.layout.fragment_signature);
  }
}
