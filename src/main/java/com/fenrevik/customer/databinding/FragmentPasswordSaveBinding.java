/*
 * Gives typed access to the views of the fragment_password_save layout through public final
 * fields, so callers need no lookups of their own. Both inflate overloads inflate the layout and
 * pass its root to bind. bind finds each child id in a fixed order and builds the instance through
 * the private constructor only if every view is present. The binding keeps no state beyond these
 * view references. The layout and this class must agree on every id and view type, because a
 * missing id makes bind throw a NullPointerException that names that id.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentPasswordSaveBinding implements ViewBinding {
  /**
   * Root passed to bind. bind casts it to CoordinatorLayout, so a root of any other type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnBackPassSave;

  @NonNull
  public final MaterialButton btnPassDoneSave;

  @NonNull
  public final AppCompatCheckBox chkCaract;

  @NonNull
  public final AppCompatCheckBox chkMayus;

  @NonNull
  public final AppCompatCheckBox chkNum;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout contentConfirmPass;

  @NonNull
  public final ConstraintLayout contentEdtPassSav;

  @NonNull
  public final ConstraintLayout contentPass;

  @NonNull
  public final ConstraintLayout contentRegex;

  @NonNull
  public final EditText edtConfirmPass;

  @NonNull
  public final EditText edtPasssave;

  @NonNull
  public final ConstraintLayout headersavePass;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final CircleImageView imgAvatarSave;

  /**
   * Points to the same object as rootView, because bind fills it with the cast root rather than
   * with a child lookup.
   */
  @NonNull
  public final CoordinatorLayout lytSavePass;

  @NonNull
  public final ProgressBar pgbPass;

  @NonNull
  public final TextView txtErrorPass;

  @NonNull
  public final TextView txtMessageAsingPass;

  @NonNull
  public final TextView txtNameSave;

  @NonNull
  public final TextView txtProtectAccount;

  @NonNull
  public final TextView txtWelcomeSave;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null. Many parameters share a type, so swapping two in the call below would still compile
   * but assign the wrong views.
   */
  private FragmentPasswordSaveBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnBackPassSave, @NonNull MaterialButton btnPassDoneSave,
      @NonNull AppCompatCheckBox chkCaract, @NonNull AppCompatCheckBox chkMayus,
      @NonNull AppCompatCheckBox chkNum, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout contentConfirmPass, @NonNull ConstraintLayout contentEdtPassSav,
      @NonNull ConstraintLayout contentPass, @NonNull ConstraintLayout contentRegex,
      @NonNull EditText edtConfirmPass, @NonNull EditText edtPasssave,
      @NonNull ConstraintLayout headersavePass, @NonNull ImageView imageView5,
      @NonNull CircleImageView imgAvatarSave, @NonNull CoordinatorLayout lytSavePass,
      @NonNull ProgressBar pgbPass, @NonNull TextView txtErrorPass,
      @NonNull TextView txtMessageAsingPass, @NonNull TextView txtNameSave,
      @NonNull TextView txtProtectAccount, @NonNull TextView txtWelcomeSave) {
    this.rootView = rootView;
    this.btnBackPassSave = btnBackPassSave;
    this.btnPassDoneSave = btnPassDoneSave;
    this.chkCaract = chkCaract;
    this.chkMayus = chkMayus;
    this.chkNum = chkNum;
    this.constraintLayout = constraintLayout;
    this.contentConfirmPass = contentConfirmPass;
    this.contentEdtPassSav = contentEdtPassSav;
    this.contentPass = contentPass;
    this.contentRegex = contentRegex;
    this.edtConfirmPass = edtConfirmPass;
    this.edtPasssave = edtPasssave;
    this.headersavePass = headersavePass;
    this.imageView5 = imageView5;
    this.imgAvatarSave = imgAvatarSave;
    this.lytSavePass = lytSavePass;
    this.pgbPass = pgbPass;
    this.txtErrorPass = txtErrorPass;
    this.txtMessageAsingPass = txtMessageAsingPass;
    this.txtNameSave = txtNameSave;
    this.txtProtectAccount = txtProtectAccount;
    this.txtWelcomeSave = txtWelcomeSave;
  }

  /**
   * Meets the ViewBinding contract by returning the root bind received, which is the same object
   * as lytSavePass.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root's layout parameters from XML and
   * the root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentPasswordSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentPasswordSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets LayoutInflater build layout parameters that suit
    // parent. Attaching is then done only by the addView below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_password_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding or throws; it never returns a partly filled one. The lookups run in
   * field order, so the first absent view decides which id the error reports.
   */
  @NonNull
  public static FragmentPasswordSaveBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the error names the first missing one.
    int id;
    // Every miss leaves this block by break and skips the constructor. The only normal way out is
    // the return at its end, so any code after the block runs only for a missing view. For
    // example, if chkMayus is absent, the first three lookups succeed, break runs with id still
    // set to R.id.chkMayus, and the message names that id.
    missingId: {
      id = R.id.btnBackPassSave;
      ImageView btnBackPassSave = ViewBindings.findChildViewById(rootView, id);
      if (btnBackPassSave == null) {
        break missingId;
      }

      id = R.id.btnPassDoneSave;
      MaterialButton btnPassDoneSave = ViewBindings.findChildViewById(rootView, id);
      if (btnPassDoneSave == null) {
        break missingId;
      }

      id = R.id.chkCaract;
      AppCompatCheckBox chkCaract = ViewBindings.findChildViewById(rootView, id);
      if (chkCaract == null) {
        break missingId;
      }

      id = R.id.chkMayus;
      AppCompatCheckBox chkMayus = ViewBindings.findChildViewById(rootView, id);
      if (chkMayus == null) {
        break missingId;
      }

      id = R.id.chkNum;
      AppCompatCheckBox chkNum = ViewBindings.findChildViewById(rootView, id);
      if (chkNum == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.contentConfirmPass;
      ConstraintLayout contentConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (contentConfirmPass == null) {
        break missingId;
      }

      id = R.id.contentEdtPassSav;
      ConstraintLayout contentEdtPassSav = ViewBindings.findChildViewById(rootView, id);
      if (contentEdtPassSav == null) {
        break missingId;
      }

      id = R.id.contentPass;
      ConstraintLayout contentPass = ViewBindings.findChildViewById(rootView, id);
      if (contentPass == null) {
        break missingId;
      }

      // The resource id is content_regex but the field is contentRegex, so renaming one needs the
      // other changed to match.
      id = R.id.content_regex;
      ConstraintLayout contentRegex = ViewBindings.findChildViewById(rootView, id);
      if (contentRegex == null) {
        break missingId;
      }

      id = R.id.edtConfirmPass;
      EditText edtConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPass == null) {
        break missingId;
      }

      id = R.id.edtPasssave;
      EditText edtPasssave = ViewBindings.findChildViewById(rootView, id);
      if (edtPasssave == null) {
        break missingId;
      }

      id = R.id.headersavePass;
      ConstraintLayout headersavePass = ViewBindings.findChildViewById(rootView, id);
      if (headersavePass == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imgAvatarSave;
      CircleImageView imgAvatarSave = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarSave == null) {
        break missingId;
      }

      // The root is obtained by a cast, not a lookup, so this step cannot break out of the block.
      // A root that is not a CoordinatorLayout throws a ClassCastException here, after the earlier
      // lookups have passed.
      CoordinatorLayout lytSavePass = (CoordinatorLayout) rootView;

      id = R.id.pgbPass;
      ProgressBar pgbPass = ViewBindings.findChildViewById(rootView, id);
      if (pgbPass == null) {
        break missingId;
      }

      id = R.id.txtErrorPass;
      TextView txtErrorPass = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorPass == null) {
        break missingId;
      }

      id = R.id.txt_message_asing_pass;
      TextView txtMessageAsingPass = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageAsingPass == null) {
        break missingId;
      }

      id = R.id.txt_nameSave;
      TextView txtNameSave = ViewBindings.findChildViewById(rootView, id);
      if (txtNameSave == null) {
        break missingId;
      }

      id = R.id.txt_protect_account;
      TextView txtProtectAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtProtectAccount == null) {
        break missingId;
      }

      id = R.id.txt_welcomeSave;
      TextView txtWelcomeSave = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeSave == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The argument order must match the
      // constructor's parameter order, and the cast root goes in twice, as rootView and as
      // lytSavePass.
      return new FragmentPasswordSaveBinding((CoordinatorLayout) rootView, btnBackPassSave,
          btnPassDoneSave, chkCaract, chkMayus, chkNum, constraintLayout, contentConfirmPass,
          contentEdtPassSav, contentPass, contentRegex, edtConfirmPass, edtPasssave, headersavePass,
          imageView5, imgAvatarSave, lytSavePass, pgbPass, txtErrorPass, txtMessageAsingPass,
          txtNameSave, txtProtectAccount, txtWelcomeSave);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. If
    // the id is not known to rootView's Resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception tells the caller that the layout and this binding disagree, and no binding
    // object is left behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
