/*
 * Gives typed access to the single text view in the layout_item_view_all_notifications layout,
 * whose root is a LinearLayout. Both inflate methods build the tree and pass it to bind, which
 * looks up that one child and throws if it is absent.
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

public final class LayoutItemViewAllNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewTitleViewAll;

  private LayoutItemViewAllNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewTitleViewAll) {
    this.rootView = rootView;
    this.textViewTitleViewAll = textViewTitleViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static LayoutItemViewAllNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemViewAllNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a true attachToParent with a null parent throws from
    // the addView call below.
    View root = inflater.inflate(R.layout.layout_item_view_all_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemViewAllNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textViewTitleViewAll;
      TextView textViewTitleViewAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleViewAll == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind requires a LinearLayout at the top of the
      // tree it is given.
      return new LayoutItemViewAllNotificationsBinding((LinearLayout) rootView, textViewTitleViewAll);
    }
    // Reached only when the lookup returned null; id then holds R.id.textViewTitleViewAll, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
