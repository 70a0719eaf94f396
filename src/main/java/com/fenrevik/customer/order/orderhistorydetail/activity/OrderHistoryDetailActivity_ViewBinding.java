/*
 * Binds the order-history detail activity's layout views to its fields and sends clicks on five
 * views to its onViewClicked handler. The constructor finds each view by id under a root view,
 * checks its type, stores it in the activity and attaches click listeners. The five clickable
 * views are also kept in this object's own fields so that unbind can detach their listeners.
 * unbind undoes the binding and may run only once per instance, since a second call throws.
 */
package com.fenrevik.customer.order.orderhistorydetail.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenrevik.customer.R;

public class OrderHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind detects that bindings
   * were already cleared.
   */
  private OrderHistoryDetailActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the same holds for the four view
   * fields below.
   */
  private View backArrowBtnView;

  private View btnChatView;

  private View buttonCallRequestView;

  private View processOrderBtnView;

  private View textViewFinishHelpView;

  @UiThread
  public OrderHistoryDetailActivity_ViewBinding(OrderHistoryDetailActivity target) {
    // Uses the window's decor view as the search root. findRequiredView fails when an id is
    // absent, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderHistoryDetailActivity_ViewBinding(final OrderHistoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description string appears only in the error raised when the id is missing, so it names
    // both the field and the handler that need this view.
    view = Utils.findRequiredView(source, R.id.back_arrow_btn, "field 'backArrowBtn' and method 'onViewClicked'");
    // castView checks the view against ImageButton and reports a mismatch under the field name,
    // rather than letting a ClassCastException surface later.
    target.backArrowBtn = Utils.castView(view, R.id.back_arrow_btn, "field 'backArrowBtn'", ImageButton.class);
    backArrowBtnView = view;
    // The debouncing listener drops a click that arrives before an earlier one has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same handler with the clicked view, so the activity must
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.textViewPartner = Utils.findRequiredViewAsType(source, R.id.textViewPartner, "field 'textViewPartner'", TextView.class);
    target.textViewNoteDuplicate = Utils.findRequiredViewAsType(source, R.id.textViewNoteDuplicate, "field 'textViewNoteDuplicate'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", ProgressBar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.recyclerViewSummary = Utils.findRequiredViewAsType(source, R.id.recyclerViewSummary, "field 'recyclerViewSummary'", RecyclerView.class);
    target.contentBtnChat = Utils.findRequiredViewAsType(source, R.id.contentBtnChat, "field 'contentBtnChat'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btnChat, "field 'btnChat' and method 'onViewClicked'");
    target.btnChat = Utils.castView(view, R.id.btnChat, "field 'btnChat'", FloatingActionButton.class);
    btnChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.notiBadge = Utils.findRequiredViewAsType(source, R.id.notiBadge, "field 'notiBadge'", TextView.class);
    target.linearButtons = Utils.findRequiredViewAsType(source, R.id.linearButtons, "field 'linearButtons'", LinearLayout.class);
    target.viewHelpChat = Utils.findRequiredViewAsType(source, R.id.viewHelpChat, "field 'viewHelpChat'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.buttonCallRequest, "field 'buttonCallRequest' and method 'onViewClicked'");
    target.buttonCallRequest = Utils.castView(view, R.id.buttonCallRequest, "field 'buttonCallRequest'", Button.class);
    buttonCallRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buttonCallRequestHelp = Utils.findRequiredViewAsType(source, R.id.buttonCallRequestHelp, "field 'buttonCallRequestHelp'", Button.class);
    target.lyTakeout = Utils.findRequiredViewAsType(source, R.id.lyTakeOutOrder, "field 'lyTakeout'", LinearLayout.class);
    target.txtLocationName = Utils.findRequiredViewAsType(source, R.id.txtLocationName, "field 'txtLocationName'", TextView.class);
    target.txtLocationAddress = Utils.findRequiredViewAsType(source, R.id.txtLocationAddress, "field 'txtLocationAddress'", TextView.class);
    target.txtMessageChat = Utils.findRequiredViewAsType(source, R.id.txtMessageChat, "field 'txtMessageChat'", TextView.class);
    // processOrderBtn is not given to the activity as a field; it only gets a listener, so this
    // binding holds the only reference needed for unbind.
    view = Utils.findRequiredView(source, R.id.processOrderBtn, "method 'onViewClicked'");
    processOrderBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like processOrderBtn, textViewFinishHelp is bound for clicks only, with no activity field.
    view = Utils.findRequiredView(source, R.id.textViewFinishHelp, "method 'onViewClicked'");
    textViewFinishHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a second
    // call hits the null check and throws.
    OrderHistoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to views that belong to the
    // released layout.
    target.toolbar = null;
    target.backArrowBtn = null;
    target.textViewTitle = null;
    target.textViewPartner = null;
    target.textViewNoteDuplicate = null;
    target.loadingView = null;
    target.container = null;
    target.recyclerViewSummary = null;
    target.contentBtnChat = null;
    target.btnChat = null;
    target.notiBadge = null;
    target.linearButtons = null;
    target.viewHelpChat = null;
    target.buttonCallRequest = null;
    target.buttonCallRequestHelp = null;
    target.lyTakeout = null;
    target.txtLocationName = null;
    target.txtLocationAddress = null;
    target.txtMessageChat = null;

    // Each anonymous listener captures the activity, so removing it keeps the views from holding
    // the activity after unbind.
    backArrowBtnView.setOnClickListener(null);
    backArrowBtnView = null;
    btnChatView.setOnClickListener(null);
    btnChatView = null;
    buttonCallRequestView.setOnClickListener(null);
    buttonCallRequestView = null;
    processOrderBtnView.setOnClickListener(null);
    processOrderBtnView = null;
    textViewFinishHelpView.setOnClickListener(null);
    textViewFinishHelpView = null;
  }
}
