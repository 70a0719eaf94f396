/*
 * Gives typed, final references to the views of the fragment_step_three layout, including three
 * EditText inputs and a progress bar. The inflate overloads create the tree and pass its root to
 * bind. bind checks the required ids one by one, wraps the header include in a
 * LayoutHeaderSignupBinding and then calls the private constructor. A missing view stops binding
 * with a NullPointerException naming its id. getRoot returns the top CoordinatorLayout, which
 * lytStp3 also holds.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenrevik.customer.R;

public final class FragmentStepThreeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnDoneStep3;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout contentLastName;

  @NonNull
  public final ConstraintLayout contentMail;

  @NonNull
  public final ConstraintLayout contentName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtMail;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final LinearLayout lytForm;

  /**
   * Nested binding for the header include; the views inside it are reached through its own fields.
   */
  @NonNull
  public final LayoutHeaderSignupBinding lytHeaderStep3;

  /**
   * Not found by id: bind stores the root view itself here, so this is the object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout lytStp3;

  @NonNull
  public final ConstraintLayout masterwelcome;

  @NonNull
  public final ProgressBar pgbReg3;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtTitleIngressPhone;

  /**
   * Stores each reference unchanged; bind supplies the root twice, as rootView and as lytStp3.
   */
  private FragmentStepThreeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnDoneStep3, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout contentLastName,
      @NonNull ConstraintLayout contentMail, @NonNull ConstraintLayout contentName,
      @NonNull EditText edtLastName, @NonNull EditText edtMail, @NonNull EditText edtName,
      @NonNull LinearLayout lytForm, @NonNull LayoutHeaderSignupBinding lytHeaderStep3,
      @NonNull CoordinatorLayout lytStp3, @NonNull ConstraintLayout masterwelcome,
      @NonNull ProgressBar pgbReg3, @NonNull TextView txtPhoneNumber,
      @NonNull TextView txtTitleIngressPhone) {
    this.rootView = rootView;
    this.btnDoneStep3 = btnDoneStep3;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.contentLastName = contentLastName;
    this.contentMail = contentMail;
    this.contentName = contentName;
    this.edtLastName = edtLastName;
    this.edtMail = edtMail;
    this.edtName = edtName;
    this.lytForm = lytForm;
    this.lytHeaderStep3 = lytHeaderStep3;
    this.lytStp3 = lytStp3;
    this.masterwelcome = masterwelcome;
    this.pgbReg3 = pgbReg3;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtTitleIngressPhone = txtTitleIngressPhone;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes yield no layout params and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root, not the parent; a
    // non-null parent only provides layout params.
    View root = inflater.inflate(R.layout.fragment_step_three, parent, false);
    // Adding by hand requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from any lookup skips the return and lands on the error path; every break comes
    // right after id is set, so id is definitely assigned there.
    missingId: {
      id = R.id.btnDoneStep3;
      // The generic lookup takes its type from the assignment, so a view of another class under
      // this id throws ClassCastException instead of the missing-view message.
      MaterialButton btnDoneStep3 = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneStep3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.contentLastName;
      ConstraintLayout contentLastName = ViewBindings.findChildViewById(rootView, id);
      if (contentLastName == null) {
        break missingId;
      }

      id = R.id.contentMail;
      ConstraintLayout contentMail = ViewBindings.findChildViewById(rootView, id);
      if (contentMail == null) {
        break missingId;
      }

      id = R.id.contentName;
      ConstraintLayout contentName = ViewBindings.findChildViewById(rootView, id);
      if (contentName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      EditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edtMail;
      EditText edtMail = ViewBindings.findChildViewById(rootView, id);
      if (edtMail == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.lytForm;
      LinearLayout lytForm = ViewBindings.findChildViewById(rootView, id);
      if (lytForm == null) {
        break missingId;
      }

      id = R.id.lytHeaderStep3;
      // Looked up as a plain View since it is an include, then wrapped by the header's own
      // binding.
      View lytHeaderStep3 = ViewBindings.findChildViewById(rootView, id);
      if (lytHeaderStep3 == null) {
        break missingId;
      }
      // This nested bind can fail on its own missing views after the include itself was found.
      LayoutHeaderSignupBinding binding_lytHeaderStep3 = LayoutHeaderSignupBinding.bind(lytHeaderStep3);

      // The cast sits midway and records no id: if the root is not a CoordinatorLayout,
      // ClassCastException arises only once the lookups above have passed, so a missing
      // btnDoneStep3 is still reported first.
      CoordinatorLayout lytStp3 = (CoordinatorLayout) rootView;

      id = R.id.masterwelcome;
      ConstraintLayout masterwelcome = ViewBindings.findChildViewById(rootView, id);
      if (masterwelcome == null) {
        break missingId;
      }

      id = R.id.pgbReg3;
      ProgressBar pgbReg3 = ViewBindings.findChildViewById(rootView, id);
      if (pgbReg3 == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber;
      TextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtTitleIngressPhone;
      TextView txtTitleIngressPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleIngressPhone == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and lytStp3 are the same object.
      return new FragmentStepThreeBinding((CoordinatorLayout) rootView, btnDoneStep3,
          constraintLayout, constraintLayout2, contentLastName, contentMail, contentName,
          edtLastName, edtMail, edtName, lytForm, binding_lytHeaderStep3, lytStp3, masterwelcome,
          pgbReg3, txtPhoneNumber, txtTitleIngressPhone);
    }
    // Reports only the first missing view, e.g. "com.fenrevik.customer:id/edtMail", even when several
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding thus ends in either a complete instance or this exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
