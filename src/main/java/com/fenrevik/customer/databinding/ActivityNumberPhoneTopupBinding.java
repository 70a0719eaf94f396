/*
 * Binds the views of the activity_number_phone_topup layout: an app bar with a toolbar and back
 * button, a phone input with a flag and area-code display, several container layouts and a save
 * button. inflate builds the tree from the layout and calls bind. bind finds thirteen children by
 * id in field order and treats the root LinearLayout as layoutNewPhone, failing on the first
 * missing view. The resulting object keeps the root for getRoot and exposes every view as a final
 * field.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenrevik.customer.R;

public final class ActivityNumberPhoneTopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The material-library app bar wrapping the toolbar, required by bind like every other child.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout backgroundLayout;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final RelativeLayout frameOptions;

  @NonNull
  public final ImageButton imageButtonBackNumberPhone;

  @NonNull
  public final ImageView imageViewFlag;

  /**
   * Same object as rootView, since the root of the layout is the view with this id.
   */
  @NonNull
  public final LinearLayout layoutNewPhone;

  @NonNull
  public final LinearLayout layoutNumber;

  @NonNull
  public final LinearLayout linearCodeArea;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final Button saveNewPhone;

  @NonNull
  public final TextView textViewCodeArea;

  @NonNull
  public final TextView textViewTittle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private and reached only from bind, so a binding never exists with a view that failed its
   * lookup.
   */
  private ActivityNumberPhoneTopupBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout backgroundLayout,
      @NonNull EditText editTextPhone, @NonNull RelativeLayout frameOptions,
      @NonNull ImageButton imageButtonBackNumberPhone, @NonNull ImageView imageViewFlag,
      @NonNull LinearLayout layoutNewPhone, @NonNull LinearLayout layoutNumber,
      @NonNull LinearLayout linearCodeArea, @NonNull RelativeLayout relativeContainer,
      @NonNull Button saveNewPhone, @NonNull TextView textViewCodeArea,
      @NonNull TextView textViewTittle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backgroundLayout = backgroundLayout;
    this.editTextPhone = editTextPhone;
    this.frameOptions = frameOptions;
    this.imageButtonBackNumberPhone = imageButtonBackNumberPhone;
    this.imageViewFlag = imageViewFlag;
    this.layoutNewPhone = layoutNewPhone;
    this.layoutNumber = layoutNumber;
    this.linearCodeArea = linearCodeArea;
    this.relativeContainer = relativeContainer;
    this.saveNewPhone = saveNewPhone;
    this.textViewCodeArea = textViewCodeArea;
    this.textViewTittle = textViewTittle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberPhoneTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberPhoneTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater only borrows the parent's layout params. Joining
    // happens below through addView, which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_number_phone_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberPhoneTopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // The first lookup in a chain of thirteen. The order decides which id is reported when more
      // than one view is missing.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.background_layout;
      LinearLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      EditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.frameOptions;
      RelativeLayout frameOptions = ViewBindings.findChildViewById(rootView, id);
      if (frameOptions == null) {
        break missingId;
      }

      id = R.id.imageButtonBackNumberPhone;
      ImageButton imageButtonBackNumberPhone = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBackNumberPhone == null) {
        break missingId;
      }

      id = R.id.imageViewFlag;
      ImageView imageViewFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFlag == null) {
        break missingId;
      }

      // findChildViewById cannot match the root's own id, so the root is cast instead of searched.
      // The cast leaves id unchanged, which is harmless because no lookup can fail between here
      // and the next assignment.
      LinearLayout layoutNewPhone = (LinearLayout) rootView;

      id = R.id.layout_number;
      LinearLayout layoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumber == null) {
        break missingId;
      }

      id = R.id.linearCodeArea;
      LinearLayout linearCodeArea = ViewBindings.findChildViewById(rootView, id);
      if (linearCodeArea == null) {
        break missingId;
      }

      id = R.id.relativeContainer;
      RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      id = R.id.saveNewPhone;
      Button saveNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (saveNewPhone == null) {
        break missingId;
      }

      id = R.id.textViewCodeArea;
      TextView textViewCodeArea = ViewBindings.findChildViewById(rootView, id);
      if (textViewCodeArea == null) {
        break missingId;
      }

      id = R.id.textView_Tittle;
      TextView textViewTittle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTittle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar is the same constant used by other layouts with a view of that id name. Only
      // this root's descendants are searched, so the match is always this layout's own toolbar.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only once all thirteen lookups have succeeded. The root is passed twice, once as
      // rootView and once as layoutNewPhone, and the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityNumberPhoneTopupBinding((LinearLayout) rootView, appBarLayout,
          backgroundLayout, editTextPhone, frameOptions, imageButtonBackNumberPhone, imageViewFlag,
          layoutNewPhone, layoutNumber, linearCodeArea, relativeContainer, saveNewPhone,
          textViewCodeArea, textViewTittle, toolbar);
    }
    // id holds the last lookup attempted. For example, if saveNewPhone is missing, the ten lookups
    // before it succeed and the message names com.fenrevik.customer:id/saveNewPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
