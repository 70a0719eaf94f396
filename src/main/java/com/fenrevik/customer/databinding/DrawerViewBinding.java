/*
 * Binds the drawer_view layout, a RelativeLayout root, to a logout frame and row, a menu
 * RecyclerView and a header that is held as a nested binding. inflate creates the tree and hands
 * it to bind. bind finds the views in order, passes the header view to NavHeaderMainBinding.bind,
 * and throws a NullPointerException naming the first view it cannot find.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class DrawerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLogout;

  @NonNull
  public final LinearLayout linearLayoutLogout;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  /**
   * Stores the NavHeaderMainBinding that bind builds from the relativeHeader view, not the view
   * itself.
   */
  @NonNull
  public final NavHeaderMainBinding relativeHeader;

  private DrawerViewBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameLogout,
      @NonNull LinearLayout linearLayoutLogout, @NonNull RecyclerView recyclerViewMenu,
      @NonNull NavHeaderMainBinding relativeHeader) {
    this.rootView = rootView;
    this.frameLogout = frameLogout;
    this.linearLayoutLogout = linearLayoutLogout;
    this.recyclerViewMenu = recyclerViewMenu;
    this.relativeHeader = relativeHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the drawer root rather than parent. The
    // root is then added by hand. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.drawer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.frameLogout;
      FrameLayout frameLogout = ViewBindings.findChildViewById(rootView, id);
      if (frameLogout == null) {
        break missingId;
      }

      id = R.id.linearLayoutLogout;
      LinearLayout linearLayoutLogout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLogout == null) {
        break missingId;
      }

      id = R.id.recyclerViewMenu;
      RecyclerView recyclerViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMenu == null) {
        break missingId;
      }

      id = R.id.relativeHeader;
      // The header is looked up as a plain View and is passed to NavHeaderMainBinding.bind only
      // after the null check. The missing-view exception therefore reports relativeHeader itself,
      // and anything raised afterwards comes from that nested bind call.
      View relativeHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativeHeader == null) {
        break missingId;
      }
      NavHeaderMainBinding binding_relativeHeader = NavHeaderMainBinding.bind(relativeHeader);

      return new DrawerViewBinding((RelativeLayout) rootView, frameLogout, linearLayoutLogout,
          recyclerViewMenu, binding_relativeHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
