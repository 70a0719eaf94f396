/*
 * Binds the views of AddressBookActivity's layout into the activity's fields and sends clicks on
 * four buttons to the activity's onViewClicked. unbind undoes all of it. The one-argument
 * constructor searches the window's decor view, and the two-argument constructor looks up each id
 * under the given root. Utils throws if a required view is missing or has the wrong type. The four
 * button views are kept in private fields so unbind can detach their listeners. unbind works once,
 * and a second call throws IllegalStateException.
 */
package com.fenrevik.customer.user.address.book.activity.view;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenrevik.customer.R;

public class AddressBookActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, and null afterwards marks the bindings as cleared.
   */
  private AddressBookActivity target;

  /**
   * Kept only so unbind can remove this button's click listener. The other three button fields
   * work the same way.
   */
  private View backButtonView;

  private View removeButtonView;

  private View addButtonView;

  private View selectAddressButtonView;

  @UiThread
  public AddressBookActivity_ViewBinding(AddressBookActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressBookActivity_ViewBinding(final AddressBookActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view is fetched untyped first because it serves both as the typed field and as the
    // listener host. castView then checks that it is an ImageButton.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'mBackButton' and method 'onViewClicked'");
    target.mBackButton = Utils.castView(view, R.id.back_btn, "field 'mBackButton'", ImageButton.class);
    backButtonView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been dispatched, so quick double taps reach doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four buttons share this handler, so the clicked view passed in is the only thing
        // that tells them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_btn, "field 'mRemoveBtn' and method 'onViewClicked'");
    target.mRemoveBtn = Utils.castView(view, R.id.remove_btn, "field 'mRemoveBtn'", ImageButton.class);
    removeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'mAddButton' and method 'onViewClicked'");
    target.mAddButton = Utils.castView(view, R.id.add_btn, "field 'mAddButton'", FloatingActionButton.class);
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_address_btn, "field 'mSelectAddressBtn' and method 'onViewClicked'");
    target.mSelectAddressBtn = Utils.castView(view, R.id.select_address_btn, "field 'mSelectAddressBtn'", Button.class);
    selectAddressButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only assigned to fields and get no listeners, so unbind only has to null
    // them.
    target.recyclerViewAddress = Utils.findRequiredViewAsType(source, R.id.recyclerViewAddress, "field 'recyclerViewAddress'", RecyclerView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoading'", ProgressBar.class);
    target.mSelectAddressContainer = Utils.findRequiredViewAsType(source, R.id.select_address_container, "field 'mSelectAddressContainer'", FrameLayout.class);
    target.linearEmptyViewAddress = Utils.findRequiredViewAsType(source, R.id.linearEmptyViewAddress, "field 'linearEmptyViewAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressBookActivity target = this.target;
    // Guards against a double unbind, which would otherwise hit null button views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that even a partly failed unbind cannot be repeated.
    this.target = null;

    target.toolbar = null;
    target.mBackButton = null;
    target.mRemoveBtn = null;
    target.mAddButton = null;
    target.mSelectAddressBtn = null;
    target.recyclerViewAddress = null;
    target.mLoading = null;
    target.mSelectAddressContainer = null;
    target.linearEmptyViewAddress = null;

    // Removing each listener drops the anonymous class's reference to the activity along with the
    // view reference.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    removeButtonView.setOnClickListener(null);
    removeButtonView = null;
    addButtonView.setOnClickListener(null);
    addButtonView = null;
    selectAddressButtonView.setOnClickListener(null);
    selectAddressButtonView = null;
  }
}
