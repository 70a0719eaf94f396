/*
 * Binds the content_tracking layout to an object whose fields hold its card, buttons, text views,
 * overlay, linear layout and frame. The included chat-button layout is wrapped in its own
 * LayoutBtnChatBinding. bind looks the children up in declaration order, stops at the first one
 * missing and throws naming it. The include is checked like any other view and then passed to
 * LayoutBtnChatBinding.bind, which binds the included subtree. The root must be a LinearLayout.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenrevik.customer.R;

public final class ContentTrackingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView buttonGoTo;

  @NonNull
  public final Button closeHugoNotAvailable;

  /**
   * Typed as plain View, so a view of any class under history_overlay is accepted.
   */
  @NonNull
  public final View historyOverlay;

  @NonNull
  public final TextView hugoGoesForOrder;

  @NonNull
  public final LinearLayout hugoNotAvailable;

  /**
   * Holds the nested binding object for the included layout, not a view.
   */
  @NonNull
  public final LayoutBtnChatBinding lytBtnChatTrack;

  @NonNull
  public final FloatingActionButton moveToMyLocation;

  @NonNull
  public final TextView orderNotAvailable;

  @NonNull
  public final FloatingActionButton showOrderHistory;

  @NonNull
  public final FrameLayout trackingMain;

  @NonNull
  public final TextView txtSearchDriver;

  private ContentTrackingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView buttonGoTo, @NonNull Button closeHugoNotAvailable,
      @NonNull View historyOverlay, @NonNull TextView hugoGoesForOrder,
      @NonNull LinearLayout hugoNotAvailable, @NonNull LayoutBtnChatBinding lytBtnChatTrack,
      @NonNull FloatingActionButton moveToMyLocation, @NonNull TextView orderNotAvailable,
      @NonNull FloatingActionButton showOrderHistory, @NonNull FrameLayout trackingMain,
      @NonNull TextView txtSearchDriver) {
    this.rootView = rootView;
    this.buttonGoTo = buttonGoTo;
    this.closeHugoNotAvailable = closeHugoNotAvailable;
    this.historyOverlay = historyOverlay;
    this.hugoGoesForOrder = hugoGoesForOrder;
    this.hugoNotAvailable = hugoNotAvailable;
    this.lytBtnChatTrack = lytBtnChatTrack;
    this.moveToMyLocation = moveToMyLocation;
    this.orderNotAvailable = orderNotAvailable;
    this.showOrderHistory = showOrderHistory;
    this.trackingMain = trackingMain;
    this.txtSearchDriver = txtSearchDriver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the new root, not the parent, is returned and passed to bind;
    // the optional attach is done by addView.
    View root = inflater.inflate(R.layout.content_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTrackingBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Example: if show_order_history is absent, the eight earlier lookups and the nested bind have
    // already run. id then holds R.id.show_order_history, and the tracking_main and
    // txtSearchDriver lookups are skipped.
    missingId: {
      id = R.id.buttonGoTo;
      MaterialCardView buttonGoTo = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoTo == null) {
        break missingId;
      }

      id = R.id.close_hugo_not_available;
      Button closeHugoNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (closeHugoNotAvailable == null) {
        break missingId;
      }

      id = R.id.history_overlay;
      View historyOverlay = ViewBindings.findChildViewById(rootView, id);
      if (historyOverlay == null) {
        break missingId;
      }

      id = R.id.hugo_goes_for_order;
      TextView hugoGoesForOrder = ViewBindings.findChildViewById(rootView, id);
      if (hugoGoesForOrder == null) {
        break missingId;
      }

      id = R.id.hugo_not_available;
      LinearLayout hugoNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (hugoNotAvailable == null) {
        break missingId;
      }

      id = R.id.lyt_btn_chat_track;
      // The included layout is found by the id set on its include and fetched as plain View, so no
      // type check applies until LayoutBtnChatBinding.bind.
      View lytBtnChatTrack = ViewBindings.findChildViewById(rootView, id);
      if (lytBtnChatTrack == null) {
        break missingId;
      }
      // An exception thrown inside this nested bind is not caught here. It leaves the method
      // directly instead of reaching the missing-view message below.
      LayoutBtnChatBinding binding_lytBtnChatTrack = LayoutBtnChatBinding.bind(lytBtnChatTrack);

      id = R.id.move_to_my_location;
      FloatingActionButton moveToMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (moveToMyLocation == null) {
        break missingId;
      }

      id = R.id.order_not_available;
      TextView orderNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (orderNotAvailable == null) {
        break missingId;
      }

      id = R.id.show_order_history;
      FloatingActionButton showOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (showOrderHistory == null) {
        break missingId;
      }

      id = R.id.tracking_main;
      FrameLayout trackingMain = ViewBindings.findChildViewById(rootView, id);
      if (trackingMain == null) {
        break missingId;
      }

      id = R.id.txtSearchDriver;
      TextView txtSearchDriver = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchDriver == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind is given a root of another type.
      return new ContentTrackingBinding((LinearLayout) rootView, buttonGoTo, closeHugoNotAvailable,
          historyOverlay, hugoGoesForOrder, hugoNotAvailable, binding_lytBtnChatTrack,
          moveToMyLocation, orderNotAvailable, showOrderHistory, trackingMain, txtSearchDriver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name of the id that failed, e.g. one ending in
    // id/buttonGoTo when the first lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
