/*
 * Holds direct references to the nineteen views of the fragment_document_back layout, among them a
 * CameraView, an image RecyclerView, a Guideline, and several containers and text views. It
 * declares no bindable variables, so its only role is to expose those views. The static inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.fragment_document_back. The bind
 * overloads cast the binding obtained for an existing view, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraView;
import com.fenrevik.customer.R;

public abstract class FragmentDocumentBackBinding extends ViewDataBinding {
  @NonNull
  public final CameraView camera;

  @NonNull
  public final ConstraintLayout cameraContainer;

  @NonNull
  public final ConstraintLayout cameraControls;

  @NonNull
  public final LinearLayout cameraTop;

  @NonNull
  public final ConstraintLayout controlsContainer;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final ImageView imagePhotoDone;

  @NonNull
  public final ImageView imageShutter;

  @NonNull
  public final ImageView imageUploading;

  @NonNull
  public final RecyclerView recyclerImages;

  @NonNull
  public final ConstraintLayout responseContainer;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textInstructions;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTakePicture;

  @NonNull
  public final TextView textTryAgain;

  @NonNull
  public final Guideline uploadGuide;

  @NonNull
  public final ConstraintLayout uploadingContainer;

  /**
   * Stores each view reference exactly as given. _localFieldCount goes to ViewDataBinding, and the
   * subclass passes 0 because nothing in this layout is observed.
   */
  public FragmentDocumentBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView camera, ConstraintLayout cameraContainer, ConstraintLayout cameraControls,
      LinearLayout cameraTop, ConstraintLayout controlsContainer, ConstraintLayout errorContainer,
      ImageView imagePhotoDone, ImageView imageShutter, ImageView imageUploading,
      RecyclerView recyclerImages, ConstraintLayout responseContainer, TextView textConfirm,
      TextView textError, TextView textInstructions, TextView textMessage, TextView textTakePicture,
      TextView textTryAgain, Guideline uploadGuide, ConstraintLayout uploadingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.cameraContainer = cameraContainer;
    this.cameraControls = cameraControls;
    this.cameraTop = cameraTop;
    this.controlsContainer = controlsContainer;
    this.errorContainer = errorContainer;
    this.imagePhotoDone = imagePhotoDone;
    this.imageShutter = imageShutter;
    this.imageUploading = imageUploading;
    this.recyclerImages = recyclerImages;
    this.responseContainer = responseContainer;
    this.textConfirm = textConfirm;
    this.textError = textError;
    this.textInstructions = textInstructions;
    this.textMessage = textMessage;
    this.textTakePicture = textTakePicture;
    this.textTryAgain = textTryAgain;
    this.uploadGuide = uploadGuide;
    this.uploadingContainer = uploadingContainer;
  }

  @NonNull
  public static FragmentDocumentBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone with the default component; the returned root is not attached to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDocumentBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so the layout id is fixed in one place per path.
    return ViewDataBinding.<FragmentDocumentBackBinding>inflateInternal(inflater, R.layout.fragment_document_back, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and no attachment.
    return ViewDataBinding.<FragmentDocumentBackBinding>inflateInternal(inflater, R.layout.fragment_document_back, null, false, component);
  }

  public static FragmentDocumentBackBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_document_back, matched
    // through the layout id passed here.
    return (FragmentDocumentBackBinding)bind(component, view, R.layout.fragment_document_back);
  }
}
