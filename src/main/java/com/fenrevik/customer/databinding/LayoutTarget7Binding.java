/*
 * Binds layout_target_7 to typed fields. The view set matches the sixth target layout: two images,
 * omitTutorial, continue_two and two titles. A caller either inflates the layout through inflate
 * or passes an existing root to bind. bind resolves each child by id, builds the instance only
 * when all six are found, and otherwise throws NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutTarget7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView connectLine;

  @NonNull
  public final TextView continueTwo;

  @NonNull
  public final ImageView imageCircle;

  @NonNull
  public final TextView omitTutorial;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  private LayoutTarget7Binding(@NonNull LinearLayout rootView, @NonNull ImageView connectLine,
      @NonNull TextView continueTwo, @NonNull ImageView imageCircle, @NonNull TextView omitTutorial,
      @NonNull TextView title1, @NonNull TextView title2) {
    this.rootView = rootView;
    this.connectLine = connectLine;
    this.continueTwo = continueTwo;
    this.imageCircle = imageCircle;
    this.omitTutorial = omitTutorial;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTarget7Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTarget7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because addView below performs the attach. A
    // null parent with attachToParent true fails with NullPointerException there.
    View root = inflater.inflate(R.layout.layout_target_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTarget7Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of checks fixes which id is reported. With connectLine present but continue_two
    // and imageCircle both missing, id still holds continue_two when the break leaves the block.
    missingId: {
      id = R.id.connectLine;
      ImageView connectLine = ViewBindings.findChildViewById(rootView, id);
      if (connectLine == null) {
        break missingId;
      }

      id = R.id.continue_two;
      TextView continueTwo = ViewBindings.findChildViewById(rootView, id);
      if (continueTwo == null) {
        break missingId;
      }

      id = R.id.imageCircle;
      ImageView imageCircle = ViewBindings.findChildViewById(rootView, id);
      if (imageCircle == null) {
        break missingId;
      }

      id = R.id.omitTutorial;
      TextView omitTutorial = ViewBindings.findChildViewById(rootView, id);
      if (omitTutorial == null) {
        break missingId;
      }

      id = R.id.title_1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new LayoutTarget7Binding((LinearLayout) rootView, connectLine, continueTwo,
          imageCircle, omitTutorial, title1, title2);
    }
    // Reached only by a break; getResourceName turns the int id into a name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
