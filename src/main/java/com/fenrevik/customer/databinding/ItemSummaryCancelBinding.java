/*
 * Binds the item_summary_cancel layout, whose LinearLayout root holds one required Button. inflate
 * creates the view and hands it to bind, which finds the button by ID or throws with the missing
 * ID's resource name.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ItemSummaryCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  private ItemSummaryCancelBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the view is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the layout root; attaching happens separately
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_summary_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryCancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ItemSummaryCancelBinding((LinearLayout) rootView, cancelBtn);
    }
    // Reached only when the button lookup fails; id still holds R.id.cancel_btn and is converted
    // to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
