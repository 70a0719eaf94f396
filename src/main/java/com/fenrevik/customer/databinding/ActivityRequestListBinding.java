/*
 * Binds the request-list screen's view tree to typed fields, so callers reach each widget without
 * their own lookups. Both inflate overloads build R.layout.activity_request_list and hand its root
 * to bind. bind finds every child by id in a fixed order and builds the binding only when all of
 * them are present. The root is a SlidingUpPanelLayout, exposed both by getRoot and by
 * slidingLayoutService. An absent child ends binding with a NullPointerException naming the first
 * missing id.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.fenrevik.customer.R;

public final class ActivityRequestListBinding implements ViewBinding {
  /**
   * Holds the same object as slidingLayoutService and is what getRoot returns.
   */
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextView messageEmpty;

  @NonNull
  public final ListView myTickets;

  @NonNull
  public final FloatingActionButton newTicket;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SlidingUpPanelLayout slidingLayoutService;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshList;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRequestListBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull ImageButton backBtn, @NonNull TextView messageEmpty, @NonNull ListView myTickets,
      @NonNull FloatingActionButton newTicket, @NonNull ProgressBar progress,
      @NonNull SlidingUpPanelLayout slidingLayoutService,
      @NonNull SwipeRefreshLayout swipeRefreshList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.messageEmpty = messageEmpty;
    this.myTickets = myTickets;
    this.newTicket = newTicket;
    this.progress = progress;
    this.slidingLayoutService = slidingLayoutService;
    this.swipeRefreshList = swipeRefreshList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build layout params from parent.
    // Attaching is done by hand afterwards, so bind always gets the layout's own root rather than
    // the parent, which inflate with attach true would return.
    View root = inflater.inflate(R.layout.activity_request_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the absent view. Once
    // one lookup fails, no later view is searched.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.message_empty;
      TextView messageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (messageEmpty == null) {
        break missingId;
      }

      id = R.id.my_tickets;
      ListView myTickets = ViewBindings.findChildViewById(rootView, id);
      if (myTickets == null) {
        break missingId;
      }

      id = R.id.new_ticket;
      FloatingActionButton newTicket = ViewBindings.findChildViewById(rootView, id);
      if (newTicket == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The panel is the root itself rather than a child, so it is taken by cast instead of a
      // lookup. A root of another type fails here with ClassCastException.
      SlidingUpPanelLayout slidingLayoutService = (SlidingUpPanelLayout) rootView;

      id = R.id.swipe_refresh_list;
      SwipeRefreshLayout swipeRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityRequestListBinding((SlidingUpPanelLayout) rootView, backBtn, messageEmpty,
          myTickets, newTicket, progress, slidingLayoutService, swipeRefreshList, toolbar);
    }
    // Reached only by break. getResourceName turns the numeric id into a package:type/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
