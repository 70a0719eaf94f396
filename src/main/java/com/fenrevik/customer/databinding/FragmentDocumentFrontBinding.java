/*
 * Holds typed references to the views of the fragment_document_front layout: a CameraView, several
 * ConstraintLayout and LinearLayout containers, three images, a RecyclerView, six text views and a
 * Guideline. Callers get an instance from an inflate overload, which inflates
 * R.layout.fragment_document_front, or from bind, which wraps a view already inflated from that
 * layout. Both routes go through ViewDataBinding, which builds the concrete subclass and fills
 * every field once through the constructor. Overloads that take no component supply
 * DataBindingUtil's default component and forward to the deprecated overloads that take one
 * explicitly.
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

/**
 * Abstract so that the concrete subclass decides how its array of found views maps onto the
 * constructor; the public final fields let callers read views directly, and a view cannot be
 * swapped after construction.
 */
public abstract class FragmentDocumentFrontBinding extends ViewDataBinding {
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
   * Receives each view already found and cast by the subclass; many parameters share a type, so a
   * swapped argument would still compile but wire a field to the wrong view.
   */
  public FragmentDocumentFrontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView camera, ConstraintLayout cameraContainer, ConstraintLayout cameraControls,
      LinearLayout cameraTop, ConstraintLayout controlsContainer,
      ConstraintLayout errorContainer, ImageView imagePhotoDone, ImageView imageShutter,
      ImageView imageUploading, RecyclerView recyclerImages, ConstraintLayout responseContainer,
      TextView textConfirm, TextView textError, TextView textInstructions, TextView textMessage,
      TextView textTakePicture, TextView textTryAgain, Guideline uploadGuide,
      ConstraintLayout uploadingContainer) {
    // The local field count tells ViewDataBinding how many observable slots to track; the subclass
    // in this document passes zero.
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
  public static FragmentDocumentFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDocumentFrontBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root, when given,
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentDocumentFrontBinding>inflateInternal(inflater, R.layout.fragment_document_front, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no parent layout parameters until the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentDocumentFrontBinding>inflateInternal(inflater, R.layout.fragment_document_front, null, false, component);
  }

  public static FragmentDocumentFrontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentFrontBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (FragmentDocumentFrontBinding)bind(component, view, R.layout.fragment_document_front);
  }
}
