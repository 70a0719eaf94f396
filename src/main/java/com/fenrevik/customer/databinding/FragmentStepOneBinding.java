/*
 * Gives typed, final references to every view that bind needs from the fragment_step_one layout.
 * Both inflate overloads build the view tree and pass its root to bind. bind walks the required
 * ids in a fixed order, wraps the two included layouts in their own binding classes and hands
 * everything to the private constructor. The first id with no matching view stops binding with an
 * exception naming it, so a returned instance always has each field set. getRoot returns the top
 * CoordinatorLayout, which also backs addNumber.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class FragmentStepOneBinding implements ViewBinding {
  /**
   * Holds the same object as addNumber, because bind passes the root view for both arguments.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not looked up by id: bind casts the root view itself to CoordinatorLayout and stores it here.
   */
  @NonNull
  public final CoordinatorLayout addNumber;

  @NonNull
  public final MaterialButton btnDoneStep1;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final AppCompatCheckBox chkTerm;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutNext;

  /**
   * A nested binding for an included layout, not a view; the views inside that include are reached
   * through its fields.
   */
  @NonNull
  public final LayoutNumberPhoneBinding contentPhone;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LayoutHeaderSignupBinding lytHeader;

  @NonNull
  public final ConstraintLayout lytTerminos;

  @NonNull
  public final ConstraintLayout masterwelcome;

  @NonNull
  public final ProgressBar pgbReg;

  @NonNull
  public final TextView textViewDescriptionTerms;

  @NonNull
  public final TextView textViewTerms;

  @NonNull
  public final TextView txtErrorNumber;

  @NonNull
  public final TextView txtHelp;

  @NonNull
  public final TextView txtMessageRegister;

  @NonNull
  public final TextView txtTitleIngressPhone;

  /**
   * Only stores references; bind is its sole caller and has already checked each argument for
   * null.
   */
  private FragmentStepOneBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout addNumber, @NonNull MaterialButton btnDoneStep1,
      @NonNull MaterialButton btnNext, @NonNull AppCompatCheckBox chkTerm,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayoutNext,
      @NonNull LayoutNumberPhoneBinding contentPhone, @NonNull LinearLayout layoutContent,
      @NonNull LayoutHeaderSignupBinding lytHeader, @NonNull ConstraintLayout lytTerminos,
      @NonNull ConstraintLayout masterwelcome, @NonNull ProgressBar pgbReg,
      @NonNull TextView textViewDescriptionTerms, @NonNull TextView textViewTerms,
      @NonNull TextView txtErrorNumber, @NonNull TextView txtHelp,
      @NonNull TextView txtMessageRegister, @NonNull TextView txtTitleIngressPhone) {
    this.rootView = rootView;
    this.addNumber = addNumber;
    this.btnDoneStep1 = btnDoneStep1;
    this.btnNext = btnNext;
    this.chkTerm = chkTerm;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutNext = constraintLayoutNext;
    this.contentPhone = contentPhone;
    this.layoutContent = layoutContent;
    this.lytHeader = lytHeader;
    this.lytTerminos = lytTerminos;
    this.masterwelcome = masterwelcome;
    this.pgbReg = pgbReg;
    this.textViewDescriptionTerms = textViewDescriptionTerms;
    this.textViewTerms = textViewTerms;
    this.txtErrorNumber = txtErrorNumber;
    this.txtHelp = txtHelp;
    this.txtMessageRegister = txtMessageRegister;
    this.txtTitleIngressPhone = txtTitleIngressPhone;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it.
   */
  @NonNull
  public static FragmentStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater would then
    // return the parent instead of the new root, and bind needs the root; the parent still
    // supplies layout params for the root's layout_* attributes.
    View root = inflater.inflate(R.layout.fragment_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break skips the return and falls through to the error path; each break follows an
    // assignment to id, which is what lets Java's definite-assignment rule accept id after the
    // block.
    missingId: {
      // No lookup and no id: the root itself must be a CoordinatorLayout, otherwise this cast
      // throws ClassCastException before any child is checked.
      CoordinatorLayout addNumber = (CoordinatorLayout) rootView;

      id = R.id.btnDoneStep1;
      // findChildViewById is generic, so the assignment sets the type; a view of another class
      // under this id fails with ClassCastException rather than the missing-view message.
      MaterialButton btnDoneStep1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneStep1 == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.chkTerm;
      AppCompatCheckBox chkTerm = ViewBindings.findChildViewById(rootView, id);
      if (chkTerm == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayoutNext;
      ConstraintLayout constraintLayoutNext = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutNext == null) {
        break missingId;
      }

      id = R.id.contentPhone;
      // Found as a plain View because it is an include; the nested binding below decides its
      // structure.
      View contentPhone = ViewBindings.findChildViewById(rootView, id);
      if (contentPhone == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view exception for views inside the include,
      // even though this lookup passed.
      LayoutNumberPhoneBinding binding_contentPhone = LayoutNumberPhoneBinding.bind(contentPhone);

      id = R.id.layout_content;
      // The resource id is layout_content while the field is layoutContent; search the layout for
      // the underscore form.
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.lytHeader;
      View lytHeader = ViewBindings.findChildViewById(rootView, id);
      if (lytHeader == null) {
        break missingId;
      }
      LayoutHeaderSignupBinding binding_lytHeader = LayoutHeaderSignupBinding.bind(lytHeader);

      id = R.id.lytTerminos;
      ConstraintLayout lytTerminos = ViewBindings.findChildViewById(rootView, id);
      if (lytTerminos == null) {
        break missingId;
      }

      id = R.id.masterwelcome;
      ConstraintLayout masterwelcome = ViewBindings.findChildViewById(rootView, id);
      if (masterwelcome == null) {
        break missingId;
      }

      id = R.id.pgbReg;
      ProgressBar pgbReg = ViewBindings.findChildViewById(rootView, id);
      if (pgbReg == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionTerms;
      TextView textViewDescriptionTerms = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionTerms == null) {
        break missingId;
      }

      id = R.id.textViewTerms;
      TextView textViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (textViewTerms == null) {
        break missingId;
      }

      id = R.id.txtErrorNumber;
      TextView txtErrorNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorNumber == null) {
        break missingId;
      }

      id = R.id.txtHelp;
      TextView txtHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtHelp == null) {
        break missingId;
      }

      id = R.id.txtMessageRegister;
      TextView txtMessageRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageRegister == null) {
        break missingId;
      }

      id = R.id.txtTitleIngressPhone;
      TextView txtTitleIngressPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleIngressPhone == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the private root
      // field, the same object as addNumber.
      return new FragmentStepOneBinding((CoordinatorLayout) rootView, addNumber, btnDoneStep1,
          btnNext, chkTerm, constraintLayout, constraintLayoutNext, binding_contentPhone,
          layoutContent, binding_lytHeader, lytTerminos, masterwelcome, pgbReg,
          textViewDescriptionTerms, textViewTerms, txtErrorNumber, txtHelp, txtMessageRegister,
          txtTitleIngressPhone);
    }
    // getResourceName gives the full form, e.g. "com.fenrevik.customer:id/btnNext", so the message
    // names the exact view. Only the first missing view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore either returns a fully filled binding or throws; no partly built instance
    // escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
