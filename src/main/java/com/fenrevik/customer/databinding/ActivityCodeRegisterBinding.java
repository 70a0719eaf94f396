/*
 * Holds typed references to the views of the code-entry layout so callers avoid repeated ID
 * lookups. inflate builds the view tree from R.layout.activity_code_register and hands its root to
 * bind. bind resolves every child by ID and passes them to the private constructor. Callers then
 * read the public fields and use getRoot as the content view. The fields are fixed once built, and
 * a layout lacking any required ID fails at bind time rather than on first use.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.fenrevik.customer.R;

public final class ActivityCodeRegisterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonCodeCall;

  @NonNull
  public final Button buttonHelp;

  @NonNull
  public final Button buttonResentCode;

  @NonNull
  public final PinView codePinView;

  @NonNull
  public final FrameLayout codeRegisterContainer;

  @NonNull
  public final LinearLayout layoutCodeRegister;

  @NonNull
  public final ProgressBar progressBarVerifyCode;

  @NonNull
  public final TextView textViewIndications;

  @NonNull
  public final TextView textViewTimeCode;

  @NonNull
  public final TextView textViewTitle;

  private ActivityCodeRegisterBinding(@NonNull FrameLayout rootView, @NonNull Button buttonCodeCall,
      @NonNull Button buttonHelp, @NonNull Button buttonResentCode, @NonNull PinView codePinView,
      @NonNull FrameLayout codeRegisterContainer, @NonNull LinearLayout layoutCodeRegister,
      @NonNull ProgressBar progressBarVerifyCode, @NonNull TextView textViewIndications,
      @NonNull TextView textViewTimeCode, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCodeCall = buttonCodeCall;
    this.buttonHelp = buttonHelp;
    this.buttonResentCode = buttonResentCode;
    this.codePinView = codePinView;
    this.codeRegisterContainer = codeRegisterContainer;
    this.layoutCodeRegister = layoutCodeRegister;
    this.progressBarVerifyCode = progressBarVerifyCode;
    this.textViewIndications = textViewIndications;
    this.textViewTimeCode = textViewTimeCode;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by hand below, so bind always receives the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_code_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so when a break leaves this block, id
    // names the first missing view. Lookups run in field order, and later IDs are never checked
    // once one is missing.
    missingId: {
      id = R.id.buttonCodeCall;
      Button buttonCodeCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCodeCall == null) {
        break missingId;
      }

      id = R.id.buttonHelp;
      Button buttonHelp = ViewBindings.findChildViewById(rootView, id);
      if (buttonHelp == null) {
        break missingId;
      }

      id = R.id.buttonResentCode;
      Button buttonResentCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonResentCode == null) {
        break missingId;
      }

      id = R.id.codePinView;
      PinView codePinView = ViewBindings.findChildViewById(rootView, id);
      if (codePinView == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup or null check applies. A root that is not a
      // FrameLayout throws ClassCastException here, before layout_code_register is searched.
      FrameLayout codeRegisterContainer = (FrameLayout) rootView;

      id = R.id.layout_code_register;
      LinearLayout layoutCodeRegister = ViewBindings.findChildViewById(rootView, id);
      if (layoutCodeRegister == null) {
        break missingId;
      }

      id = R.id.progressBarVerifyCode;
      ProgressBar progressBarVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVerifyCode == null) {
        break missingId;
      }

      id = R.id.textViewIndications;
      TextView textViewIndications = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndications == null) {
        break missingId;
      }

      id = R.id.textViewTimeCode;
      TextView textViewTimeCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeCode == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ActivityCodeRegisterBinding((FrameLayout) rootView, buttonCodeCall, buttonHelp,
          buttonResentCode, codePinView, codeRegisterContainer, layoutCodeRegister,
          progressBarVerifyCode, textViewIndications, textViewTimeCode, textViewTitle);
    }
    // Reached only through a break. If, say, R.id.buttonHelp is absent, id still holds that ID,
    // and the message ends with its full resource name in package:id/buttonHelp form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
