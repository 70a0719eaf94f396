/*
 * Gives typed, final references to the views of the fragment_step_two layout, among them a code
 * EditText, a progress bar and five TextViews. Either inflate overload builds the tree and passes
 * its root to bind. bind resolves each required id in order, wraps the header include in its own
 * binding and calls the private constructor. The first id that matches no view ends binding with
 * an exception naming it. getRoot returns the top CoordinatorLayout, the same object as addNumber.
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

import com.fenrevik.customer.R;

public final class FragmentStepTwoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Taken from the root view by a cast, not by id, so it is identical to getRoot().
   */
  @NonNull
  public final CoordinatorLayout addNumber;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final LinearLayout lytCode;

  /**
   * Nested binding for the header include; its fields reach the views inside it.
   */
  @NonNull
  public final LayoutHeaderSignupBinding lytHeader;

  @NonNull
  public final LinearLayout lytHelp;

  @NonNull
  public final LinearLayout lytSendCode;

  @NonNull
  public final ConstraintLayout masterwelcome;

  @NonNull
  public final LinearLayout passcodeContainer;

  @NonNull
  public final ProgressBar pgbReg2;

  @NonNull
  public final TextView txtGetNewCode;

  @NonNull
  public final TextView txtNeedHelp;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtTimerCount;

  @NonNull
  public final TextView txtTitleIngressPhone;

  /**
   * Only assigns fields; bind, its sole caller, has already checked every argument.
   */
  private FragmentStepTwoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout addNumber, @NonNull ConstraintLayout constraintLayout,
      @NonNull EditText edtCode, @NonNull LinearLayout lytCode,
      @NonNull LayoutHeaderSignupBinding lytHeader, @NonNull LinearLayout lytHelp,
      @NonNull LinearLayout lytSendCode, @NonNull ConstraintLayout masterwelcome,
      @NonNull LinearLayout passcodeContainer, @NonNull ProgressBar pgbReg2,
      @NonNull TextView txtGetNewCode, @NonNull TextView txtNeedHelp,
      @NonNull TextView txtPhoneNumber, @NonNull TextView txtTimerCount,
      @NonNull TextView txtTitleIngressPhone) {
    this.rootView = rootView;
    this.addNumber = addNumber;
    this.constraintLayout = constraintLayout;
    this.edtCode = edtCode;
    this.lytCode = lytCode;
    this.lytHeader = lytHeader;
    this.lytHelp = lytHelp;
    this.lytSendCode = lytSendCode;
    this.masterwelcome = masterwelcome;
    this.passcodeContainer = passcodeContainer;
    this.pgbReg2 = pgbReg2;
    this.txtGetNewCode = txtGetNewCode;
    this.txtNeedHelp = txtNeedHelp;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtTimerCount = txtTimerCount;
    this.txtTitleIngressPhone = txtTitleIngressPhone;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than the parent; the parent,
    // if any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_step_two, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break leaves this block for the error path below; id is always set just before a break,
    // which Java's definite-assignment rule needs for its use after the block.
    missingId: {
      // The root must be a CoordinatorLayout; any other root throws ClassCastException here,
      // before any child id is checked.
      CoordinatorLayout addNumber = (CoordinatorLayout) rootView;

      id = R.id.constraintLayout;
      // The lookup is generic and typed by the assignment, so a view of the wrong class under this
      // id throws ClassCastException rather than the missing-view error.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.edtCode;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.lytCode;
      LinearLayout lytCode = ViewBindings.findChildViewById(rootView, id);
      if (lytCode == null) {
        break missingId;
      }

      id = R.id.lytHeader;
      // Found as a plain View since it is an include, then wrapped by LayoutHeaderSignupBinding.
      View lytHeader = ViewBindings.findChildViewById(rootView, id);
      if (lytHeader == null) {
        break missingId;
      }
      // The nested bind may throw its own missing-view exception for views inside the header.
      LayoutHeaderSignupBinding binding_lytHeader = LayoutHeaderSignupBinding.bind(lytHeader);

      // The id is lyt_help while the field is lytHelp; search the layout for the underscore form.
      id = R.id.lyt_help;
      LinearLayout lytHelp = ViewBindings.findChildViewById(rootView, id);
      if (lytHelp == null) {
        break missingId;
      }

      id = R.id.lytSendCode;
      LinearLayout lytSendCode = ViewBindings.findChildViewById(rootView, id);
      if (lytSendCode == null) {
        break missingId;
      }

      id = R.id.masterwelcome;
      ConstraintLayout masterwelcome = ViewBindings.findChildViewById(rootView, id);
      if (masterwelcome == null) {
        break missingId;
      }

      id = R.id.passcodeContainer;
      LinearLayout passcodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (passcodeContainer == null) {
        break missingId;
      }

      id = R.id.pgbReg2;
      ProgressBar pgbReg2 = ViewBindings.findChildViewById(rootView, id);
      if (pgbReg2 == null) {
        break missingId;
      }

      id = R.id.txtGetNewCode;
      TextView txtGetNewCode = ViewBindings.findChildViewById(rootView, id);
      if (txtGetNewCode == null) {
        break missingId;
      }

      id = R.id.txtNeedHelp;
      TextView txtNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtNeedHelp == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber;
      TextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtTimerCount;
      TextView txtTimerCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerCount == null) {
        break missingId;
      }

      id = R.id.txtTitleIngressPhone;
      TextView txtTitleIngressPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleIngressPhone == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed both as the root and as
      // addNumber.
      return new FragmentStepTwoBinding((CoordinatorLayout) rootView, addNumber, constraintLayout,
          edtCode, lytCode, binding_lytHeader, lytHelp, lytSendCode, masterwelcome,
          passcodeContainer, pgbReg2, txtGetNewCode, txtNeedHelp, txtPhoneNumber, txtTimerCount,
          txtTitleIngressPhone);
    }
    // Only the first missing view appears in the message, e.g. "com.fenrevik.customer:id/edtCode".
    String missingId = rootView.getResources().getResourceName(id);
    // So bind either returns a fully filled binding or throws, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
