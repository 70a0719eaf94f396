/*
 * Binds the views of the R.layout.activity_update_profile layout to typed final fields, among them
 * two CircleImageView instances, two EditText fields and a Toolbar. inflate creates the tree and
 * hands its root to bind, which callers may also use on an existing tree. bind finds twelve views
 * by id under the root in a fixed order, then reuses the root, cast to CoordinatorLayout, for
 * updateContainer. Only when every lookup succeeds does it build the binding; the first missing id
 * ends the search and triggers an exception naming that id.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUpdateProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and updateContainer holds the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonUpdateProfile;

  @NonNull
  public final CircleImageView circleImageEdit;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final FrameLayout frameDefault;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final LinearLayout linearDatePicker;

  @NonNull
  public final TextView textViewBirthDate;

  @NonNull
  public final TextView textViewBirthDateLabel;

  @NonNull
  public final TextView textViewInitials;

  @NonNull
  public final Toolbar toolbarPreferences;

  /**
   * Set from the root view in bind rather than looked up, so it is identical to getRoot().
   */
  @NonNull
  public final CoordinatorLayout updateContainer;

  /**
   * Private, so every binding is produced by bind after all twelve lookups succeeded.
   */
  private ActivityUpdateProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonUpdateProfile, @NonNull CircleImageView circleImageEdit,
      @NonNull EditText editTextEmail, @NonNull EditText editTextName,
      @NonNull FrameLayout frameDefault, @NonNull ImageButton imageButtonBack,
      @NonNull CircleImageView imageViewProfile, @NonNull LinearLayout linearDatePicker,
      @NonNull TextView textViewBirthDate, @NonNull TextView textViewBirthDateLabel,
      @NonNull TextView textViewInitials, @NonNull Toolbar toolbarPreferences,
      @NonNull CoordinatorLayout updateContainer) {
    this.rootView = rootView;
    this.buttonUpdateProfile = buttonUpdateProfile;
    this.circleImageEdit = circleImageEdit;
    this.editTextEmail = editTextEmail;
    this.editTextName = editTextName;
    this.frameDefault = frameDefault;
    this.imageButtonBack = imageButtonBack;
    this.imageViewProfile = imageViewProfile;
    this.linearDatePicker = linearDatePicker;
    this.textViewBirthDate = textViewBirthDate;
    this.textViewBirthDateLabel = textViewBirthDateLabel;
    this.textViewInitials = textViewInitials;
    this.toolbarPreferences = toolbarPreferences;
    this.updateContainer = updateContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params; the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than the parent, while a
    // non-null parent still supplies suitable layout params.
    View root = inflater.inflate(R.layout.activity_update_profile, parent, false);
    // Attachment happens by hand after inflation; a caller passing true must also pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path runs through bind, so a layout lacking an id fails identically either
    // way.
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a null result it holds the id of the view that
      // was not found.
      id = R.id.buttonUpdateProfile;
      Button buttonUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdateProfile == null) {
        break missingId;
      }

      id = R.id.circleImageEdit;
      CircleImageView circleImageEdit = ViewBindings.findChildViewById(rootView, id);
      if (circleImageEdit == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextName;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.frameDefault;
      FrameLayout frameDefault = ViewBindings.findChildViewById(rootView, id);
      if (frameDefault == null) {
        break missingId;
      }

      id = R.id.imageButtonBack;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      // Same CircleImageView type as circleImageEdit but a separate id, so each field gets its own
      // view.
      id = R.id.imageViewProfile;
      CircleImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.linearDatePicker;
      LinearLayout linearDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (linearDatePicker == null) {
        break missingId;
      }

      id = R.id.textViewBirthDate;
      TextView textViewBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewBirthDate == null) {
        break missingId;
      }

      id = R.id.textViewBirthDateLabel;
      TextView textViewBirthDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewBirthDateLabel == null) {
        break missingId;
      }

      id = R.id.textViewInitials;
      TextView textViewInitials = ViewBindings.findChildViewById(rootView, id);
      if (textViewInitials == null) {
        break missingId;
      }

      id = R.id.toolbar_preferences;
      Toolbar toolbarPreferences = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPreferences == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException only when every child id was found.
      CoordinatorLayout updateContainer = (CoordinatorLayout) rootView;

      // The root is cast twice: once for the private rootView field and once, above, for the
      // public updateContainer field.
      return new ActivityUpdateProfileBinding((CoordinatorLayout) rootView, buttonUpdateProfile,
          circleImageEdit, editTextEmail, editTextName, frameDefault, imageButtonBack,
          imageViewProfile, linearDatePicker, textViewBirthDate, textViewBirthDateLabel,
          textViewInitials, toolbarPreferences, updateContainer);
    }
    // For example, a missing toolbar reports "Missing required view with ID:
    // com.fenrevik.customer:id/toolbar_preferences".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the first missing id in lookup order, even when several views are
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
