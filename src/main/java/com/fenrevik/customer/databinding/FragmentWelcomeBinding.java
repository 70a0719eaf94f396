/*
 * Looks up six views of fragment_welcome under a LinearLayout root through view binding, with no
 * data binding involved. Both inflate overloads end in bind, and bind finds each view by id in a
 * fixed order. bind builds the holder only when every view is found. If one is missing, bind stops
 * at the first absent id and throws a NullPointerException that names it. Each field is final, so
 * a holder always refers to one inflated tree.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

/**
 * Holds the views of fragment_welcome that its fragment reads.
 */
public final class FragmentWelcomeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as the LinearLayout that bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWelcome;

  @NonNull
  public final ImageView btnBackWelcome;

  @NonNull
  public final TextView txtTitleWelcome;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final Button btnSesion;

  @NonNull
  public final TextView txtExplorer;

  private FragmentWelcomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgWelcome, @NonNull ImageView btnBackWelcome, @NonNull TextView txtTitleWelcome, @NonNull Button btnCreate, @NonNull Button btnSesion, @NonNull TextView txtExplorer) {
    this.rootView = rootView;
    this.imgWelcome = imgWelcome;
    this.btnBackWelcome = btnBackWelcome;
    this.txtTitleWelcome = txtTitleWelcome;
    this.btnCreate = btnCreate;
    this.btnSesion = btnSesion;
    this.txtExplorer = txtExplorer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated without attaching, so that the optional add below is the only
    // way it joins parent.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    // When attachToParent is true, parent is dereferenced, so it must not be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Goes through bind, so a layout that lacks one of the six ids fails here as well.
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found.
    int id;
    // Breaking out of this labelled block skips the constructor and goes straight to the throw.
    // For example, if btnCreate is absent, the break happens with id set to R.id.btnCreate, and
    // the four later lookups never run.
    missingId: {
      id = R.id.imgWelcome;
      ImageView imgWelcome = ViewBindings.findChildViewById(rootView, id);
      if (imgWelcome == null) {
        break missingId;
      }

      id = R.id.btnBackWelcome;
      ImageView btnBackWelcome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackWelcome == null) {
        break missingId;
      }

      id = R.id.txtTitleWelcome;
      TextView txtTitleWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleWelcome == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btnSesion;
      Button btnSesion = ViewBindings.findChildViewById(rootView, id);
      if (btnSesion == null) {
        break missingId;
      }

      id = R.id.txtExplorer;
      TextView txtExplorer = ViewBindings.findChildViewById(rootView, id);
      if (txtExplorer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentWelcomeBinding((LinearLayout) rootView, imgWelcome, btnBackWelcome, txtTitleWelcome, btnCreate, btnSesion, txtExplorer);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown whichever of the six views is missing, and only the
    // message says which one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
