/*
 * Inflates the mandatory audio permissions screen, whose root is a ScrollView, and resolves its
 * child views into fields in a single pass. Inflation and lookup are done together in inflate: the
 * layout is inflated without a parent, then twenty-one children are found by id in a fixed order,
 * and the first missing one stops the process with a NullPointerException naming its id. Only
 * btnOpenSettings is public; the remaining views are held in private fields, and the root is
 * reachable through both getRootScrollView and getRoot.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class OnboardSdkAudioPermissionsMandatoryBinding implements ViewBinding {
  /**
   * Returned by both getRootScrollView and getRoot; it is the same object as scrollView.
   */
  @NonNull
  private final ScrollView rootScrollView;

  @NonNull
  public final IncodeButton btnOpenSettings;

  /**
   * Not looked up by id: inflate assigns the root view itself here, so it is identical to
   * rootScrollView.
   */
  @NonNull
  private ScrollView scrollView;

  /**
   * Stored as plain View, so inflate does no cast and accepts any view type carrying the matching
   * id.
   */
  @NonNull
  private View horizontalLine1;

  @NonNull
  private View horizontalLine2;

  @NonNull
  private View horizontalLine3;

  @NonNull
  private View horizontalLine4;

  @NonNull
  private ImageView imgSettings;

  @NonNull
  private ImageView imgSwitchToggle;

  @NonNull
  private IncodeTextView tvDisclaimer;

  /**
   * The five list item views and five order number views are separate fields with separate ids;
   * each is looked up and null-checked independently, so adding a sixth pair needs a new field,
   * constructor parameter, lookup and argument.
   */
  @NonNull
  private IncodeTextView tvInstructionsListItem1;

  @NonNull
  private IncodeTextView tvInstructionsListItem2;

  @NonNull
  private IncodeTextView tvInstructionsListItem3;

  @NonNull
  private IncodeTextView tvInstructionsListItem4;

  @NonNull
  private IncodeTextView tvInstructionsListItem5;

  @NonNull
  private IncodeTextView tvInstructionsListItemOrderNumber1;

  @NonNull
  private IncodeTextView tvInstructionsListItemOrderNumber2;

  @NonNull
  private IncodeTextView tvInstructionsListItemOrderNumber3;

  @NonNull
  private IncodeTextView tvInstructionsListItemOrderNumber4;

  @NonNull
  private IncodeTextView tvInstructionsListItemOrderNumber5;

  @NonNull
  private IncodeTextView tvInstructionsListTitle;

  @NonNull
  private IncodeTextView tvSubtitle;

  @NonNull
  private IncodeTextView tvTitle;

  /**
   * Private so instances come only from inflate, which guarantees every argument is non-null; the
   * argument order here must match the call in inflate, since many parameters share the
   * IncodeTextView type and a swap would compile without error.
   */
  private OnboardSdkAudioPermissionsMandatoryBinding(@NonNull ScrollView rootScrollView,
      @NonNull IncodeButton btnOpenSettings, @NonNull ScrollView scrollView,
      @NonNull View horizontalLine1, @NonNull View horizontalLine2, @NonNull View horizontalLine3,
      @NonNull View horizontalLine4, @NonNull ImageView imgSettings,
      @NonNull ImageView imgSwitchToggle, @NonNull IncodeTextView tvDisclaimer,
      @NonNull IncodeTextView tvInstructionsListItem1,
      @NonNull IncodeTextView tvInstructionsListItem2,
      @NonNull IncodeTextView tvInstructionsListItem3,
      @NonNull IncodeTextView tvInstructionsListItem4,
      @NonNull IncodeTextView tvInstructionsListItem5,
      @NonNull IncodeTextView tvInstructionsListItemOrderNumber1,
      @NonNull IncodeTextView tvInstructionsListItemOrderNumber2,
      @NonNull IncodeTextView tvInstructionsListItemOrderNumber3,
      @NonNull IncodeTextView tvInstructionsListItemOrderNumber4,
      @NonNull IncodeTextView tvInstructionsListItemOrderNumber5,
      @NonNull IncodeTextView tvInstructionsListTitle, @NonNull IncodeTextView tvSubtitle,
      @NonNull IncodeTextView tvTitle) {
    this.rootScrollView = rootScrollView;
    this.btnOpenSettings = btnOpenSettings;
    this.scrollView = scrollView;
    this.horizontalLine1 = horizontalLine1;
    this.horizontalLine2 = horizontalLine2;
    this.horizontalLine3 = horizontalLine3;
    this.horizontalLine4 = horizontalLine4;
    this.imgSettings = imgSettings;
    this.imgSwitchToggle = imgSwitchToggle;
    this.tvDisclaimer = tvDisclaimer;
    this.tvInstructionsListItem1 = tvInstructionsListItem1;
    this.tvInstructionsListItem2 = tvInstructionsListItem2;
    this.tvInstructionsListItem3 = tvInstructionsListItem3;
    this.tvInstructionsListItem4 = tvInstructionsListItem4;
    this.tvInstructionsListItem5 = tvInstructionsListItem5;
    this.tvInstructionsListItemOrderNumber1 = tvInstructionsListItemOrderNumber1;
    this.tvInstructionsListItemOrderNumber2 = tvInstructionsListItemOrderNumber2;
    this.tvInstructionsListItemOrderNumber3 = tvInstructionsListItemOrderNumber3;
    this.tvInstructionsListItemOrderNumber4 = tvInstructionsListItemOrderNumber4;
    this.tvInstructionsListItemOrderNumber5 = tvInstructionsListItemOrderNumber5;
    this.tvInstructionsListTitle = tvInstructionsListTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Typed accessor for the root, avoiding a cast from the View returned by getRoot.
   */
  @NonNull
  public final ScrollView getRootScrollView() {
    return rootScrollView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootScrollView;
  }

  /**
   * Takes no parent, so the result is never attached and the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static OnboardSdkAudioPermissionsMandatoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and attachToRoot false, LayoutInflater returns the layout's own root view
    // and applies no layout params from a parent, so the root's XML width and height are not
    // turned into LayoutParams here.
    View rootView = inflater.inflate(LayoutIds.onboard_sdk_audio_permissions_mandatory, null, false);
    // Holds the id of the lookup in progress; after a break it is the id that was not found and is
    // used for the error message.
    int id;
    // Lookups run in the order written; a missing view ends the block at once, so later ids are
    // not checked and only the first absent view is reported.
    missingId: {
      id = ViewIds.btnOpenSettings;
      IncodeButton btnOpenSettings = (IncodeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSettings == null) {
        break missingId;
      }

      // Cast of the root itself, so a layout whose root is not a ScrollView fails here with
      // ClassCastException rather than with the missing-id exception.
      ScrollView scrollView = (ScrollView) rootView;

      id = ViewIds.horizontalLine1;
      View horizontalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine1 == null) {
        break missingId;
      }

      id = ViewIds.horizontalLine2;
      View horizontalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine2 == null) {
        break missingId;
      }

      id = ViewIds.horizontalLine3;
      View horizontalLine3 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine3 == null) {
        break missingId;
      }

      id = ViewIds.horizontalLine4;
      View horizontalLine4 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine4 == null) {
        break missingId;
      }

      id = ViewIds.imgSettings;
      // The cast throws ClassCastException if a view with this id exists but is not an ImageView;
      // only absence leads to the NullPointerException path.
      ImageView imgSettings = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = ViewIds.imgSwitchToggle;
      ImageView imgSwitchToggle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSwitchToggle == null) {
        break missingId;
      }

      id = ViewIds.tvDisclaimer;
      IncodeTextView tvDisclaimer = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = ViewIds.tvInstructionsListItem1;
      IncodeTextView tvInstructionsListItem1 = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsListItem1 == null) {
        break missingId;
      }

      id = ViewIds.tvInstructionsListItem2;
      IncodeTextView tvInstructionsListItem2 = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsListItem2 == null) {
        break missingId;
      }

      id = ViewIds.tvInstructionsListItem3;
      IncodeTextView tvInstructionsListItem3 = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsListItem3 == null) {
        break missingId;
      }

      id = ViewIds.tvInstructionsListItem4;
      IncodeTextView tvInstructionsListItem4 = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsListItem4 == null) {
        break missingId;
      }

      id = ViewIds.tvInstructionsListItem5;
      IncodeTextView tvInstructionsListItem5 = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsListItem5 == null) {
        break missingId;
      }

      id = ViewIds.tvInstructionsListItemOrderNumber1;
      IncodeTextView tvInstructionsListItemOrderNumber1 = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsListItemOrderNumber1 == null) {
        break missingId;
      }

      id = ViewIds.tvInstructionsListItemOrderNumber2;
      IncodeTextView tvInstructionsListItemOrderNumber2 = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsListItemOrderNumber2 == null) {
        break missingId;
      }

      id = ViewIds.tvInstructionsListItemOrderNumber3;
      IncodeTextView tvInstructionsListItemOrderNumber3 = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsListItemOrderNumber3 == null) {
        break missingId;
      }

      id = ViewIds.tvInstructionsListItemOrderNumber4;
      IncodeTextView tvInstructionsListItemOrderNumber4 = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsListItemOrderNumber4 == null) {
        break missingId;
      }

      id = ViewIds.tvInstructionsListItemOrderNumber5;
      IncodeTextView tvInstructionsListItemOrderNumber5 = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsListItemOrderNumber5 == null) {
        break missingId;
      }

      id = ViewIds.tvInstructionsListTitle;
      IncodeTextView tvInstructionsListTitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsListTitle == null) {
        break missingId;
      }

      id = ViewIds.tvSubtitle;
      IncodeTextView tvSubtitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this return means all twenty-one lookups succeeded; rootView is passed both as
      // the root and, via scrollView, as a child field.
      return new OnboardSdkAudioPermissionsMandatoryBinding((ScrollView) rootView, btnOpenSettings,
          scrollView, horizontalLine1, horizontalLine2, horizontalLine3, horizontalLine4,
          imgSettings, imgSwitchToggle, tvDisclaimer, tvInstructionsListItem1,
          tvInstructionsListItem2, tvInstructionsListItem3, tvInstructionsListItem4,
          tvInstructionsListItem5, tvInstructionsListItemOrderNumber1,
          tvInstructionsListItemOrderNumber2, tvInstructionsListItemOrderNumber3,
          tvInstructionsListItemOrderNumber4, tvInstructionsListItemOrderNumber5,
          tvInstructionsListTitle, tvSubtitle, tvTitle);
    }
    // Example: if tvInstructionsListItem3 is missing, the first ten lookups pass, id equals
    // tvInstructionsListItem3 at the break, and that resource's name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
