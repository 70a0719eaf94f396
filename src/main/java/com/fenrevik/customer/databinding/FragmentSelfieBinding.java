/*
 * Abstract typed holder for the selfie screen layout. It exposes twenty-one of that layout's views
 * as non-null final fields, among them a CameraView, a RecyclerView, several containers and
 * several texts. The concrete subclass finds these views, casts them and passes them to the
 * constructor, which only stores them. The static inflate and bind factories use the
 * fragment_selfie layout id with either DataBindingUtil's default component or one passed in, so
 * callers get a ready binding without naming the concrete class.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public abstract class FragmentSelfieBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonCancel;

  /**
   * The only field whose type comes from outside the Android and AndroidX libraries: the
   * CameraView of the otaliastudios cameraview library.
   */
  @NonNull
  public final CameraView camera;

  @NonNull
  public final ConstraintLayout cameraContainer;

  @NonNull
  public final ConstraintLayout cameraControls;

  @NonNull
  public final ImageButton cameraToggle;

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

  /**
   * A Guideline is a ConstraintLayout positioning aid used in constraints; it draws nothing
   * itself.
   */
  @NonNull
  public final Guideline uploadGuide;

  @NonNull
  public final ConstraintLayout uploadingContainer;

  /**
   * The parameters follow the alphabetical order of the field names, and the subclass passes its
   * cast views in this same order; swapping two views of the same type would still compile but
   * bind the wrong views.
   */
  public FragmentSelfieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonCancel, CameraView camera, ConstraintLayout cameraContainer,
      ConstraintLayout cameraControls, ImageButton cameraToggle, LinearLayout cameraTop,
      ConstraintLayout controlsContainer, ConstraintLayout errorContainer, ImageView imagePhotoDone,
      ImageView imageShutter, ImageView imageUploading, RecyclerView recyclerImages,
      ConstraintLayout responseContainer, TextView textConfirm, TextView textError,
      TextView textInstructions, TextView textMessage, TextView textTakePicture,
      TextView textTryAgain, Guideline uploadGuide, ConstraintLayout uploadingContainer) {
    // The local field count goes to ViewDataBinding and sets how many observables this binding can
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.camera = camera;
    this.cameraContainer = cameraContainer;
    this.cameraControls = cameraControls;
    this.cameraToggle = cameraToggle;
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
  public static FragmentSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, and delegates to the component overload.
    return FragmentSelfieBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the new view is
    // also added to root.
    return FragmentSelfieBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_selfie and builds the binding through the given component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_selfie, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_selfie, null, false, component);
  }

  /**
   * For a view already inflated from fragment_selfie; it binds without inflating again.
   */
  public static FragmentSelfieBinding bind(@NonNull View view) {
    return FragmentSelfieBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelfieBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding returned by the inherited bind to this type.
    return (FragmentSelfieBinding)bind(component, view, R.layout.fragment_selfie);
  }
}
