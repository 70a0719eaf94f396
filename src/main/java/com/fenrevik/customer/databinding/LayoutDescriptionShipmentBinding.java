/*
 * Wraps the inflated layout_description_shipment view tree. Its ScrollView root holds image views,
 * a button, two EditText inputs, a TextView and a LinearLayout. The inflate overloads build the
 * tree from the layout resource and pass it to bind. bind resolves each child by ID once and keeps
 * it in a final public field. Callers read those fields directly and use getRoot to place the tree
 * on screen. An instance is only created after every lookup has succeeded, so no field is null
 * afterwards.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutDescriptionShipmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object here and in layoutDescriptionShipment.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView buttonCamera;

  @NonNull
  public final Button buttonSaveDescription;

  @NonNull
  public final ImageView closeImageOne;

  @NonNull
  public final ImageView closeImageThree;

  @NonNull
  public final ImageView closeImageTwo;

  @NonNull
  public final EditText descAddress;

  @NonNull
  public final EditText descriptionShipment;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView instruction;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final ScrollView layoutDescriptionShipment;

  @NonNull
  public final LinearLayout viewImages;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only once all views are
   * found.
   */
  private LayoutDescriptionShipmentBinding(@NonNull ScrollView rootView, @NonNull ImageView buttonCamera,
      @NonNull Button buttonSaveDescription, @NonNull ImageView closeImageOne,
      @NonNull ImageView closeImageThree, @NonNull ImageView closeImageTwo,
      @NonNull EditText descAddress, @NonNull EditText descriptionShipment,
      @NonNull ImageView imageOne, @NonNull ImageView imageThree, @NonNull ImageView imageTwo,
      @NonNull TextView instruction, @NonNull ScrollView layoutDescriptionShipment,
      @NonNull LinearLayout viewImages) {
    this.rootView = rootView;
    this.buttonCamera = buttonCamera;
    this.buttonSaveDescription = buttonSaveDescription;
    this.closeImageOne = closeImageOne;
    this.closeImageThree = closeImageThree;
    this.closeImageTwo = closeImageTwo;
    this.descAddress = descAddress;
    this.descriptionShipment = descriptionShipment;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.instruction = instruction;
    this.layoutDescriptionShipment = layoutDescriptionShipment;
    this.viewImages = viewImages;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDescriptionShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDescriptionShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only supplies layout params for the
    // root, and attaching happens separately, so bind always receives the inflated root and not
    // the parent.
    View root = inflater.inflate(R.layout.layout_description_shipment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDescriptionShipmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in an exception naming its ID.
    int id;
    // Labeled block: any break jumps past the return to the throw below, and id then still holds
    // the ID whose lookup failed.
    missingId: {
      // Lookups run in this fixed order, which decides which ID is reported. If closeImageTwo and
      // imageOne were both absent, the break after closeImageTwo fires first and its ID is named.
      id = R.id.buttonCamera;
      ImageView buttonCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonCamera == null) {
        break missingId;
      }

      id = R.id.buttonSaveDescription;
      Button buttonSaveDescription = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveDescription == null) {
        break missingId;
      }

      id = R.id.closeImageOne;
      ImageView closeImageOne = ViewBindings.findChildViewById(rootView, id);
      if (closeImageOne == null) {
        break missingId;
      }

      id = R.id.closeImageThree;
      ImageView closeImageThree = ViewBindings.findChildViewById(rootView, id);
      if (closeImageThree == null) {
        break missingId;
      }

      id = R.id.closeImageTwo;
      ImageView closeImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (closeImageTwo == null) {
        break missingId;
      }

      id = R.id.descAddress;
      EditText descAddress = ViewBindings.findChildViewById(rootView, id);
      if (descAddress == null) {
        break missingId;
      }

      id = R.id.descriptionShipment;
      EditText descriptionShipment = ViewBindings.findChildViewById(rootView, id);
      if (descriptionShipment == null) {
        break missingId;
      }

      id = R.id.imageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.imageThree;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.instruction;
      TextView instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }

      // The root is this view, so it is cast rather than searched for. id is not updated, and a
      // root that is not a ScrollView fails here with ClassCastException.
      ScrollView layoutDescriptionShipment = (ScrollView) rootView;

      id = R.id.viewImages;
      LinearLayout viewImages = ViewBindings.findChildViewById(rootView, id);
      if (viewImages == null) {
        break missingId;
      }

      // The same root is passed twice: once as the private rootView and once as the public
      // layoutDescriptionShipment.
      return new LayoutDescriptionShipmentBinding((ScrollView) rootView, buttonCamera,
          buttonSaveDescription, closeImageOne, closeImageThree, closeImageTwo, descAddress,
          descriptionShipment, imageOne, imageThree, imageTwo, instruction,
          layoutDescriptionShipment, viewImages);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
