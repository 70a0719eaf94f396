/*
 * Gives typed access to the twenty child views of the content_profile layout under a ScrollView
 * root: profile and payment text fields, phone and address rows, a reset-password Button, a
 * CircleImageView and an initials TextView. The two inflate overloads feed bind, which finds each
 * child by id in declaration order, breaks out on the first null and throws a NullPointerException
 * naming that id; it builds the binding only when all twenty are found. An instance keeps no state
 * beyond these final references.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContentProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonViewResetPassword;

  /**
   * Typed as TextView although its name begins editText, so callers get TextView methods only and
   * the layout's view may be a plain TextView.
   */
  @NonNull
  public final TextView editTextAddress;

  @NonNull
  public final EditText editTextCredit;

  @NonNull
  public final EditText editTextDebit;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final EditText editTextNit;

  /**
   * Typed as a plain EditText here, so any EditText subclass under edit_text_password in this
   * layout binds.
   */
  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final EditText editTextPaymentMethod;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final ImageView imageViewAddress;

  @NonNull
  public final ImageView imageViewPhone;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout linearCredit;

  @NonNull
  public final LinearLayout linearDebit;

  @NonNull
  public final LinearLayout linearNit;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final RelativeLayout relativeAddress;

  @NonNull
  public final RelativeLayout relativePhone;

  @NonNull
  public final TextView textViewUserInitials;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ContentProfileBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonViewResetPassword, @NonNull TextView editTextAddress,
      @NonNull EditText editTextCredit, @NonNull EditText editTextDebit,
      @NonNull EditText editTextEmail, @NonNull EditText editTextName, @NonNull EditText editTextNit,
      @NonNull EditText editTextPassword, @NonNull EditText editTextPaymentMethod,
      @NonNull EditText editTextPhone, @NonNull ImageView imageViewAddress,
      @NonNull ImageView imageViewPhone, @NonNull LinearLayout layoutPhone,
      @NonNull LinearLayout linearCredit, @NonNull LinearLayout linearDebit,
      @NonNull LinearLayout linearNit, @NonNull CircleImageView profileImage,
      @NonNull RelativeLayout relativeAddress, @NonNull RelativeLayout relativePhone,
      @NonNull TextView textViewUserInitials) {
    this.rootView = rootView;
    this.buttonViewResetPassword = buttonViewResetPassword;
    this.editTextAddress = editTextAddress;
    this.editTextCredit = editTextCredit;
    this.editTextDebit = editTextDebit;
    this.editTextEmail = editTextEmail;
    this.editTextName = editTextName;
    this.editTextNit = editTextNit;
    this.editTextPassword = editTextPassword;
    this.editTextPaymentMethod = editTextPaymentMethod;
    this.editTextPhone = editTextPhone;
    this.imageViewAddress = imageViewAddress;
    this.imageViewPhone = imageViewPhone;
    this.layoutPhone = layoutPhone;
    this.linearCredit = linearCredit;
    this.linearDebit = linearDebit;
    this.linearNit = linearNit;
    this.profileImage = profileImage;
    this.relativeAddress = relativeAddress;
    this.relativePhone = relativePhone;
    this.textViewUserInitials = textViewUserInitials;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the ScrollView root rather than parent,
    // which bind relies on; attaching follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProfileBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup under way, so when a find returns null the break leaves id on that
    // view; with several absent, only the first in this order is reported, e.g. a layout lacking
    // both linearCredit and relativePhone reports linearCredit.
    missingId: {
      id = R.id.button_view_reset_password;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // for every id if the root is not a ViewGroup; a found view of another class makes this
      // assignment throw ClassCastException rather than break.
      Button buttonViewResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewResetPassword == null) {
        break missingId;
      }

      id = R.id.edit_text_address;
      TextView editTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddress == null) {
        break missingId;
      }

      id = R.id.editTextCredit;
      EditText editTextCredit = ViewBindings.findChildViewById(rootView, id);
      if (editTextCredit == null) {
        break missingId;
      }

      id = R.id.editTextDebit;
      EditText editTextDebit = ViewBindings.findChildViewById(rootView, id);
      if (editTextDebit == null) {
        break missingId;
      }

      id = R.id.edit_text_email;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.edit_text_name;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.edit_text_nit;
      EditText editTextNit = ViewBindings.findChildViewById(rootView, id);
      if (editTextNit == null) {
        break missingId;
      }

      id = R.id.edit_text_password;
      EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.edit_text_payment_method;
      EditText editTextPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (editTextPaymentMethod == null) {
        break missingId;
      }

      id = R.id.edit_text_phone;
      EditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.imageViewAddress;
      ImageView imageViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddress == null) {
        break missingId;
      }

      id = R.id.imageViewPhone;
      ImageView imageViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhone == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.linearCredit;
      LinearLayout linearCredit = ViewBindings.findChildViewById(rootView, id);
      if (linearCredit == null) {
        break missingId;
      }

      id = R.id.linearDebit;
      LinearLayout linearDebit = ViewBindings.findChildViewById(rootView, id);
      if (linearDebit == null) {
        break missingId;
      }

      id = R.id.linearNit;
      LinearLayout linearNit = ViewBindings.findChildViewById(rootView, id);
      if (linearNit == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.relativeAddress;
      RelativeLayout relativeAddress = ViewBindings.findChildViewById(rootView, id);
      if (relativeAddress == null) {
        break missingId;
      }

      id = R.id.relativePhone;
      RelativeLayout relativePhone = ViewBindings.findChildViewById(rootView, id);
      if (relativePhone == null) {
        break missingId;
      }

      id = R.id.text_view_user_initials;
      TextView textViewUserInitials = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserInitials == null) {
        break missingId;
      }

      // The ScrollView cast comes after all child checks, so a root of the wrong type passes the
      // lookups and only then throws ClassCastException; arguments must follow the constructor's
      // parameter order, since many share the EditText or LinearLayout type and a swap would still
      // compile.
      return new ContentProfileBinding((ScrollView) rootView, buttonViewResetPassword,
          editTextAddress, editTextCredit, editTextDebit, editTextEmail, editTextName,
          editTextNit, editTextPassword, editTextPaymentMethod, editTextPhone, imageViewAddress,
          imageViewPhone, layoutPhone, linearCredit, linearDebit, linearNit, profileImage,
          relativeAddress, relativePhone, textViewUserInitials);
    }
    // Resolved through the root's resources, so the message names the view, e.g. layout_phone,
    // instead of printing its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals that the bound layout lacks a view this binding declares as
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
