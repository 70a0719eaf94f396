/*
 * Looks up the four child views of the full-size dialog layout and holds them with its
 * RelativeLayout root. inflate creates the layout, optionally attaches it, and hands the root to
 * bind. bind fails fast with the resource name of the first view it cannot find.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class DialogFullSizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewExit;

  @NonNull
  public final ImageView imageViewProduct;

  @NonNull
  public final TextView textViewDesc;

  @NonNull
  public final TextView textViewName;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogFullSizeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewExit, @NonNull ImageView imageViewProduct,
      @NonNull TextView textViewDesc, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageViewExit = imageViewExit;
    this.imageViewProduct = imageViewProduct;
    this.textViewDesc = textViewDesc;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout root itself; a non-null
    // parent still supplies layout params, and attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.dialog_full_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullSizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // The labeled block is left by break as soon as a lookup returns null, with id still holding
    // that view's id; lookups run in the order listed, so only the first missing view is reported.
    missingId: {
      id = R.id.imageViewExit;
      ImageView imageViewExit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExit == null) {
        break missingId;
      }

      id = R.id.imageViewProduct;
      ImageView imageViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProduct == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      TextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a RelativeLayout.
      return new DialogFullSizeBinding((RelativeLayout) rootView, imageViewExit, imageViewProduct,
          textViewDesc, textViewName);
    }
    // Converts the numeric id into its package:type/name form so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
