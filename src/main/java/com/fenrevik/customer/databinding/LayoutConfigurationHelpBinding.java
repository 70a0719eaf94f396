/*
 * Holds direct references to the views of the help configuration layout, so callers read fields
 * instead of looking up ids again. Both inflate methods build the view tree from the layout
 * resource and pass its root to bind. bind finds each required child by id, takes the root itself
 * as panelHelp, and calls the private constructor only after every lookup has succeeded. bind can
 * also be called on a view tree the caller already holds. If a child cannot be found, the bind
 * stops with a NullPointerException that names the first id that failed.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutConfigurationHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageAddBackHelp;

  @NonNull
  public final ImageView imageFaq;

  @NonNull
  public final ImageView imageTicket;

  @NonNull
  public final LinearLayout layoutFaq;

  @NonNull
  public final LinearLayout layoutTicket;

  @NonNull
  public final LinearLayout panelHelp;

  @NonNull
  public final TextView textSubTitleFaq;

  @NonNull
  public final TextView textSubTitleTicket;

  @NonNull
  public final TextView textTitleFaq;

  @NonNull
  public final TextView textTitleTicket;

  @NonNull
  public final TextView textViewTitleHelp;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found;
   * the fields are final and are set only here.
   */
  private LayoutConfigurationHelpBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageAddBackHelp, @NonNull ImageView imageFaq,
      @NonNull ImageView imageTicket, @NonNull LinearLayout layoutFaq,
      @NonNull LinearLayout layoutTicket, @NonNull LinearLayout panelHelp,
      @NonNull TextView textSubTitleFaq, @NonNull TextView textSubTitleTicket,
      @NonNull TextView textTitleFaq, @NonNull TextView textTitleTicket,
      @NonNull TextView textViewTitleHelp) {
    this.rootView = rootView;
    this.imageAddBackHelp = imageAddBackHelp;
    this.imageFaq = imageFaq;
    this.imageTicket = imageTicket;
    this.layoutFaq = layoutFaq;
    this.layoutTicket = layoutTicket;
    this.panelHelp = panelHelp;
    this.textSubTitleFaq = textSubTitleFaq;
    this.textSubTitleTicket = textSubTitleTicket;
    this.textTitleFaq = textTitleFaq;
    this.textTitleTicket = textTitleTicket;
    this.textViewTitleHelp = textViewTitleHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root receives no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static LayoutConfigurationHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   */
  @NonNull
  public static LayoutConfigurationHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and adds the root afterwards. The parent therefore only
    // supplies layout params here, and bind runs on the same root whether or not it was attached.
    View root = inflater.inflate(R.layout.layout_configuration_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfigurationHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so breaking out of this block leaves id holding the view
    // that failed. The checks run in a fixed order: if imageFaq is found but imageTicket is not,
    // id is R.id.imageTicket and the later views are never searched.
    missingId: {
      id = R.id.imageAddBackHelp;
      ImageButton imageAddBackHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageAddBackHelp == null) {
        break missingId;
      }

      id = R.id.imageFaq;
      ImageView imageFaq = ViewBindings.findChildViewById(rootView, id);
      if (imageFaq == null) {
        break missingId;
      }

      id = R.id.imageTicket;
      ImageView imageTicket = ViewBindings.findChildViewById(rootView, id);
      if (imageTicket == null) {
        break missingId;
      }

      id = R.id.layoutFaq;
      LinearLayout layoutFaq = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaq == null) {
        break missingId;
      }

      id = R.id.layoutTicket;
      LinearLayout layoutTicket = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicket == null) {
        break missingId;
      }

      // The panel is the root view itself, so it is cast rather than searched for; a root that is
      // not a LinearLayout fails here with ClassCastException instead of the missing-view message.
      LinearLayout panelHelp = (LinearLayout) rootView;

      id = R.id.textSubTitleFaq;
      TextView textSubTitleFaq = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitleFaq == null) {
        break missingId;
      }

      id = R.id.textSubTitleTicket;
      TextView textSubTitleTicket = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitleTicket == null) {
        break missingId;
      }

      id = R.id.textTitleFaq;
      TextView textTitleFaq = ViewBindings.findChildViewById(rootView, id);
      if (textTitleFaq == null) {
        break missingId;
      }

      id = R.id.textTitleTicket;
      TextView textTitleTicket = ViewBindings.findChildViewById(rootView, id);
      if (textTitleTicket == null) {
        break missingId;
      }

      id = R.id.textViewTitleHelp;
      TextView textViewTitleHelp = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleHelp == null) {
        break missingId;
      }

      // This return runs only when all ten lookups gave non-null results, which keeps every
      // @NonNull field filled with a real view.
      return new LayoutConfigurationHelpBinding((LinearLayout) rootView, imageAddBackHelp,
          imageFaq, imageTicket, layoutFaq, layoutTicket, panelHelp, textSubTitleFaq,
          textSubTitleTicket, textTitleFaq, textTitleTicket, textViewTitleHelp);
    }
    // This gives a readable message, for example "com.fenrevik.customer:id/textTitleFaq" instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown although nothing was dereferenced, so code that handles a
    // broken layout has to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
