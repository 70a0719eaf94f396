/*
 * Holds typed references to the views of the order-history-detail layout, so callers need no
 * per-view lookups. inflate builds the view tree from that layout and hands its root to bind. bind
 * looks up each required child by ID, wraps the nested help-chat view in its own binding, and
 * passes everything to the private constructor. All fields are final and set once, so a binding
 * always reflects the tree it was built from. If any required view is absent, bind throws rather
 * than returning a partial binding.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityOrderHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backArrowBtn;

  @NonNull
  public final Button buttonCallRequest;

  /**
   * Not found by a child lookup: bind casts the root itself, so this field and getRoot() return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout linearButtonChat;

  @NonNull
  public final LinearLayout linearButtons;

  @NonNull
  public final LinearLayout lyTakeOutOrder;

  @NonNull
  public final Button processOrderBtn;

  @NonNull
  public final RecyclerView recyclerViewSummary;

  @NonNull
  public final TextView textViewNoteDuplicate;

  @NonNull
  public final TextView textViewPartner;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtLocationAddress;

  @NonNull
  public final TextView txtLocationName;

  /**
   * Holds the nested binding for the included help-chat view, not the view itself; reach that
   * view's widgets through this binding.
   */
  @NonNull
  public final ViewHelpChatBinding viewHelpChat;

  private ActivityOrderHistoryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backArrowBtn, @NonNull Button buttonCallRequest,
      @NonNull RelativeLayout container, @NonNull View dividerView,
      @NonNull LinearLayout linearButtonChat, @NonNull LinearLayout linearButtons,
      @NonNull LinearLayout lyTakeOutOrder, @NonNull Button processOrderBtn,
      @NonNull RecyclerView recyclerViewSummary, @NonNull TextView textViewNoteDuplicate,
      @NonNull TextView textViewPartner, @NonNull TextView textViewTitle, @NonNull Toolbar toolbar,
      @NonNull TextView txtLocationAddress, @NonNull TextView txtLocationName,
      @NonNull ViewHelpChatBinding viewHelpChat) {
    this.rootView = rootView;
    this.backArrowBtn = backArrowBtn;
    this.buttonCallRequest = buttonCallRequest;
    this.container = container;
    this.dividerView = dividerView;
    this.linearButtonChat = linearButtonChat;
    this.linearButtons = linearButtons;
    this.lyTakeOutOrder = lyTakeOutOrder;
    this.processOrderBtn = processOrderBtn;
    this.recyclerViewSummary = recyclerViewSummary;
    this.textViewNoteDuplicate = textViewNoteDuplicate;
    this.textViewPartner = textViewPartner;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
    this.txtLocationAddress = txtLocationAddress;
    this.txtLocationName = txtLocationName;
    this.viewHelpChat = viewHelpChat;
  }

  /**
   * Returns the root that was inflated or bound, which is the same object as container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false, so the inflater can use the parent's layout params
    // while the explicit addView below does the attaching. parent must be non-null when
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view in a fixed order and stops at the first one missing. For example,
   * if both textViewPartner and toolbar are absent, the exception names only textViewPartner's
   * resource. The root must be a RelativeLayout, or the casts throw a ClassCastException.
   */
  @NonNull
  public static ActivityOrderHistoryDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID of the view
    // that failed.
    missingId: {
      id = R.id.back_arrow_btn;
      ImageButton backArrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (backArrowBtn == null) {
        break missingId;
      }

      id = R.id.buttonCallRequest;
      Button buttonCallRequest = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallRequest == null) {
        break missingId;
      }

      // No lookup or null check is needed here because container is the root itself, so it can
      // never be missing.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.linearButtonChat;
      LinearLayout linearButtonChat = ViewBindings.findChildViewById(rootView, id);
      if (linearButtonChat == null) {
        break missingId;
      }

      id = R.id.linearButtons;
      LinearLayout linearButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearButtons == null) {
        break missingId;
      }

      id = R.id.lyTakeOutOrder;
      LinearLayout lyTakeOutOrder = ViewBindings.findChildViewById(rootView, id);
      if (lyTakeOutOrder == null) {
        break missingId;
      }

      id = R.id.processOrderBtn;
      Button processOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (processOrderBtn == null) {
        break missingId;
      }

      id = R.id.recyclerViewSummary;
      RecyclerView recyclerViewSummary = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSummary == null) {
        break missingId;
      }

      id = R.id.textViewNoteDuplicate;
      TextView textViewNoteDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoteDuplicate == null) {
        break missingId;
      }

      id = R.id.textViewPartner;
      TextView textViewPartner = ViewBindings.findChildViewById(rootView, id);
      if (textViewPartner == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtLocationAddress;
      TextView txtLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationAddress == null) {
        break missingId;
      }

      id = R.id.txtLocationName;
      TextView txtLocationName = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationName == null) {
        break missingId;
      }

      id = R.id.viewHelpChat;
      View viewHelpChat = ViewBindings.findChildViewById(rootView, id);
      if (viewHelpChat == null) {
        break missingId;
      }
      // Reached only after the null check above, so the nested bind always receives a non-null
      // view.
      ViewHelpChatBinding binding_viewHelpChat = ViewHelpChatBinding.bind(viewHelpChat);

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as container.
      return new ActivityOrderHistoryDetailBinding((RelativeLayout) rootView, backArrowBtn,
          buttonCallRequest, container, dividerView, linearButtonChat, linearButtons,
          lyTakeOutOrder, processOrderBtn, recyclerViewSummary, textViewNoteDuplicate,
          textViewPartner, textViewTitle, toolbar, txtLocationAddress, txtLocationName,
          binding_viewHelpChat);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its package:type/name
    // form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
