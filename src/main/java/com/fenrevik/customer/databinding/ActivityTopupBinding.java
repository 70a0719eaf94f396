/*
 * Gives typed access to the views of the activity_topup layout, which has a RelativeLayout root,
 * 17 public fields and three nested bindings for included layouts. inflate builds the view tree
 * and passes its root to bind. bind looks up every required view in a fixed order and returns a
 * fully populated instance. If any view is absent, bind throws a NullPointerException that names
 * the first missing id. Instances come only from bind, so every field is non-null once a caller
 * holds one.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenrevik.customer.R;

public final class ActivityTopupBinding implements ViewBinding {

  /**
   * This is the same object as layoutTopup, which bind takes from the root instead of looking it
   * up.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final LayoutAppBarTopupBinding includeHeader;

  @NonNull
  public final LayoutKeyboardPhoneBinding includeKeyboardPhone;

  @NonNull
  public final ProgressbarBinding includeProgress;

  @NonNull
  public final TextView labelTittleSelectTelephony;

  @NonNull
  public final LinearLayout layoutAmounts;

  @NonNull
  public final RelativeLayout layoutContentTopup;

  @NonNull
  public final RelativeLayout layoutPhoneTopup;

  @NonNull
  public final LinearLayout layoutTelephonies;

  @NonNull
  public final LinearLayout layoutTelephonyList;

  @NonNull
  public final LinearLayout layoutTitleTopup;

  @NonNull
  public final RelativeLayout layoutTopup;

  @NonNull
  public final TextView numberPhoneTopup;

  @NonNull
  public final LinearLayout putNewPhone;

  @NonNull
  public final NestedScrollView scrollTopup;

  @NonNull
  public final RecyclerView telephonyList;

  @NonNull
  public final ViewPager telephonyListPager;

  /**
   * Private, so bind is the only way to get an instance and each argument has been checked for
   * null before this point.
   */
  private ActivityTopupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView countryFlag,
      @NonNull LayoutAppBarTopupBinding includeHeader,
      @NonNull LayoutKeyboardPhoneBinding includeKeyboardPhone,
      @NonNull ProgressbarBinding includeProgress, @NonNull TextView labelTittleSelectTelephony,
      @NonNull LinearLayout layoutAmounts, @NonNull RelativeLayout layoutContentTopup,
      @NonNull RelativeLayout layoutPhoneTopup, @NonNull LinearLayout layoutTelephonies,
      @NonNull LinearLayout layoutTelephonyList, @NonNull LinearLayout layoutTitleTopup,
      @NonNull RelativeLayout layoutTopup, @NonNull TextView numberPhoneTopup,
      @NonNull LinearLayout putNewPhone, @NonNull NestedScrollView scrollTopup,
      @NonNull RecyclerView telephonyList, @NonNull ViewPager telephonyListPager) {
    this.rootView = rootView;
    this.countryFlag = countryFlag;
    this.includeHeader = includeHeader;
    this.includeKeyboardPhone = includeKeyboardPhone;
    this.includeProgress = includeProgress;
    this.labelTittleSelectTelephony = labelTittleSelectTelephony;
    this.layoutAmounts = layoutAmounts;
    this.layoutContentTopup = layoutContentTopup;
    this.layoutPhoneTopup = layoutPhoneTopup;
    this.layoutTelephonies = layoutTelephonies;
    this.layoutTelephonyList = layoutTelephonyList;
    this.layoutTitleTopup = layoutTitleTopup;
    this.layoutTopup = layoutTopup;
    this.numberPhoneTopup = numberPhoneTopup;
    this.putNewPhone = putNewPhone;
    this.scrollTopup = scrollTopup;
    this.telephonyList = telephonyList;
    this.telephonyListPager = telephonyListPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the XML root's layout_* attributes are not applied until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached. Passing parent only lets the inflater build the right
    // LayoutParams; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_topup, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this addView call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopupBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // id is assigned before each lookup, so at any break it holds the id that failed. The lookups
    // run in a fixed order: if both countryFlag and telephonyList are absent, the error names
    // countryFlag.
    missingId: {
      id = R.id.countryFlag;
      // findChildViewById searches the descendants of rootView. The result is cast to the declared
      // type on assignment, so a view with the right id but the wrong class causes a
      // ClassCastException, not a missing-view error.
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.includeHeader;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // Only the root of the include is found here. It is wrapped in its own binding class, and
      // that wrapper, not the raw View, is stored in the field.
      LayoutAppBarTopupBinding binding_includeHeader = LayoutAppBarTopupBinding.bind(includeHeader);

      id = R.id.includeKeyboardPhone;
      View includeKeyboardPhone = ViewBindings.findChildViewById(rootView, id);
      if (includeKeyboardPhone == null) {
        break missingId;
      }
      LayoutKeyboardPhoneBinding binding_includeKeyboardPhone = LayoutKeyboardPhoneBinding.bind(includeKeyboardPhone);

      id = R.id.includeProgress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      ProgressbarBinding binding_includeProgress = ProgressbarBinding.bind(includeProgress);

      id = R.id.labelTittleSelectTelephony;
      TextView labelTittleSelectTelephony = ViewBindings.findChildViewById(rootView, id);
      if (labelTittleSelectTelephony == null) {
        break missingId;
      }

      id = R.id.layoutAmounts;
      LinearLayout layoutAmounts = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmounts == null) {
        break missingId;
      }

      id = R.id.layoutContentTopup;
      RelativeLayout layoutContentTopup = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentTopup == null) {
        break missingId;
      }

      id = R.id.layoutPhoneTopup;
      RelativeLayout layoutPhoneTopup = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneTopup == null) {
        break missingId;
      }

      id = R.id.layoutTelephonies;
      LinearLayout layoutTelephonies = ViewBindings.findChildViewById(rootView, id);
      if (layoutTelephonies == null) {
        break missingId;
      }

      id = R.id.layoutTelephonyList;
      LinearLayout layoutTelephonyList = ViewBindings.findChildViewById(rootView, id);
      if (layoutTelephonyList == null) {
        break missingId;
      }

      id = R.id.layoutTitleTopup;
      LinearLayout layoutTitleTopup = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleTopup == null) {
        break missingId;
      }

      // The root is not looked up by id; it is cast directly and fails with a ClassCastException
      // if the layout root is not a RelativeLayout.
      RelativeLayout layoutTopup = (RelativeLayout) rootView;

      id = R.id.numberPhoneTopup;
      TextView numberPhoneTopup = ViewBindings.findChildViewById(rootView, id);
      if (numberPhoneTopup == null) {
        break missingId;
      }

      id = R.id.putNewPhone;
      LinearLayout putNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (putNewPhone == null) {
        break missingId;
      }

      // The resource id is spelled scroll_topup, while the field is named scrollTopup, so search
      // the XML for the underscore form.
      id = R.id.scroll_topup;
      NestedScrollView scrollTopup = ViewBindings.findChildViewById(rootView, id);
      if (scrollTopup == null) {
        break missingId;
      }

      id = R.id.telephonyList;
      RecyclerView telephonyList = ViewBindings.findChildViewById(rootView, id);
      if (telephonyList == null) {
        break missingId;
      }

      id = R.id.telephonyListPager;
      ViewPager telephonyListPager = ViewBindings.findChildViewById(rootView, id);
      if (telephonyListPager == null) {
        break missingId;
      }

      // This is reached only when all the lookups have succeeded, and the root is passed twice, as
      // rootView and as layoutTopup.
      return new ActivityTopupBinding((RelativeLayout) rootView, countryFlag, binding_includeHeader,
          binding_includeKeyboardPhone, binding_includeProgress, labelTittleSelectTelephony,
          layoutAmounts, layoutContentTopup, layoutPhoneTopup, layoutTelephonies,
          layoutTelephonyList, layoutTitleTopup, layoutTopup, numberPhoneTopup, putNewPhone,
          scrollTopup, telephonyList, telephonyListPager);
    }
    // Gives the full name, e.g. "com.fenrevik.customer:id/countryFlag". An id with no resource entry
    // makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means that a layout missing a required id fails as soon as it is bound, rather
    // than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
