/*
 * Binds the views of the activity_notifications_hugo_pay layout, a RelativeLayout holding a list,
 * an empty-state group, two toolbars and several buttons and titles. inflate builds the tree and
 * passes its root to bind. bind resolves twelve children by id in a fixed order and stops at the
 * first one missing. When all are found, it passes them with the root to the private constructor,
 * and the resulting object exposes them as final fields.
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

public final class ActivityNotificationsHugoPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonSelectAll;

  @NonNull
  public final LinearLayout emptyViewNotification;

  @NonNull
  public final ImageButton imageButtonBackNotification;

  @NonNull
  public final ImageButton imageButtonClose;

  @NonNull
  public final ImageButton imageButtonDelete;

  @NonNull
  public final RecyclerView listNotificationsHugoPay;

  @NonNull
  public final TextView textViewEmptyTransactions;

  @NonNull
  public final TextView textViewEmptyTransactions2;

  @NonNull
  public final TextView textViewTitleNavBar;

  @NonNull
  public final TextView textViewTitleNavBar2;

  /**
   * Looked up by the id toolbar, separately from toolbarEdit below. bind requires both Toolbar
   * views to exist in the layout at the same time.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbarEdit;

  /**
   * Private and called only from bind, so every field of a constructed instance refers to a view
   * that was actually found.
   */
  private ActivityNotificationsHugoPayBinding(@NonNull RelativeLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsHugoPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsHugoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but is not joined here. The explicit addView
    // below does that, so true must come with a non-null parent.
    View root = inflater.inflate(R.layout.activity_notifications_hugo_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsHugoPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one is
      // reported. For example, if buttonSelectAll and toolbar are both absent, buttonSelectAll is
      // named.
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
      // The lookup returns whatever view has this id, typed by assignment. A view of another class
      // under the same id would fail with a ClassCastException rather than the missing-view error.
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

      id = R.id.toolbar;
      // R.id.toolbar is a single constant shared by every layout that uses that id name. The
      // search is confined to this root, so a toolbar in another layout cannot satisfy it.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarEdit;
      Toolbar toolbarEdit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEdit == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null. The root is cast to RelativeLayout,
      // which throws ClassCastException if the layout's root is another type.
      return new ActivityNotificationsHugoPayBinding((RelativeLayout) rootView, buttonSelectAll,
          emptyViewNotification, imageButtonBackNotification, imageButtonClose, imageButtonDelete,
          listNotificationsHugoPay, textViewEmptyTransactions, textViewEmptyTransactions2,
          textViewTitleNavBar, textViewTitleNavBar2, toolbar, toolbarEdit);
    }
    // getResourceName gives the full name in package:type/entry form, such as
    // com.fenrevik.customer:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only toolbarEdit is absent, the first eleven lookups succeed and id is left
    // at R.id.toolbarEdit, so the exception names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
