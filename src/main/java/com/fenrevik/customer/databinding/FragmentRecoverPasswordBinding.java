/*
 * View-binding holder for fragment_recover_password. bind looks up each required child by ID and
 * wraps the included header in its own binding; only when every lookup succeeds does it build the
 * immutable holder around the root ConstraintLayout. inflate inflates the layout without attaching
 * it, optionally adds it to the parent, then binds it. The lookups run in a fixed order inside a
 * labeled block. The first view not found breaks out while id still holds its ID, and that ID is
 * turned into a resource name for the thrown NullPointerException.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenrevik.customer.R;

/**
 * The class is final and its only constructor is private, so instances come from bind or inflate
 * alone; getRoot returns the layout's top-level ConstraintLayout.
 */
public final class FragmentRecoverPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSendCodeRec;

  @NonNull
  public final AppCompatCheckBox chkMailReg;

  @NonNull
  public final AppCompatCheckBox chkPhoneReg;

  @NonNull
  public final AppCompatCheckBox chkPhoneRegWha;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout contentMail;

  @NonNull
  public final ConstraintLayout contentPhone;

  @NonNull
  public final ConstraintLayout contentPhoneWha;

  @NonNull
  public final ImageView iconMail;

  @NonNull
  public final ImageView iconPhone;

  @NonNull
  public final ImageView iconPhoneWha;

  /**
   * This field holds a nested binding object rather than a View, built from the root of the
   * included header layout.
   */
  @NonNull
  public final LayoutHeaderSignupBinding lytHeaderRecovery;

  @NonNull
  public final ProgressBar pgbRec;

  @NonNull
  public final TextView txtMailRec;

  @NonNull
  public final TextView txtMessageRecovery;

  @NonNull
  public final TextView txtPhoneRec;

  @NonNull
  public final TextView txtPhoneRecWha;

  /**
   * Stores each argument as given; bind has already checked every view for null before calling
   * this.
   */
  private FragmentRecoverPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSendCodeRec, @NonNull AppCompatCheckBox chkMailReg,
      @NonNull AppCompatCheckBox chkPhoneReg, @NonNull AppCompatCheckBox chkPhoneRegWha,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout contentMail,
      @NonNull ConstraintLayout contentPhone, @NonNull ConstraintLayout contentPhoneWha,
      @NonNull ImageView iconMail, @NonNull ImageView iconPhone, @NonNull ImageView iconPhoneWha,
      @NonNull LayoutHeaderSignupBinding lytHeaderRecovery, @NonNull ProgressBar pgbRec,
      @NonNull TextView txtMailRec, @NonNull TextView txtMessageRecovery,
      @NonNull TextView txtPhoneRec, @NonNull TextView txtPhoneRecWha) {
    this.rootView = rootView;
    this.btnSendCodeRec = btnSendCodeRec;
    this.chkMailReg = chkMailReg;
    this.chkPhoneReg = chkPhoneReg;
    this.chkPhoneRegWha = chkPhoneRegWha;
    this.constraintLayout = constraintLayout;
    this.contentMail = contentMail;
    this.contentPhone = contentPhone;
    this.contentPhoneWha = contentPhoneWha;
    this.iconMail = iconMail;
    this.iconPhone = iconPhone;
    this.iconPhoneWha = iconPhoneWha;
    this.lytHeaderRecovery = lytHeaderRecovery;
    this.pgbRec = pgbRec;
    this.txtMailRec = txtMailRec;
    this.txtMessageRecovery = txtMessageRecovery;
    this.txtPhoneRec = txtPhoneRec;
    this.txtPhoneRecWha = txtPhoneRecWha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root has no parent ViewGroup when
    // returned.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, and attaching is done by hand below.
    // A non-null parent therefore still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_recover_password, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this call throws a NullPointerException
      // before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecoverPasswordBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Any failed lookup jumps to the end of this block and skips the constructor call; only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.btnSendCodeRec;
      MaterialButton btnSendCodeRec = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCodeRec == null) {
        break missingId;
      }

      id = R.id.chkMailReg;
      AppCompatCheckBox chkMailReg = ViewBindings.findChildViewById(rootView, id);
      if (chkMailReg == null) {
        break missingId;
      }

      id = R.id.chkPhoneReg;
      AppCompatCheckBox chkPhoneReg = ViewBindings.findChildViewById(rootView, id);
      if (chkPhoneReg == null) {
        break missingId;
      }

      id = R.id.chkPhoneRegWha;
      AppCompatCheckBox chkPhoneRegWha = ViewBindings.findChildViewById(rootView, id);
      if (chkPhoneRegWha == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.contentMail;
      ConstraintLayout contentMail = ViewBindings.findChildViewById(rootView, id);
      if (contentMail == null) {
        break missingId;
      }

      id = R.id.contentPhone;
      ConstraintLayout contentPhone = ViewBindings.findChildViewById(rootView, id);
      if (contentPhone == null) {
        break missingId;
      }

      id = R.id.contentPhoneWha;
      ConstraintLayout contentPhoneWha = ViewBindings.findChildViewById(rootView, id);
      if (contentPhoneWha == null) {
        break missingId;
      }

      id = R.id.icon_mail;
      ImageView iconMail = ViewBindings.findChildViewById(rootView, id);
      if (iconMail == null) {
        break missingId;
      }

      id = R.id.icon_phone;
      ImageView iconPhone = ViewBindings.findChildViewById(rootView, id);
      if (iconPhone == null) {
        break missingId;
      }

      id = R.id.icon_phone_wha;
      ImageView iconPhoneWha = ViewBindings.findChildViewById(rootView, id);
      if (iconPhoneWha == null) {
        break missingId;
      }

      id = R.id.lytHeaderRecovery;
      // Found as a plain View because it is the root of an included layout, not a widget used
      // directly.
      View lytHeaderRecovery = ViewBindings.findChildViewById(rootView, id);
      if (lytHeaderRecovery == null) {
        break missingId;
      }
      // Converts the include's root into its own binding, and that binding object is what the
      // holder stores.
      LayoutHeaderSignupBinding binding_lytHeaderRecovery = LayoutHeaderSignupBinding.bind(lytHeaderRecovery);

      id = R.id.pgbRec;
      ProgressBar pgbRec = ViewBindings.findChildViewById(rootView, id);
      if (pgbRec == null) {
        break missingId;
      }

      id = R.id.txtMailRec;
      TextView txtMailRec = ViewBindings.findChildViewById(rootView, id);
      if (txtMailRec == null) {
        break missingId;
      }

      id = R.id.txtMessageRecovery;
      TextView txtMessageRecovery = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageRecovery == null) {
        break missingId;
      }

      id = R.id.txtPhoneRec;
      TextView txtPhoneRec = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneRec == null) {
        break missingId;
      }

      id = R.id.txtPhoneRecWha;
      TextView txtPhoneRecWha = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneRecWha == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other view type
      // throws ClassCastException here.
      return new FragmentRecoverPasswordBinding((ConstraintLayout) rootView, btnSendCodeRec,
          chkMailReg, chkPhoneReg, chkPhoneRegWha, constraintLayout, contentMail, contentPhone,
          contentPhoneWha, iconMail, iconPhone, iconPhoneWha, binding_lytHeaderRecovery, pgbRec,
          txtMailRec, txtMessageRecovery, txtPhoneRec, txtPhoneRecWha);
    }
    // For example, if chkPhoneReg was not found, id equals R.id.chkPhoneReg, and getResourceName
    // returns its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names exactly one missing view, the first one in lookup order; views checked
    // later are not reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
