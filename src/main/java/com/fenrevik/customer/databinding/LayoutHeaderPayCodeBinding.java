/*
 * Gives typed access to the app bar, back button, title text and toolbar of the pay-code header
 * layout. inflate builds the tree from its layout resource and passes it to bind. bind searches
 * for the four required children in order and constructs the binding only when none is missing.
 * The first absent child is reported by its resource name.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenrevik.customer.R;

public final class LayoutHeaderPayCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton imageButtonBackPayCode;

  @NonNull
  public final TextView textViewTittle;

  @NonNull
  public final Toolbar toolbar;

  private LayoutHeaderPayCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton imageButtonBackPayCode,
      @NonNull TextView textViewTittle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imageButtonBackPayCode = imageButtonBackPayCode;
    this.textViewTittle = textViewTittle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call. The four bound views all sit beneath it.
    return rootView;
  }

  @NonNull
  public static LayoutHeaderPayCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are ignored by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderPayCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching happens only through addView, and attachToParent true
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_header_pay_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderPayCodeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The order is appBarLayout, imageButtonBackPayCode, textView_Tittle, toolbar. If
      // imageButtonBackPayCode is missing, id is left at that id and the last two are skipped.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.imageButtonBackPayCode;
      ImageButton imageButtonBackPayCode = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBackPayCode == null) {
        break missingId;
      }

      // The resource id textView_Tittle feeds the field textViewTittle. Renaming the id in the
      // layout requires changing this reference too.
      id = R.id.textView_Tittle;
      TextView textViewTittle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTittle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException after all lookups
      // have passed.
      return new LayoutHeaderPayCodeBinding((LinearLayout) rootView, appBarLayout,
          imageButtonBackPayCode, textViewTittle, toolbar);
    }
    // getResourceName converts the failed id into package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
