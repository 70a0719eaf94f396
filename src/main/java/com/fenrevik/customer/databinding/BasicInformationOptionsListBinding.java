/*
 * Gives typed access to the five required child views of the basic_information_options_list
 * layout, whose root is a LinearLayout. The inflate overloads build the view tree and delegate to
 * bind. bind looks each child up by id in a fixed order, throws with the resource name of the
 * first one missing, and otherwise passes them all to the private constructor. All fields are
 * final, so an instance keeps the same views for its whole life.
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

public final class BasicInformationOptionsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewArrowRight;

  @NonNull
  public final ImageView imageViewOption;

  /**
   * Looked up by id below the root, so it is a different view object from rootView.
   */
  @NonNull
  public final LinearLayout linearItemOption;

  @NonNull
  public final TextView textViewOptionDescription;

  @NonNull
  public final TextView textViewOptionName;

  private BasicInformationOptionsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewArrowRight, @NonNull ImageView imageViewOption,
      @NonNull LinearLayout linearItemOption, @NonNull TextView textViewOptionDescription,
      @NonNull TextView textViewOptionName) {
    this.rootView = rootView;
    this.imageViewArrowRight = imageViewArrowRight;
    this.imageViewOption = imageViewOption;
    this.linearItemOption = linearItemOption;
    this.textViewOptionDescription = textViewOptionDescription;
    this.textViewOptionName = textViewOptionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicInformationOptionsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicInformationOptionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basic_information_options_list, parent, false);
    // parent must be non-null here; it was also passed to inflate above, so the layout params
    // match it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicInformationOptionsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order. For example, if imageViewArrowRight and imageViewOption exist
    // but linearItemOption does not, the break fires with id equal to R.id.linearItemOption and
    // the later lookups are skipped.
    missingId: {
      id = R.id.imageViewArrowRight;
      ImageView imageViewArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowRight == null) {
        break missingId;
      }

      id = R.id.imageViewOption;
      ImageView imageViewOption = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOption == null) {
        break missingId;
      }

      id = R.id.linearItemOption;
      LinearLayout linearItemOption = ViewBindings.findChildViewById(rootView, id);
      if (linearItemOption == null) {
        break missingId;
      }

      id = R.id.textViewOptionDescription;
      TextView textViewOptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionDescription == null) {
        break missingId;
      }

      id = R.id.textViewOptionName;
      TextView textViewOptionName = ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new BasicInformationOptionsListBinding((LinearLayout) rootView, imageViewArrowRight,
          imageViewOption, linearItemOption, textViewOptionDescription, textViewOptionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
