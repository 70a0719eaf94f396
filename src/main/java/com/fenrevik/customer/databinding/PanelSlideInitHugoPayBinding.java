/*
 * Binds panel_slide_init_hugo_pay: a LinearLayout root holding two LinearLayout containers,
 * acceptTutorial and cancelTutorial, and six text views. Both inflate overloads build the tree and
 * pass it to bind. bind resolves the children in alphabetical order of their field names, stops at
 * the first missing one and reports it by full resource name. The root is kept twice, as rootView
 * and as panelInitHugo.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class PanelSlideInitHugoPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout acceptTutorial;

  @NonNull
  public final TextView bodyTutorialPanel1;

  @NonNull
  public final LinearLayout cancelTutorial;

  /**
   * Set from the root rather than looked up, so it and getRoot() always return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout panelInitHugo;

  @NonNull
  public final TextView textViewDeclineTutorial;

  @NonNull
  public final TextView textViewStartTutorial;

  @NonNull
  public final TextView titleName1Tutorial;

  @NonNull
  public final TextView titleName2Tutorial;

  @NonNull
  public final TextView titleWelcomeTutorial;

  private PanelSlideInitHugoPayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout acceptTutorial, @NonNull TextView bodyTutorialPanel1,
      @NonNull LinearLayout cancelTutorial, @NonNull LinearLayout panelInitHugo,
      @NonNull TextView textViewDeclineTutorial, @NonNull TextView textViewStartTutorial,
      @NonNull TextView titleName1Tutorial, @NonNull TextView titleName2Tutorial,
      @NonNull TextView titleWelcomeTutorial) {
    this.rootView = rootView;
    this.acceptTutorial = acceptTutorial;
    this.bodyTutorialPanel1 = bodyTutorialPanel1;
    this.cancelTutorial = cancelTutorial;
    this.panelInitHugo = panelInitHugo;
    this.textViewDeclineTutorial = textViewDeclineTutorial;
    this.textViewStartTutorial = textViewStartTutorial;
    this.titleName1Tutorial = titleName1Tutorial;
    this.titleName2Tutorial = titleName2Tutorial;
    this.titleWelcomeTutorial = titleWelcomeTutorial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelSlideInitHugoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelSlideInitHugoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than parent, which is the view
    // bind needs. Attaching is done by addView instead, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.panel_slide_init_hugo_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelSlideInitHugoPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.acceptTutorial;
      // ViewBindings.findChildViewById is generic, so the LinearLayout type is enforced by a cast
      // at this assignment. A view of another class under this id throws ClassCastException here
      // instead of breaking to the NullPointerException.
      LinearLayout acceptTutorial = ViewBindings.findChildViewById(rootView, id);
      if (acceptTutorial == null) {
        break missingId;
      }

      id = R.id.bodyTutorialPanel1;
      TextView bodyTutorialPanel1 = ViewBindings.findChildViewById(rootView, id);
      if (bodyTutorialPanel1 == null) {
        break missingId;
      }

      id = R.id.cancelTutorial;
      LinearLayout cancelTutorial = ViewBindings.findChildViewById(rootView, id);
      if (cancelTutorial == null) {
        break missingId;
      }

      // This step has no null check because the root is never missing. Reaching it depends only on
      // the three lookups before it.
      LinearLayout panelInitHugo = (LinearLayout) rootView;

      id = R.id.textViewDeclineTutorial;
      TextView textViewDeclineTutorial = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeclineTutorial == null) {
        break missingId;
      }

      id = R.id.textViewStartTutorial;
      TextView textViewStartTutorial = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartTutorial == null) {
        break missingId;
      }

      id = R.id.titleName1Tutorial;
      TextView titleName1Tutorial = ViewBindings.findChildViewById(rootView, id);
      if (titleName1Tutorial == null) {
        break missingId;
      }

      id = R.id.titleName2Tutorial;
      TextView titleName2Tutorial = ViewBindings.findChildViewById(rootView, id);
      if (titleName2Tutorial == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, every id check has succeeded and id is no longer
      // read.
      id = R.id.titleWelcomeTutorial;
      TextView titleWelcomeTutorial = ViewBindings.findChildViewById(rootView, id);
      if (titleWelcomeTutorial == null) {
        break missingId;
      }

      return new PanelSlideInitHugoPayBinding((LinearLayout) rootView, acceptTutorial,
          bodyTutorialPanel1, cancelTutorial, panelInitHugo, textViewDeclineTutorial,
          textViewStartTutorial, titleName1Tutorial, titleName2Tutorial, titleWelcomeTutorial);
    }
    // Reached only by a break. getResourceName gives the full name, such as
    // "com.fenrevik.customer:id/titleWelcomeTutorial".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
