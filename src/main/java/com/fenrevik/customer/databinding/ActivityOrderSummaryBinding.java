/*
 * Holds typed references to the views of the activity_order_summary layout, so callers can reach
 * them without doing their own lookups. Instances come only from bind. You can call bind on an
 * existing view tree, or use an inflate overload, which inflates the layout and then calls bind.
 * bind looks up sixteen descendants by id in a fixed order and passes them, with the root, to the
 * private constructor. The first id that is not found ends the lookups with a NullPointerException
 * naming it. The root must be a RelativeLayout, and it is exposed both through getRoot and as the
 * container field.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOrderSummaryBinding implements ViewBinding {
  /**
   * The view the binding was built from; getRoot returns it, and the container field points to the
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backArrowBtn;

  @NonNull
  public final Button buttonChangeLocation;

  @NonNull
  public final CircleImageView circleImageView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageButton imgCancelOrder;

  @NonNull
  public final LinearLayout layoutSimilarProducts;

  @NonNull
  public final Button processOrderBtn;

  @NonNull
  public final LinearLayout processWrapper;

  @NonNull
  public final LinearLayout stockValidationBanner;

  @NonNull
  public final RecyclerView summary;

  @NonNull
  public final SwitchCompat switchSimilarProduct;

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

  @NonNull
  public final TextView txtContentBanner;

  /**
   * Private so that bind is the only way to build an instance, which means every field has passed
   * a null check before it is stored.
   */
  private ActivityOrderSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backArrowBtn, @NonNull Button buttonChangeLocation,
      @NonNull CircleImageView circleImageView, @NonNull RelativeLayout container,
      @NonNull ImageButton imgCancelOrder, @NonNull LinearLayout layoutSimilarProducts,
      @NonNull Button processOrderBtn, @NonNull LinearLayout processWrapper,
      @NonNull LinearLayout stockValidationBanner, @NonNull RecyclerView summary,
      @NonNull SwitchCompat switchSimilarProduct, @NonNull TextView textViewCancelOrder,
      @NonNull TextView textViewCommerceCategory, @NonNull TextView textViewCommerceName,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView txtContentBanner) {
    this.rootView = rootView;
    this.backArrowBtn = backArrowBtn;
    this.buttonChangeLocation = buttonChangeLocation;
    this.circleImageView = circleImageView;
    this.container = container;
    this.imgCancelOrder = imgCancelOrder;
    this.layoutSimilarProducts = layoutSimilarProducts;
    this.processOrderBtn = processOrderBtn;
    this.processWrapper = processWrapper;
    this.stockValidationBanner = stockValidationBanner;
    this.summary = summary;
    this.switchSimilarProduct = switchSimilarProduct;
    this.textViewCancelOrder = textViewCancelOrder;
    this.textViewCommerceCategory = textViewCommerceCategory;
    this.textViewCommerceName = textViewCommerceName;
    this.title = title;
    this.toolbar = toolbar;
    this.txtContentBanner = txtContentBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent, while leaving the attach step to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_order_summary, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if a required view is missing, the exception is
      // thrown after the root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSummaryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back_arrow_btn;
      // findChildViewById returns null when no descendant carries the id; the break then skips all
      // later lookups, so only the first missing id is reported.
      ImageButton backArrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (backArrowBtn == null) {
        break missingId;
      }

      id = R.id.buttonChangeLocation;
      Button buttonChangeLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeLocation == null) {
        break missingId;
      }

      id = R.id.circleImageView;
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      // This cast runs in the middle of the lookups: a root that is not a RelativeLayout fails
      // here with ClassCastException, after the first three ids were found, rather than with the
      // missing-view message.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.imgCancelOrder;
      ImageButton imgCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelOrder == null) {
        break missingId;
      }

      id = R.id.layout_similar_products;
      LinearLayout layoutSimilarProducts = ViewBindings.findChildViewById(rootView, id);
      if (layoutSimilarProducts == null) {
        break missingId;
      }

      id = R.id.processOrderBtn;
      Button processOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (processOrderBtn == null) {
        break missingId;
      }

      id = R.id.process_wrapper;
      LinearLayout processWrapper = ViewBindings.findChildViewById(rootView, id);
      if (processWrapper == null) {
        break missingId;
      }

      id = R.id.stockValidationBanner;
      LinearLayout stockValidationBanner = ViewBindings.findChildViewById(rootView, id);
      if (stockValidationBanner == null) {
        break missingId;
      }

      id = R.id.summary;
      RecyclerView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.switchSimilarProduct;
      SwitchCompat switchSimilarProduct = ViewBindings.findChildViewById(rootView, id);
      if (switchSimilarProduct == null) {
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

      id = R.id.txt_content_banner;
      TextView txtContentBanner = ViewBindings.findChildViewById(rootView, id);
      if (txtContentBanner == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root is cast again to match the
      // constructor's RelativeLayout parameter.
      return new ActivityOrderSummaryBinding((RelativeLayout) rootView, backArrowBtn,
          buttonChangeLocation, circleImageView, container, imgCancelOrder, layoutSimilarProducts,
          processOrderBtn, processWrapper, stockValidationBanner, summary, switchSimilarProduct,
          textViewCancelOrder, textViewCommerceCategory, textViewCommerceName, title, toolbar,
          txtContentBanner);
    }
    // id still holds the last id tried, which is the one that failed. For example, if only the
    // toolbar is absent, the lookups pass through title, stop at R.id.toolbar, and the message
    // ends with the resource name id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the name, not as a null return,
    // so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
