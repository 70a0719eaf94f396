/*
 * Binds the activity_view_all_notifications layout, whose RelativeLayout root holds two toolbars,
 * a notification list, an empty-state container and several buttons and labels. inflate creates
 * the tree and hands the root to bind. bind resolves twelve children by ID in a fixed order and
 * throws a NullPointerException naming the first absent one. No public field refers to the root;
 * it is reachable only through getRoot.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityViewAllNotificationsBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  /**
   * Declared as TextView, so the view under buttonSelectAll must be a TextView or a subclass for
   * bind to succeed.
   */
  @NonNull public final TextView buttonSelectAll;

  /**
   * A LinearLayout container, not a single view; its children are not bound.
   */
  @NonNull public final LinearLayout emptyViewNotification;

  @NonNull public final ImageButton imageButtonBackNotification;

  @NonNull public final ImageButton imageButtonClose;

  @NonNull public final ImageButton imageButtonDelete;

  /**
   * The RecyclerView for the notification list; this class gives it no adapter or layout manager.
   */
  @NonNull public final RecyclerView listNotificationsHugoPay;

  @NonNull public final TextView textViewEmptyTransactions;

  @NonNull public final TextView textViewEmptyTransactions2;

  @NonNull public final TextView textViewTitleNavBar;

  @NonNull public final TextView textViewTitleNavBar2;

  /**
   * One of two separate Toolbar views, found under toolbar and toolbarEdit; both are required.
   */
  @NonNull public final Toolbar toolbar;

  @NonNull public final Toolbar toolbarEdit;

  /**
   * Private; instances come only from bind once all twelve lookups succeed.
   */
  private ActivityViewAllNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonSelectAll, @NonNull LinearLayout emptyViewNotification,
      @NonNull ImageButton imageButtonBackNotification, @NonNull ImageButton imageButtonClose,
      @NonNull ImageButton imageButtonDelete, @NonNull RecyclerView listNotificationsHugoPay,
      @NonNull TextView textViewEmptyTransactions, @NonNull TextView textViewEmptyTransactions2,
      @NonNull TextView textViewTitleNavBar, @NonNull TextView textViewTitleNavBar2,
      @NonNull Toolbar toolbar, @NonNull Toolbar toolbarEdit) {
    this.rootView = rootView;
    this.buttonSelectAll = buttonSelectAll;
    this.emptyViewNotification = emptyViewNotification;
    this.imageButtonBackNotification = imageButtonBackNotification;
    this.imageButtonClose = imageButtonClose;
    this.imageButtonDelete = imageButtonDelete;
    this.listNotificationsHugoPay = listNotificationsHugoPay;
    this.textViewEmptyTransactions = textViewEmptyTransactions;
    this.textViewEmptyTransactions2 = textViewEmptyTransactions2;
    this.textViewTitleNavBar = textViewTitleNavBar;
    this.textViewTitleNavBar2 = textViewTitleNavBar2;
    this.toolbar = toolbar;
    this.toolbarEdit = toolbarEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, which no public field refers to.
    return rootView;
  }

  @NonNull
  public static ActivityViewAllNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAllNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; the explicit addView attaches the root,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_view_all_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAllNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id changes before each search so that, after a break, it identifies the failing view. For
      // example, if imageButtonClose is absent, the three earlier lookups pass, id holds the
      // imageButtonClose ID, and the exception names it.
      id = R.id.buttonSelectAll;
      TextView buttonSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectAll == null) {
        break missingId;
      }

      id = R.id.empty_view_notification;
      LinearLayout emptyViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewNotification == null) {
        break missingId;
      }

      id = R.id.imageButtonBackNotification;
      ImageButton imageButtonBackNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBackNotification == null) {
        break missingId;
      }

      id = R.id.imageButtonClose;
      ImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = R.id.imageButtonDelete;
      ImageButton imageButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDelete == null) {
        break missingId;
      }

      id = R.id.listNotificationsHugoPay;
      RecyclerView listNotificationsHugoPay = ViewBindings.findChildViewById(rootView, id);
      if (listNotificationsHugoPay == null) {
        break missingId;
      }

      id = R.id.textViewEmptyTransactions;
      TextView textViewEmptyTransactions = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyTransactions == null) {
        break missingId;
      }

      id = R.id.textViewEmptyTransactions2;
      TextView textViewEmptyTransactions2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyTransactions2 == null) {
        break missingId;
      }

      id = R.id.textViewTitleNavBar;
      TextView textViewTitleNavBar = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleNavBar == null) {
        break missingId;
      }

      id = R.id.textViewTitleNavBar2;
      TextView textViewTitleNavBar2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleNavBar2 == null) {
        break missingId;
      }

      // This is the AppCompat Toolbar imported above, so the layout must use that class under
      // these IDs.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarEdit;
      Toolbar toolbarEdit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEdit == null) {
        break missingId;
      }

      // Every child is looked up and none is taken from the root; the cast requires the root to be
      // a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityViewAllNotificationsBinding((RelativeLayout) rootView, buttonSelectAll,
          emptyViewNotification, imageButtonBackNotification, imageButtonClose, imageButtonDelete,
          listNotificationsHugoPay, textViewEmptyTransactions, textViewEmptyTransactions2,
          textViewTitleNavBar, textViewTitleNavBar2, toolbar, toolbarEdit);
    }
    // getResourceName expands the int ID to its full name for the message; this line runs only
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
