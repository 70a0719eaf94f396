/*
 * Gives typed, non-null access to the views of the panel_slide_up_email layout, whose root is a
 * ScrollView. Both inflate overloads build the view tree and hand it to bind. bind finds each
 * required child by ID in a fixed order and throws if one is absent. Otherwise it passes every
 * view to the private constructor, which stores them in final fields. getRoot and slideUpEmail
 * return the same object, because the layout root is itself that ScrollView.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class PanelSlideUpEmailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final TextView descMap;

  @NonNull
  public final EditText emailMap;

  @NonNull
  public final ImageButton imageButtonCallBack;

  @NonNull
  public final EditText nameMap;

  @NonNull
  public final TextView slideTitleMap;

  /**
   * This is not a child lookup: bind fills it by casting the root, so it is always the same object
   * as rootView.
   */
  @NonNull
  public final ScrollView slideUpEmail;

  @NonNull
  public final Button textViewCloseSlide;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This constructor is private, so bind is the only way to get an instance. By the time it runs,
   * every argument has already passed a null check.
   */
  private PanelSlideUpEmailBinding(@NonNull ScrollView rootView, @NonNull Button btnSend,
      @NonNull TextView descMap, @NonNull EditText emailMap, @NonNull ImageButton imageButtonCallBack,
      @NonNull EditText nameMap, @NonNull TextView slideTitleMap, @NonNull ScrollView slideUpEmail,
      @NonNull Button textViewCloseSlide, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.descMap = descMap;
    this.emailMap = emailMap;
    this.imageButtonCallBack = imageButtonCallBack;
    this.nameMap = nameMap;
    this.slideTitleMap = slideTitleMap;
    this.slideUpEmail = slideUpEmail;
    this.textViewCloseSlide = textViewCloseSlide;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelSlideUpEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelSlideUpEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is done by addView below, which means bind sees the same root in both cases. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.panel_slide_up_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelSlideUpEmailBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so at a break id holds the ID of the view that was
    // not found.
    int id;
    // Any break leaves this labeled block and skips the return, so control falls through to the
    // throw after it.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.desc_map;
      TextView descMap = ViewBindings.findChildViewById(rootView, id);
      if (descMap == null) {
        break missingId;
      }

      id = R.id.email_map;
      EditText emailMap = ViewBindings.findChildViewById(rootView, id);
      if (emailMap == null) {
        break missingId;
      }

      id = R.id.imageButtonCallBack;
      ImageButton imageButtonCallBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCallBack == null) {
        break missingId;
      }

      id = R.id.name_map;
      EditText nameMap = ViewBindings.findChildViewById(rootView, id);
      if (nameMap == null) {
        break missingId;
      }

      id = R.id.slide_title_map;
      TextView slideTitleMap = ViewBindings.findChildViewById(rootView, id);
      if (slideTitleMap == null) {
        break missingId;
      }

      // This cast is unchecked: a root that is not a ScrollView fails with ClassCastException
      // rather than the missing-view exception.
      ScrollView slideUpEmail = (ScrollView) rootView;

      id = R.id.text_view_close_slide;
      Button textViewCloseSlide = ViewBindings.findChildViewById(rootView, id);
      if (textViewCloseSlide == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new PanelSlideUpEmailBinding((ScrollView) rootView, btnSend, descMap, emailMap,
          imageButtonCallBack, nameMap, slideTitleMap, slideUpEmail, textViewCloseSlide, toolbar);
    }
    // For example, if btn_send and desc_map are found but email_map is not, id is R.id.email_map
    // and the message ends with the resource name in package:id/email_map form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
