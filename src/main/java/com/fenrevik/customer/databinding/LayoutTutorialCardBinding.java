/*
 * Holds typed references to the views of R.layout.layout_tutorial_card: its LinearLayout root and
 * five required children. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each child by id and either returns a fully filled instance or throws, so no instance
 * has a null field. Callers then reach the tree through getRoot or the public final fields, which
 * are set once in the constructor.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutTutorialCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCardUnique;

  @NonNull
  public final TextView textViewAddCard;

  @NonNull
  public final TextView textViewBodyPanel2;

  @NonNull
  public final TextView textViewContinuePanel2;

  @NonNull
  public final TextView textViewTitlePanel2;

  /**
   * Points to the same object as rootView; getRoot returns that same view.
   */
  @NonNull
  public final LinearLayout tutorialCard;

  private LayoutTutorialCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCardUnique, @NonNull TextView textViewAddCard,
      @NonNull TextView textViewBodyPanel2, @NonNull TextView textViewContinuePanel2,
      @NonNull TextView textViewTitlePanel2, @NonNull LinearLayout tutorialCard) {
    this.rootView = rootView;
    this.layoutCardUnique = layoutCardUnique;
    this.textViewAddCard = textViewAddCard;
    this.textViewBodyPanel2 = textViewBodyPanel2;
    this.textViewContinuePanel2 = textViewContinuePanel2;
    this.textViewTitlePanel2 = textViewTitlePanel2;
    this.tutorialCard = tutorialCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTutorialCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's XML
    // layout attributes are not applied and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTutorialCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root; attaching, if requested, happens separately
    // below.
    View root = inflater.inflate(R.layout.layout_tutorial_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTutorialCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks out of this labeled block to the throw at the
    // end. Lookups run in field order, so only the first missing id is reported.
    missingId: {
      LinearLayout layoutCardUnique = ViewBindings.findChildViewById(rootView, R.id.layoutCardUnique);
      if (layoutCardUnique == null) {
        id = R.id.layoutCardUnique;
        break missingId;
      }

      TextView textViewAddCard = ViewBindings.findChildViewById(rootView, R.id.textViewAddCard);
      if (textViewAddCard == null) {
        id = R.id.textViewAddCard;
        break missingId;
      }

      TextView textViewBodyPanel2 = ViewBindings.findChildViewById(rootView, R.id.textViewBodyPanel2);
      if (textViewBodyPanel2 == null) {
        id = R.id.textViewBodyPanel2;
        break missingId;
      }

      TextView textViewContinuePanel2 = ViewBindings.findChildViewById(rootView, R.id.textViewContinuePanel2);
      if (textViewContinuePanel2 == null) {
        id = R.id.textViewContinuePanel2;
        break missingId;
      }

      TextView textViewTitlePanel2 = ViewBindings.findChildViewById(rootView, R.id.textViewTitlePanel2);
      if (textViewTitlePanel2 == null) {
        id = R.id.textViewTitlePanel2;
        break missingId;
      }

      // findChildViewById skips the view it is given, so the root is taken by cast instead; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout tutorialCard = (LinearLayout) rootView;

      return new LayoutTutorialCardBinding((LinearLayout) rootView, layoutCardUnique,
          textViewAddCard, textViewBodyPanel2, textViewContinuePanel2, textViewTitlePanel2,
          tutorialCard);
    }
    // getResourceName gives the full name, of the form package:id/entry, so the message names the
    // view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops a layout that lacks any required id at bind time, before a caller could
    // use a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
