/*
 * Gives typed access to the views of the order-process layout: a back button, a circular image, a
 * summary list, a toolbar and several text labels. inflate creates the tree from that layout and
 * calls bind. bind fetches each child by ID in a fixed order and throws on the first absent one,
 * so callers get either a binding with every field set or an exception. The container field and
 * getRoot both return the root RelativeLayout.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOrderProcessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backArrowBtn;

  @NonNull
  public final CircleImageView circleImageView;

  /**
   * Set from the root view itself in bind rather than from a child lookup, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView summary;

  @NonNull
  public final TextView textViewCancelOrder;

  @NonNull
  public final TextView textViewCommerceCategory;

  @NonNull
  public final TextView textViewCommerceName;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityOrderProcessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backArrowBtn, @NonNull CircleImageView circleImageView,
      @NonNull RelativeLayout container, @NonNull RecyclerView summary,
      @NonNull TextView textViewCancelOrder, @NonNull TextView textViewCommerceCategory,
      @NonNull TextView textViewCommerceName, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backArrowBtn = backArrowBtn;
    this.circleImageView = circleImageView;
    this.container = container;
    this.summary = summary;
    this.textViewCancelOrder = textViewCancelOrder;
    this.textViewCommerceCategory = textViewCommerceCategory;
    this.textViewCommerceName = textViewCommerceName;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityOrderProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given. The parent only supplies
    // layout params, and the addView below attaches the view only when requested.
    View root = inflater.inflate(R.layout.activity_order_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderProcessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in field order, and id tracks the current one. For example, if summary is null,
    // the break leaves id equal to R.id.summary and the message names that resource.
    missingId: {
      id = R.id.back_arrow_btn;
      ImageButton backArrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (backArrowBtn == null) {
        break missingId;
      }

      id = R.id.circleImageView;
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      // The root cannot be missing, so there is no null check. A root that is not a RelativeLayout
      // throws a ClassCastException here, before any later lookup runs.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.summary;
      RecyclerView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.textViewCancelOrder;
      TextView textViewCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelOrder == null) {
        break missingId;
      }

      id = R.id.textViewCommerceCategory;
      TextView textViewCommerceCategory = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommerceCategory == null) {
        break missingId;
      }

      id = R.id.textViewCommerceName;
      TextView textViewCommerceName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommerceName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Built only once all eight child lookups have succeeded.
      return new ActivityOrderProcessBinding((RelativeLayout) rootView, backArrowBtn,
          circleImageView, container, summary, textViewCancelOrder, textViewCommerceCategory,
          textViewCommerceName, title, toolbar);
    }
    // Reached only through a break; the message carries the resource name, which is easier to
    // trace than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
