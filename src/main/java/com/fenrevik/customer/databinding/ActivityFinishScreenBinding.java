/*
 * Holds typed references to the views of the finish-screen layout, a ConstraintLayout with
 * headings, paragraphs, an image and two tappable views. inflate creates the tree from
 * R.layout.activity_finish_screen and passes it to bind. bind can also be called on its own for an
 * existing tree. It resolves all seven children by ID and throws if one is absent, and getRoot
 * returns the ConstraintLayout root.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityFinishScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, not Button, so only TextView members are available here; a click listener
   * can still be set, since any View accepts one.
   */
  @NonNull
  public final TextView btnRequest;

  @NonNull
  public final Button btnTracking;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView imageFace;

  @NonNull
  public final TextView paragraph;

  @NonNull
  public final TextView subheading;

  @NonNull
  public final TextView subparagraph;

  /**
   * Only bind calls this, after every view reference has passed its null check.
   */
  private ActivityFinishScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRequest, @NonNull Button btnTracking, @NonNull TextView heading,
      @NonNull ImageView imageFace, @NonNull TextView paragraph, @NonNull TextView subheading,
      @NonNull TextView subparagraph) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.btnTracking = btnTracking;
    this.heading = heading;
    this.imageFace = imageFace;
    this.paragraph = paragraph;
    this.subheading = subheading;
    this.subparagraph = subparagraph;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs. Attachment, if requested, happens next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_finish_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so when a lookup returns null the break
    // leaves id naming that view. For example, a missing heading exits with id equal to
    // R.id.heading before imageFace is searched.
    missingId: {
      id = R.id.btnRequest;
      TextView btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.btnTracking;
      Button btnTracking = ViewBindings.findChildViewById(rootView, id);
      if (btnTracking == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.imageFace;
      ImageView imageFace = ViewBindings.findChildViewById(rootView, id);
      if (imageFace == null) {
        break missingId;
      }

      id = R.id.paragraph;
      TextView paragraph = ViewBindings.findChildViewById(rootView, id);
      if (paragraph == null) {
        break missingId;
      }

      id = R.id.subheading;
      TextView subheading = ViewBindings.findChildViewById(rootView, id);
      if (subheading == null) {
        break missingId;
      }

      id = R.id.subparagraph;
      TextView subparagraph = ViewBindings.findChildViewById(rootView, id);
      if (subparagraph == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up; a layout whose root is not a
      // ConstraintLayout makes this throw ClassCastException.
      return new ActivityFinishScreenBinding((ConstraintLayout) rootView, btnRequest, btnTracking,
          heading, imageFace, paragraph, subheading, subparagraph);
    }
    // Converts the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
