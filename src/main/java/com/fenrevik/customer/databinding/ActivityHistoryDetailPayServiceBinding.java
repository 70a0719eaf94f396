/*
 * Binds the views of the pay-service history detail screen, whose root is a RelativeLayout, into
 * one object with final typed fields. inflate creates the layout and passes its root to bind, and
 * bind can also be called on a root inflated elsewhere. bind searches the root's subtree for each
 * required view in a fixed order; the four included sections (bill pay service, bill top-up,
 * header and progress) are found as plain views and then wrapped in their own binding classes. The
 * private constructor runs only after every lookup succeeds, so a returned binding never holds a
 * missing view; otherwise bind throws naming the first absent ID.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityHistoryDetailPayServiceBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it typed as RelativeLayout instead of plain
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView detailBill;

  @NonNull
  public final LinearLayout detailPay;

  /**
   * This and the next three fields are nested bindings, so views inside an included section are
   * reached through that binding's own fields, such as includeHeader's.
   */
  @NonNull
  public final LayoutDetailBillPayServiceHistoryBinding includeBillPayService;

  @NonNull
  public final LayoutBillTopupHistoyBinding includeBillTopup;

  @NonNull
  public final LayoutAppBarDetailHistoryPayServiceBinding includeHeader;

  @NonNull
  public final ProgressbarBinding includeProgress;

  @NonNull
  public final LinearLayout indications;

  @NonNull
  public final LinearLayout layoutAppBarService;

  /**
   * The same object as rootView, filled by a cast rather than a lookup, so no ID check covers it.
   */
  @NonNull
  public final RelativeLayout layoutHistoryPayService;

  @NonNull
  public final Button newPayService;

  @NonNull
  public final RecyclerView recyclerViewTotalsHistory;

  @NonNull
  public final NestedScrollView scrollCheckoutPayService;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView textViewBodyMessage;

  @NonNull
  public final TextView textViewTittleMessage;

  /**
   * Only stores its arguments and does no null checks; non-null values are ensured by bind, the
   * sole caller shown.
   */
  private ActivityHistoryDetailPayServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView detailBill,
      @NonNull LinearLayout detailPay,
      @NonNull LayoutDetailBillPayServiceHistoryBinding includeBillPayService,
      @NonNull LayoutBillTopupHistoyBinding includeBillTopup,
      @NonNull LayoutAppBarDetailHistoryPayServiceBinding includeHeader,
      @NonNull ProgressbarBinding includeProgress, @NonNull LinearLayout indications,
      @NonNull LinearLayout layoutAppBarService, @NonNull RelativeLayout layoutHistoryPayService,
      @NonNull Button newPayService, @NonNull RecyclerView recyclerViewTotalsHistory,
      @NonNull NestedScrollView scrollCheckoutPayService, @NonNull TextView terms,
      @NonNull TextView textViewBodyMessage, @NonNull TextView textViewTittleMessage) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.detailBill = detailBill;
    this.detailPay = detailPay;
    this.includeBillPayService = includeBillPayService;
    this.includeBillTopup = includeBillTopup;
    this.includeHeader = includeHeader;
    this.includeProgress = includeProgress;
    this.indications = indications;
    this.layoutAppBarService = layoutAppBarService;
    this.layoutHistoryPayService = layoutHistoryPayService;
    this.newPayService = newPayService;
    this.recyclerViewTotalsHistory = recyclerViewTotalsHistory;
    this.scrollCheckoutPayService = scrollCheckoutPayService;
    this.terms = terms;
    this.textViewBodyMessage = textViewBodyMessage;
    this.textViewTittleMessage = textViewTittleMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryDetailPayServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryDetailPayServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards, so bind gets the layout's root and
    // not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_history_detail_pay_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryDetailPayServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its ID into id first, so a break out of this labeled block leaves id set
    // to the first missing view, which the lines after the block report.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.detailBill;
      TextView detailBill = ViewBindings.findChildViewById(rootView, id);
      if (detailBill == null) {
        break missingId;
      }

      id = R.id.detailPay;
      LinearLayout detailPay = ViewBindings.findChildViewById(rootView, id);
      if (detailPay == null) {
        break missingId;
      }

      // Each included layout is first found as a plain View; the nested binding's bind then checks
      // that layout's own children and may throw its own exception.
      id = R.id.includeBillPayService;
      View includeBillPayService = ViewBindings.findChildViewById(rootView, id);
      if (includeBillPayService == null) {
        break missingId;
      }
      // The binding_ prefix keeps the wrapped binding apart from the raw include view of the same
      // name found just above.
      LayoutDetailBillPayServiceHistoryBinding binding_includeBillPayService = LayoutDetailBillPayServiceHistoryBinding.bind(includeBillPayService);

      id = R.id.includeBillTopup;
      View includeBillTopup = ViewBindings.findChildViewById(rootView, id);
      if (includeBillTopup == null) {
        break missingId;
      }
      LayoutBillTopupHistoyBinding binding_includeBillTopup = LayoutBillTopupHistoyBinding.bind(includeBillTopup);

      id = R.id.includeHeader;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      LayoutAppBarDetailHistoryPayServiceBinding binding_includeHeader = LayoutAppBarDetailHistoryPayServiceBinding.bind(includeHeader);

      id = R.id.includeProgress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      ProgressbarBinding binding_includeProgress = ProgressbarBinding.bind(includeProgress);

      id = R.id.indications;
      LinearLayout indications = ViewBindings.findChildViewById(rootView, id);
      if (indications == null) {
        break missingId;
      }

      id = R.id.layout_app_bar_service;
      LinearLayout layoutAppBarService = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBarService == null) {
        break missingId;
      }

      // Runs between lookups, so a view missing earlier in the order is reported before a root of
      // the wrong type would fail this cast with ClassCastException.
      RelativeLayout layoutHistoryPayService = (RelativeLayout) rootView;

      id = R.id.newPayService;
      Button newPayService = ViewBindings.findChildViewById(rootView, id);
      if (newPayService == null) {
        break missingId;
      }

      id = R.id.recyclerViewTotalsHistory;
      RecyclerView recyclerViewTotalsHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTotalsHistory == null) {
        break missingId;
      }

      id = R.id.scroll_checkout_pay_service;
      NestedScrollView scrollCheckoutPayService = ViewBindings.findChildViewById(rootView, id);
      if (scrollCheckoutPayService == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.textViewBodyMessage;
      TextView textViewBodyMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewBodyMessage == null) {
        break missingId;
      }

      id = R.id.textViewTittleMessage;
      TextView textViewTittleMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewTittleMessage == null) {
        break missingId;
      }

      // rootView is cast again here, so the root and layoutHistoryPayService end up as the same
      // view object.
      return new ActivityHistoryDetailPayServiceBinding((RelativeLayout) rootView, bottomLayout,
          detailBill, detailPay, binding_includeBillPayService, binding_includeBillTopup,
          binding_includeHeader, binding_includeProgress, indications, layoutAppBarService,
          layoutHistoryPayService, newPayService, recyclerViewTotalsHistory, scrollCheckoutPayService,
          terms, textViewBodyMessage, textViewTittleMessage);
    }
    // id still holds the ID whose lookup failed; getResourceName turns it into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
