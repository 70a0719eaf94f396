/*
 * View binding for a list item whose root is a LinearLayout holding an image and a text label.
 * inflate builds the tree from R.layout.browse_item_layout_2 and hands it to bind. bind finds both
 * required children by id and throws an exception naming the first one that is missing.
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

public final class BrowseItemLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTax;

  @NonNull
  public final TextView nameTax;

  private BrowseItemLayout2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgTax,
      @NonNull TextView nameTax) {
    this.rootView = rootView;
    this.imgTax = imgTax;
    this.nameTax = nameTax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseItemLayout2Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a failed lookup breaks out of the block with that
    // id available for the error message.
    missingId: {
      id = R.id.img_tax;
      ImageView imgTax = ViewBindings.findChildViewById(rootView, id);
      if (imgTax == null) {
        break missingId;
      }

      id = R.id.name_tax;
      TextView nameTax = ViewBindings.findChildViewById(rootView, id);
      if (nameTax == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new BrowseItemLayout2Binding((LinearLayout) rootView, imgTax, nameTax);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BrowseItemLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseItemLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the item root; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.browse_item_layout_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
