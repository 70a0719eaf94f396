/*
 * Wraps the prizes screen layout (R.layout.activity_prizes) in an object with typed references to
 * ten views. These are the toolbar with its back and info buttons, the select and unselect-all
 * prize buttons, the add and not-use frames, the empty-list message, a progress bar and a
 * promotions button. The two inflate overloads inflate the layout and hand its root to bind. bind
 * resolves every view by id, in declaration order, before constructing the binding. A single
 * absent view makes the whole bind fail with a NullPointerException that names that view's
 * resource id, so no partially filled binding can exist.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityPrizesBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the view passed to bind, not a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * addBtn and notUseBtn are FrameLayout containers rather than Button widgets, so anything wired
   * to them acts on the frame as a whole.
   */
  @NonNull
  public final FrameLayout addBtn;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Button btnSelectPrize;

  @NonNull
  public final Button btnUnselectAllPrize;

  @NonNull
  public final ImageButton infoBtn;

  @NonNull
  public final TextView msgEmpty;

  @NonNull
  public final FrameLayout notUseBtn;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button promotionsView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPrizesBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout addBtn,
      @NonNull ImageButton backBtn, @NonNull Button btnSelectPrize,
      @NonNull Button btnUnselectAllPrize, @NonNull ImageButton infoBtn, @NonNull TextView msgEmpty,
      @NonNull FrameLayout notUseBtn, @NonNull ProgressBar progress,
      @NonNull Button promotionsView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.backBtn = backBtn;
    this.btnSelectPrize = btnSelectPrize;
    this.btnUnselectAllPrize = btnUnselectAllPrize;
    this.infoBtn = infoBtn;
    this.msgEmpty = msgEmpty;
    this.notUseBtn = notUseBtn;
    this.progress = progress;
    this.promotionsView = promotionsView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrizesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; inflating with attach false makes the call
    // return the layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.activity_prizes, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, since addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrizesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The order of the lookups decides which id is reported. If both info_btn and msg_empty were
    // missing, the break would happen at info_btn and only that name would appear in the message.
    missingId: {
      id = R.id.add_btn;
      FrameLayout addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_select_prize;
      Button btnSelectPrize = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPrize == null) {
        break missingId;
      }

      id = R.id.btn_unselect_all_prize;
      Button btnUnselectAllPrize = ViewBindings.findChildViewById(rootView, id);
      if (btnUnselectAllPrize == null) {
        break missingId;
      }

      id = R.id.info_btn;
      ImageButton infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      id = R.id.msg_empty;
      TextView msgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (msgEmpty == null) {
        break missingId;
      }

      id = R.id.not_use_btn;
      FrameLayout notUseBtn = ViewBindings.findChildViewById(rootView, id);
      if (notUseBtn == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.promotions_view;
      Button promotionsView = ViewBindings.findChildViewById(rootView, id);
      if (promotionsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all ten lookups passed. The cast throws ClassCastException if the root
      // passed to bind is not a LinearLayout.
      return new ActivityPrizesBinding((LinearLayout) rootView, addBtn, backBtn, btnSelectPrize,
          btnUnselectAllPrize, infoBtn, msgEmpty, notUseBtn, progress, promotionsView, toolbar);
    }
    // getResourceName turns the numeric id left in id into a readable "package:id/entry" name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
