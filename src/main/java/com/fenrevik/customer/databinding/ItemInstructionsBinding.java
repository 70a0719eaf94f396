/*
 * Holds direct references to the views of the item_instructions layout: a LinearLayout root with
 * an edit field, a relative container and a title text. bind looks up each required child by id
 * and fails with the resource name of the first one absent. inflate always inflates without
 * attaching, attaches by hand only if asked, and then hands the result to bind.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ItemInstructionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind uses the root itself rather than searching for a child.
   */
  @NonNull
  public final LinearLayout contentInst;

  @NonNull
  public final EditText instructions;

  @NonNull
  public final RelativeLayout relativeBlur;

  @NonNull
  public final TextView titleUsePoints;

  private ItemInstructionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentInst, @NonNull EditText instructions,
      @NonNull RelativeLayout relativeBlur, @NonNull TextView titleUsePoints) {
    this.rootView = rootView;
    this.contentInst = contentInst;
    this.instructions = instructions;
    this.relativeBlur = relativeBlur;
    this.titleUsePoints = titleUsePoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstructionsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup returns null the break leaves id set to
    // that missing view's id for the error message.
    missingId: {
      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout contentInst = (LinearLayout) rootView;
      id = R.id.instructions;
      EditText instructions = ViewBindings.findChildViewById(rootView, R.id.instructions);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.relativeBlur;
      RelativeLayout relativeBlur = ViewBindings.findChildViewById(rootView, R.id.relativeBlur);
      if (relativeBlur == null) {
        break missingId;
      }

      id = R.id.title_use_points;
      TextView titleUsePoints = ViewBindings.findChildViewById(rootView, R.id.title_use_points);
      if (titleUsePoints == null) {
        break missingId;
      }

      return new ItemInstructionsBinding((LinearLayout) rootView, contentInst, instructions,
          relativeBlur, titleUsePoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent must be non-null when attachToParent
    // is true, since addView is then called on it directly.
    View root = inflater.inflate(R.layout.item_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
