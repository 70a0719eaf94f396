/*
 * Holds the views of the activity_basic_information layout and builds the holder only through
 * bind, which is reached directly or through either inflate overload. bind resolves fourteen
 * children by id in a fixed order and fails on the first one that is absent, throwing a
 * NullPointerException that names it. The fifteenth view, layoutInformation, is not looked up: it
 * is the root view itself, cast to LinearLayout. The holder therefore never exists with a null
 * field, and every field refers into the one inflated tree.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityBasicInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSaveBasicInfo;

  @NonNull
  public final TextView femaleLabel;

  @NonNull
  public final FrameLayout femaleLayout;

  @NonNull
  public final ImageView femaleOption;

  @NonNull
  public final LinearLayout frameItemGenderDrawer;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final LinearLayout layoutBasicInformation;

  /**
   * Refers to the same object as rootView, because bind fills it from the root cast, not from a
   * lookup.
   */
  @NonNull
  public final LinearLayout layoutInformation;

  @NonNull
  public final TextView maleLabel;

  @NonNull
  public final FrameLayout maleLayout;

  @NonNull
  public final ImageView maleOption;

  @NonNull
  public final FrameLayout pickerUser;

  @NonNull
  public final TextView textViewBirth;

  @NonNull
  public final TextView textviewIndications2CodeRegister;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way in is bind, which null-checks every looked-up view before calling
   * this.
   */
  private ActivityBasicInformationBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSaveBasicInfo, @NonNull TextView femaleLabel,
      @NonNull FrameLayout femaleLayout, @NonNull ImageView femaleOption,
      @NonNull LinearLayout frameItemGenderDrawer, @NonNull ImageButton imageButtonBack,
      @NonNull LinearLayout layoutBasicInformation, @NonNull LinearLayout layoutInformation,
      @NonNull TextView maleLabel, @NonNull FrameLayout maleLayout, @NonNull ImageView maleOption,
      @NonNull FrameLayout pickerUser, @NonNull TextView textViewBirth,
      @NonNull TextView textviewIndications2CodeRegister, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonSaveBasicInfo = buttonSaveBasicInfo;
    this.femaleLabel = femaleLabel;
    this.femaleLayout = femaleLayout;
    this.femaleOption = femaleOption;
    this.frameItemGenderDrawer = frameItemGenderDrawer;
    this.imageButtonBack = imageButtonBack;
    this.layoutBasicInformation = layoutBasicInformation;
    this.layoutInformation = layoutInformation;
    this.maleLabel = maleLabel;
    this.maleLayout = maleLayout;
    this.maleOption = maleOption;
    this.pickerUser = pickerUser;
    this.textViewBirth = textViewBirth;
    this.textviewIndications2CodeRegister = textviewIndications2CodeRegister;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters. Attaching happens separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_basic_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicInformationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order and stop at the first miss. If both femaleLabel and toolbar
    // were absent, for example, the message would name only femaleLabel, because it is checked
    // first.
    missingId: {
      id = R.id.button_save_basic_info;
      Button buttonSaveBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveBasicInfo == null) {
        break missingId;
      }

      id = R.id.femaleLabel;
      TextView femaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (femaleLabel == null) {
        break missingId;
      }

      id = R.id.femaleLayout;
      FrameLayout femaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (femaleLayout == null) {
        break missingId;
      }

      id = R.id.femaleOption;
      ImageView femaleOption = ViewBindings.findChildViewById(rootView, id);
      if (femaleOption == null) {
        break missingId;
      }

      id = R.id.frameItemGenderDrawer;
      LinearLayout frameItemGenderDrawer = ViewBindings.findChildViewById(rootView, id);
      if (frameItemGenderDrawer == null) {
        break missingId;
      }

      id = R.id.imageButtonBack;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.layout_basic_information;
      LinearLayout layoutBasicInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicInformation == null) {
        break missingId;
      }

      // No lookup and no null check: the root is used directly, so id is left unchanged. This step
      // fails only with ClassCastException, when the root is not a LinearLayout.
      LinearLayout layoutInformation = (LinearLayout) rootView;

      id = R.id.maleLabel;
      TextView maleLabel = ViewBindings.findChildViewById(rootView, id);
      if (maleLabel == null) {
        break missingId;
      }

      id = R.id.maleLayout;
      FrameLayout maleLayout = ViewBindings.findChildViewById(rootView, id);
      if (maleLayout == null) {
        break missingId;
      }

      id = R.id.maleOption;
      ImageView maleOption = ViewBindings.findChildViewById(rootView, id);
      if (maleOption == null) {
        break missingId;
      }

      id = R.id.picker_user;
      FrameLayout pickerUser = ViewBindings.findChildViewById(rootView, id);
      if (pickerUser == null) {
        break missingId;
      }

      id = R.id.textView_birth;
      TextView textViewBirth = ViewBindings.findChildViewById(rootView, id);
      if (textViewBirth == null) {
        break missingId;
      }

      id = R.id.textview_indications2_code_register;
      TextView textviewIndications2CodeRegister = ViewBindings.findChildViewById(rootView, id);
      if (textviewIndications2CodeRegister == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layoutInformation.
      return new ActivityBasicInformationBinding((LinearLayout) rootView, buttonSaveBasicInfo,
          femaleLabel, femaleLayout, femaleOption, frameItemGenderDrawer, imageButtonBack,
          layoutBasicInformation, layoutInformation, maleLabel, maleLayout, maleOption, pickerUser,
          textViewBirth, textviewIndications2CodeRegister, toolbar);
    }
    // Reached only through a break, so id holds the lookup that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
