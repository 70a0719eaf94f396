/*
 * Binds the layout_keyboard_phone layout, whose RelativeLayout root holds a ViewPager, a
 * RecyclerView and a Button. The inflate methods create the tree and defer to bind. bind finds the
 * three children in that order and throws on the first one missing, so any binding it returns has
 * all three views.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenrevik.customer.R;

public final class LayoutKeyboardPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager amountList;

  @NonNull
  public final RecyclerView amountListRe;

  @NonNull
  public final Button buttonTopup;

  private LayoutKeyboardPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager amountList, @NonNull RecyclerView amountListRe,
      @NonNull Button buttonTopup) {
    this.rootView = rootView;
    this.amountList = amountList;
    this.amountListRe = amountListRe;
    this.buttonTopup = buttonTopup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; adding to it happens afterwards and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_keyboard_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyboardPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are looked up among descendants of the root; id is reassigned before each lookup, so a
      // break leaves it pointing at the view that was not found.
      id = R.id.amount_list;
      ViewPager amountList = ViewBindings.findChildViewById(rootView, id);
      if (amountList == null) {
        break missingId;
      }

      id = R.id.amount_list_re;
      RecyclerView amountListRe = ViewBindings.findChildViewById(rootView, id);
      if (amountListRe == null) {
        break missingId;
      }

      id = R.id.buttonTopup;
      Button buttonTopup = ViewBindings.findChildViewById(rootView, id);
      if (buttonTopup == null) {
        break missingId;
      }

      // The root itself is cast, not searched for, so bind expects a RelativeLayout at the top.
      return new LayoutKeyboardPhoneBinding((RelativeLayout) rootView, amountList, amountListRe,
          buttonTopup);
    }
    // For example, if the ViewPager is found but amount_list_re is not, the buttonTopup lookup
    // never runs and the message names amount_list_re.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
