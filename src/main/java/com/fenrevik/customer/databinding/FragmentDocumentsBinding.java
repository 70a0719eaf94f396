/*
 * Holds typed references to the views of the fragment_documents layout: a ConstraintLayout, an
 * ImageView, two LinearLayouts and eight text views. Instances come from the inflate overloads,
 * which inflate R.layout.fragment_documents through ViewDataBinding, or from bind on a view that
 * is already inflated. Overloads without a component fill in DataBindingUtil's default and forward
 * to the deprecated forms. The constructor assigns each field exactly once.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class FragmentDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final ConstraintLayout picturesHeader;

  @NonNull
  public final TextView textBack;

  @NonNull
  public final TextView textBackIndicator;

  @NonNull
  public final TextView textFront;

  @NonNull
  public final TextView textFrontIndicator;

  @NonNull
  public final TextView textSelfie;

  @NonNull
  public final TextView textSelfieIndicator;

  @NonNull
  public final TextView textSignature;

  @NonNull
  public final TextView textSignatureIndicator;

  /**
   * Eight parameters are TextViews and two are LinearLayouts, so argument order alone keeps each
   * field tied to its own view.
   */
  public FragmentDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentContainer, ImageView imageBack, LinearLayout indicatorContainer,
      ConstraintLayout picturesHeader, TextView textBack, TextView textBackIndicator,
      TextView textFront, TextView textFrontIndicator, TextView textSelfie,
      TextView textSelfieIndicator, TextView textSignature, TextView textSignatureIndicator) {
    // The count is handed to ViewDataBinding unchanged; the subclass in this document passes zero,
    // so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.imageBack = imageBack;
    this.indicatorContainer = indicatorContainer;
    this.picturesHeader = picturesHeader;
    this.textBack = textBack;
    this.textBackIndicator = textBackIndicator;
    this.textFront = textFront;
    this.textFrontIndicator = textFrontIndicator;
    this.textSelfie = textSelfie;
    this.textSelfieIndicator = textSelfieIndicator;
    this.textSignature = textSignature;
    this.textSignatureIndicator = textSignatureIndicator;
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards through the two-argument form, which inflates without a parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentDocumentsBinding>inflateInternal(inflater, R.layout.fragment_documents, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<FragmentDocumentsBinding>inflateInternal(inflater, R.layout.fragment_documents, null, false, component);
  }

  public static FragmentDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding for the view, and the result is cast
    // to this type.
    return (FragmentDocumentsBinding)bind(component, view, R.layout.fragment_documents);
  }
}
