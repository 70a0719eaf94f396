/*
 * Binds the views of the activity_new_card_credit layout, including an included sub-layout that
 * gets its own binding object. inflate creates the tree and calls bind. bind first resolves the
 * included container and wraps it with ContentNewCardCreditVgsBinding.bind, then finds the back
 * button and toolbar label, and takes the root itself as linearCardForm. A missing view stops
 * binding and is reported by its resource name.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityNewCardCreditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding for the included layout rather than its bare root view, so its
   * children are reached through this object.
   */
  @NonNull
  public final ContentNewCardCreditVgsBinding contentNewCardVgs;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final TextView labelToolbar;

  @NonNull
  public final LinearLayout linearCardForm;

  private ActivityNewCardCreditBinding(@NonNull LinearLayout rootView,
      @NonNull ContentNewCardCreditVgsBinding contentNewCardVgs,
      @NonNull ImageButton imageButtonBack, @NonNull TextView labelToolbar,
      @NonNull LinearLayout linearCardForm) {
    this.rootView = rootView;
    this.contentNewCardVgs = contentNewCardVgs;
    this.imageButtonBack = imageButtonBack;
    this.labelToolbar = labelToolbar;
    this.linearCardForm = linearCardForm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCardCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCardCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens on the next lines, which
    // need a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_new_card_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCardCreditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.contentNewCardVgs;
      View contentNewCardVgs = ViewBindings.findChildViewById(rootView, id);
      if (contentNewCardVgs == null) {
        break missingId;
      }
      // The found container is passed to the nested binding's own bind, so this binding stores a
      // typed object. An exception thrown inside that call is not caught here and leaves this
      // method unchanged.
      ContentNewCardCreditVgsBinding binding_contentNewCardVgs = ContentNewCardCreditVgsBinding.bind(contentNewCardVgs);

      id = R.id.imageButtonBack;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.label_toolbar;
      TextView labelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (labelToolbar == null) {
        break missingId;
      }

      // The root carries this id, and findChildViewById searches only below it, so the root is
      // cast. As a result, the first two constructor arguments below are the same LinearLayout.
      LinearLayout linearCardForm = (LinearLayout) rootView;

      return new ActivityNewCardCreditBinding((LinearLayout) rootView, binding_contentNewCardVgs,
          imageButtonBack, labelToolbar, linearCardForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
