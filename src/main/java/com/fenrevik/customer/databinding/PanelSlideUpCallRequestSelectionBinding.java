/*
 * Binds panel_slide_up_call_request_selection: a LinearLayout root with an ImageButton, a
 * RecyclerView and an androidx Toolbar. inflate builds the tree and passes it to bind. bind finds
 * all three children under the root and returns them in a holder of final fields, or throws naming
 * the first id not found.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class PanelSlideUpCallRequestSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageButtonCallBack;

  @NonNull
  public final RecyclerView recyclerViewCallRequest;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar. A layout that declares the
   * platform class under this id fails the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private PanelSlideUpCallRequestSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageButtonCallBack, @NonNull RecyclerView recyclerViewCallRequest,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageButtonCallBack = imageButtonCallBack;
    this.recyclerViewCallRequest = recyclerViewCallRequest;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelSlideUpCallRequestSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelSlideUpCallRequestSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root. Attaching
    // with addView afterwards requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.panel_slide_up_call_request_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelSlideUpCallRequestSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The views are checked in the order imageButtonCallBack, recyclerViewCallRequest, toolbar.
      // A break leaves id at the first one that was null, and getResourceName turns that id into
      // the message.
      id = R.id.imageButtonCallBack;
      ImageButton imageButtonCallBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCallBack == null) {
        break missingId;
      }

      id = R.id.recyclerViewCallRequest;
      RecyclerView recyclerViewCallRequest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCallRequest == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new PanelSlideUpCallRequestSelectionBinding((LinearLayout) rootView,
          imageButtonCallBack, recyclerViewCallRequest, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
