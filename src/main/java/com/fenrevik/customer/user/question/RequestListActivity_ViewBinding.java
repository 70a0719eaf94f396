/*
 * Links RequestListActivity's annotated fields and its three click handlers to views in its
 * layout, and undoes those links in unbind. The one-argument constructor searches the window's
 * decor view, so it must run after setContentView. Each Utils lookup throws, naming the quoted
 * field or method, if the view is missing or of the wrong type. The three views that have
 * listeners are kept in their own fields, because unbind must detach those listeners after it has
 * cleared the target. A second call to unbind throws IllegalStateException.
 */
package com.fenrevik.customer.user.question;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.fenrevik.customer.R;

public class RequestListActivity_ViewBinding implements Unbinder {
  private RequestListActivity target;

  private View backBtnView;

  /**
   * Kept only so that unbind can remove the floating button's click listener.
   */
  private View newTicketView;

  /**
   * This view has no matching field on the activity. It is found only to attach
   * onViewClickedBackSlide, and it is kept so that unbind can detach it.
   */
  private View imageButtonCallBackView;

  @UiThread
  public RequestListActivity_ViewBinding(RequestListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestListActivity_ViewBinding(final RequestListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClickedBack'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    backBtnView = view;
    // Debounced, so a double tap triggers only one back press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedBack();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Bound as a field only; no listener is attached to this list.
    target.myTickets = Utils.findRequiredViewAsType(source, R.id.my_tickets, "field 'myTickets'", ListView.class);
    view = Utils.findRequiredView(source, R.id.new_ticket, "field 'newTicket' and method 'onViewClicked'");
    target.newTicket = Utils.castView(view, R.id.new_ticket, "field 'newTicket'", FloatingActionButton.class);
    newTicketView = view;
    // Debounced, so a rapid double tap on the floating button sends only one list request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.swipeRefreshList = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_list, "field 'swipeRefreshList'", SwipeRefreshLayout.class);
    target.slidingLayoutService = Utils.findRequiredViewAsType(source, R.id.slidingLayoutService, "field 'slidingLayoutService'", SlidingUpPanelLayout.class);
    target.recyclerViewCallRequest = Utils.findRequiredViewAsType(source, R.id.recyclerViewCallRequest, "field 'recyclerViewCallRequest'", RecyclerView.class);
    target.messageEmpty = Utils.findRequiredViewAsType(source, R.id.message_empty, "field 'messageEmpty'", TextView.class);
    // The lookup fails if the layout lacks imageButtonCallBack, even though the activity never
    // reads this view as a field.
    view = Utils.findRequiredView(source, R.id.imageButtonCallBack, "method 'onViewClickedBackSlide'");
    imageButtonCallBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedBackSlide();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestListActivity target = this.target;
    // Guards against unbinding twice, because target is nulled on the line after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.toolbar = null;
    target.myTickets = null;
    target.newTicket = null;
    target.progress = null;
    target.swipeRefreshList = null;
    target.slidingLayoutService = null;
    target.recyclerViewCallRequest = null;
    target.messageEmpty = null;

    // Each anonymous listener captures the activity, so removing them stops the bound views from
    // keeping the activity reachable.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    newTicketView.setOnClickListener(null);
    newTicketView = null;
    imageButtonCallBackView.setOnClickListener(null);
    imageButtonCallBackView = null;
  }
}
