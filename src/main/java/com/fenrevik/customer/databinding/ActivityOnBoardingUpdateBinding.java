/*
 * Binds the activity_on_boarding_update layout to final fields: a ConstraintLayout root with a
 * button, an image, two text views and a plain view. inflate builds the tree and passes its root
 * to bind. bind looks up each of the five children by id and constructs the binding only when all
 * are present; otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenrevik.customer.R;

public final class ActivityOnBoardingUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAccept;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView txtTitleUpdate;

  @NonNull
  public final TextView txtUpdate;

  /**
   * Typed as plain View, so callers get no widget-specific methods; its id in the layout is
   * view_gradient, not viewGradient.
   */
  @NonNull
  public final View viewGradient;

  private ActivityOnBoardingUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAccept, @NonNull ImageView imageView1,
      @NonNull TextView txtTitleUpdate, @NonNull TextView txtUpdate, @NonNull View viewGradient) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.imageView1 = imageView1;
    this.txtTitleUpdate = txtTitleUpdate;
    this.txtUpdate = txtUpdate;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_on_boarding_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out of the block with id still set to the missing view's id, skipping
    // the constructor.
    missingId: {
      id = R.id.buttonAccept;
      MaterialButton buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.txtTitleUpdate;
      TextView txtTitleUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleUpdate == null) {
        break missingId;
      }

      id = R.id.txtUpdate;
      TextView txtUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdate == null) {
        break missingId;
      }

      // The lookup uses R.id.view_gradient; renaming that id in the layout changes this constant,
      // not the field name.
      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all five
      // lookups succeed.
      return new ActivityOnBoardingUpdateBinding((ConstraintLayout) rootView, buttonAccept,
          imageView1, txtTitleUpdate, txtUpdate, viewGradient);
    }
    // For example, if txtUpdate is absent, id still equals R.id.txtUpdate after the break, and the
    // message ends with its resource name, of the form package:id/txtUpdate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
