/*
 * Holds typed references to the views of the basic_information_layout layout, so callers can reach
 * them without their own id lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each required child by id, stops at the first one absent, and otherwise
 * passes them all to the private constructor. Every field is then set once and never changes, and
 * getRoot returns the outer LinearLayout that llUserData also points to.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BasicInformationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameDefault;

  @NonNull
  public final ImageButton imageButtonEdit;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final CircleImageView ivBackgroundPhoto;

  @NonNull
  public final ImageView ivPhotoDefault;

  @NonNull
  public final AppCompatImageView ivPrime;

  @NonNull
  public final LinearLayout llProfileName;

  /**
   * Same object as rootView, because bind assigns the root itself to this slot instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout llUserData;

  @NonNull
  public final TextView texViewProfileEmail;

  @NonNull
  public final TextView texViewProfileName;

  @NonNull
  public final TextView textViewInitials;

  @NonNull
  public final TextView textViewProfilePhone;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up argument
   * for null.
   */
  private BasicInformationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameDefault, @NonNull ImageButton imageButtonEdit,
      @NonNull CircleImageView imageViewProfile, @NonNull CircleImageView ivBackgroundPhoto,
      @NonNull ImageView ivPhotoDefault, @NonNull AppCompatImageView ivPrime,
      @NonNull LinearLayout llProfileName, @NonNull LinearLayout llUserData,
      @NonNull TextView texViewProfileEmail, @NonNull TextView texViewProfileName,
      @NonNull TextView textViewInitials, @NonNull TextView textViewProfilePhone) {
    this.rootView = rootView;
    this.frameDefault = frameDefault;
    this.imageButtonEdit = imageButtonEdit;
    this.imageViewProfile = imageViewProfile;
    this.ivBackgroundPhoto = ivBackgroundPhoto;
    this.ivPhotoDefault = ivPhotoDefault;
    this.ivPrime = ivPrime;
    this.llProfileName = llProfileName;
    this.llUserData = llUserData;
    this.texViewProfileEmail = texViewProfileEmail;
    this.texViewProfileName = texViewProfileName;
    this.textViewInitials = textViewInitials;
    this.textViewProfilePhone = textViewProfilePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that match the
    // parent, while attachment is left to the next step.
    View root = inflater.inflate(R.layout.basic_information_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicInformationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves this labelled block and falls through to the throw below, with id still
    // holding the view that was missing. Lookups run in this order, so only the first absent view
    // is reported. For example, if frameDefault is found but imageButtonEdit is not, id is
    // R.id.imageButtonEdit when the break runs, and the message names that entry.
    missingId: {
      id = R.id.frameDefault;
      FrameLayout frameDefault = ViewBindings.findChildViewById(rootView, id);
      if (frameDefault == null) {
        break missingId;
      }

      id = R.id.imageButtonEdit;
      ImageButton imageButtonEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonEdit == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      CircleImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.ivBackgroundPhoto;
      CircleImageView ivBackgroundPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundPhoto == null) {
        break missingId;
      }

      id = R.id.ivPhotoDefault;
      ImageView ivPhotoDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoDefault == null) {
        break missingId;
      }

      id = R.id.ivPrime;
      AppCompatImageView ivPrime = ViewBindings.findChildViewById(rootView, id);
      if (ivPrime == null) {
        break missingId;
      }

      id = R.id.llProfileName;
      LinearLayout llProfileName = ViewBindings.findChildViewById(rootView, id);
      if (llProfileName == null) {
        break missingId;
      }

      // The root view itself is llUserData.
      LinearLayout llUserData = (LinearLayout) rootView;

      id = R.id.texViewProfileEmail;
      TextView texViewProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (texViewProfileEmail == null) {
        break missingId;
      }

      id = R.id.texViewProfileName;
      TextView texViewProfileName = ViewBindings.findChildViewById(rootView, id);
      if (texViewProfileName == null) {
        break missingId;
      }

      id = R.id.textViewInitials;
      TextView textViewInitials = ViewBindings.findChildViewById(rootView, id);
      if (textViewInitials == null) {
        break missingId;
      }

      id = R.id.textViewProfilePhone;
      TextView textViewProfilePhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewProfilePhone == null) {
        break missingId;
      }

      // Reaching this return means all eleven id lookups found a view. The root was already cast
      // to LinearLayout for llUserData, so a root of any other type throws ClassCastException
      // before this point.
      return new BasicInformationLayoutBinding((LinearLayout) rootView, frameDefault,
          imageButtonEdit, imageViewProfile, ivBackgroundPhoto, ivPhotoDefault, ivPrime,
          llProfileName, llUserData, texViewProfileEmail, texViewProfileName, textViewInitials,
          textViewProfilePhone);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.fenrevik.customer:id/frameDefault".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message names the one view that was not found and no
    // half-built binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
