/*
 * Holds typed references to the views of the item_pay_full_notification_title layout, whose root
 * must be a LinearLayout holding a TextView with id textTransactionTitle. Both inflate overloads
 * end in bind, which is also the entry point for an existing view; bind looks the child up and
 * fails fast if it is absent.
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

public final class ItemPayFullNotificationTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTransactionTitle;

  private ItemPayFullNotificationTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textTransactionTitle) {
    this.rootView = rootView;
    this.textTransactionTitle = textTransactionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayFullNotificationTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayFullNotificationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout params; attaching then happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pay_full_notification_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayFullNotificationTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break the message names the missing view; the cast
    // throws ClassCastException if the root is not a LinearLayout.
    missingId: {
      id = R.id.textTransactionTitle;
      TextView textTransactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTransactionTitle == null) {
        break missingId;
      }

      return new ItemPayFullNotificationTitleBinding((LinearLayout) rootView, textTransactionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
