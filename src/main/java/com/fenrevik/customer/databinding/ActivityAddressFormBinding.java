/*
 * Wraps the address form screen and exposes its children as non-null fields. These are five text
 * fields, a save button, a back button, three type options each with a layout and an icon, and a
 * progress bar. All sit under a LinearLayout root that is also exposed as layoutFormAddress.
 * inflate produces the view tree and passes it to bind, which resolves each child by ID in a fixed
 * order. The first child not found stops the search and raises an exception naming it.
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
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityAddressFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSaveAddress;

  @NonNull
  public final EditText editTextAddress;

  @NonNull
  public final EditText editTextCity;

  @NonNull
  public final EditText editTextDepto;

  @NonNull
  public final EditText editTextNumHouse;

  @NonNull
  public final EditText editTextReference;

  @NonNull
  public final ImageView iconHouseType;

  @NonNull
  public final ImageView iconOfficeType;

  @NonNull
  public final ImageView iconOtherType;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final LinearLayout layoutFormAddress;

  @NonNull
  public final LinearLayout layoutHomeType;

  @NonNull
  public final LinearLayout layoutOfficeType;

  @NonNull
  public final LinearLayout layoutOtherType;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityAddressFormBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSaveAddress, @NonNull EditText editTextAddress,
      @NonNull EditText editTextCity, @NonNull EditText editTextDepto,
      @NonNull EditText editTextNumHouse, @NonNull EditText editTextReference,
      @NonNull ImageView iconHouseType, @NonNull ImageView iconOfficeType,
      @NonNull ImageView iconOtherType, @NonNull ImageButton imageButtonBack,
      @NonNull LinearLayout layoutFormAddress, @NonNull LinearLayout layoutHomeType,
      @NonNull LinearLayout layoutOfficeType, @NonNull LinearLayout layoutOtherType,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.buttonSaveAddress = buttonSaveAddress;
    this.editTextAddress = editTextAddress;
    this.editTextCity = editTextCity;
    this.editTextDepto = editTextDepto;
    this.editTextNumHouse = editTextNumHouse;
    this.editTextReference = editTextReference;
    this.iconHouseType = iconHouseType;
    this.iconOfficeType = iconOfficeType;
    this.iconOtherType = iconOtherType;
    this.imageButtonBack = imageButtonBack;
    this.layoutFormAddress = layoutFormAddress;
    this.layoutHomeType = layoutHomeType;
    this.layoutOfficeType = layoutOfficeType;
    this.layoutOtherType = layoutOtherType;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is done by addView below, so the binding's root is the
    // inflated view itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_address_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fourteen lookups run in field order, and id is set before each one, so a break leaves id on
    // the first missing view. For example, if editTextDepto is absent, the first three lookups
    // succeed, id stays R.id.editTextDepto, and the remaining ten are skipped.
    missingId: {
      id = R.id.buttonSaveAddress;
      Button buttonSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveAddress == null) {
        break missingId;
      }

      id = R.id.editTextAddress;
      EditText editTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddress == null) {
        break missingId;
      }

      id = R.id.editTextCity;
      EditText editTextCity = ViewBindings.findChildViewById(rootView, id);
      if (editTextCity == null) {
        break missingId;
      }

      id = R.id.editTextDepto;
      EditText editTextDepto = ViewBindings.findChildViewById(rootView, id);
      if (editTextDepto == null) {
        break missingId;
      }

      id = R.id.editTextNumHouse;
      EditText editTextNumHouse = ViewBindings.findChildViewById(rootView, id);
      if (editTextNumHouse == null) {
        break missingId;
      }

      id = R.id.editTextReference;
      EditText editTextReference = ViewBindings.findChildViewById(rootView, id);
      if (editTextReference == null) {
        break missingId;
      }

      id = R.id.icon_house_type;
      ImageView iconHouseType = ViewBindings.findChildViewById(rootView, id);
      if (iconHouseType == null) {
        break missingId;
      }

      id = R.id.icon_office_type;
      ImageView iconOfficeType = ViewBindings.findChildViewById(rootView, id);
      if (iconOfficeType == null) {
        break missingId;
      }

      id = R.id.icon_other_type;
      ImageView iconOtherType = ViewBindings.findChildViewById(rootView, id);
      if (iconOtherType == null) {
        break missingId;
      }

      id = R.id.imageButtonBack;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      // Taken from the root between lookups without changing id. A root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout layoutFormAddress = (LinearLayout) rootView;

      id = R.id.layout_home_type;
      LinearLayout layoutHomeType = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeType == null) {
        break missingId;
      }

      id = R.id.layout_office_type;
      LinearLayout layoutOfficeType = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfficeType == null) {
        break missingId;
      }

      id = R.id.layout_other_type;
      LinearLayout layoutOtherType = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherType == null) {
        break missingId;
      }

      // This is the last lookup; the binding is built only after it succeeds.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as layoutFormAddress.
      return new ActivityAddressFormBinding((LinearLayout) rootView, buttonSaveAddress,
          editTextAddress, editTextCity, editTextDepto, editTextNumHouse, editTextReference,
          iconHouseType, iconOfficeType, iconOtherType, imageButtonBack, layoutFormAddress,
          layoutHomeType, layoutOfficeType, layoutOtherType, progressBar);
    }
    // id holds the failed lookup's ID, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
