/*
 * Holds typed references to the views of the map directions sheet layout, whose root is a
 * LinearLayout. inflate builds the view tree and hands its root to bind. bind looks up each
 * required child by id and either returns a fully populated binding or throws. The constructor is
 * private and is reached only through bind, so every public field is non-null once an instance
 * exists.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class SheetMapDirectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout bottomMapSheet;

  @NonNull
  public final Button btnViewPatners;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ConstraintLayout lytSheetMap;

  @NonNull
  public final ConstraintLayout master;

  @NonNull
  public final TextView txtMessageOptionsMap;

  @NonNull
  public final TextView txtTitleOptionMap;

  private SheetMapDirectionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomMapSheet, @NonNull Button btnViewPatners,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ConstraintLayout lytSheetMap, @NonNull ConstraintLayout master,
      @NonNull TextView txtMessageOptionsMap, @NonNull TextView txtTitleOptionMap) {
    this.rootView = rootView;
    this.bottomMapSheet = bottomMapSheet;
    this.btnViewPatners = btnViewPatners;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.lytSheetMap = lytSheetMap;
    this.master = master;
    this.txtMessageOptionsMap = txtMessageOptionsMap;
    this.txtTitleOptionMap = txtTitleOptionMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetMapDirectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-generated layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetMapDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, and the root is attached afterwards with addView.
    // That way the value passed to bind is the sheet's own root rather than the parent.
    View root = inflater.inflate(R.layout.sheet_map_directions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetMapDirectionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first view that was not found.
    missingId: {
      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      LinearLayout bottomMapSheet = (LinearLayout) rootView;

      id = R.id.btn_view_patners;
      // findChildViewById searches the views below rootView, so views nested inside lytSheetMap or
      // master are found too.
      Button btnViewPatners = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPatners == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.lytSheetMap;
      ConstraintLayout lytSheetMap = ViewBindings.findChildViewById(rootView, id);
      if (lytSheetMap == null) {
        break missingId;
      }

      id = R.id.master;
      ConstraintLayout master = ViewBindings.findChildViewById(rootView, id);
      if (master == null) {
        break missingId;
      }

      id = R.id.txtMessageOptionsMap;
      TextView txtMessageOptionsMap = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageOptionsMap == null) {
        break missingId;
      }

      id = R.id.txtTitleOptionMap;
      TextView txtTitleOptionMap = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleOptionMap == null) {
        break missingId;
      }

      return new SheetMapDirectionsBinding((LinearLayout) rootView, bottomMapSheet, btnViewPatners,
          guidelineEnd, guidelineStart, lytSheetMap, master, txtMessageOptionsMap,
          txtTitleOptionMap);
    }
    // Reached only after a break. For example, if btn_view_patners is absent, getResourceName
    // turns its stored id into the resource name that the exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
