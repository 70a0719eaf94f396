/*
 * Typed handle for the profile information layout. The constructor stores eighteen final fields
 * once, taken from what a subclass looked up. Six of these fields are bindings of included
 * layouts, and the rest are plain views such as the QR container, the profile data list and the
 * loading spinner. The static inflate and bind methods all route through the ViewDataBinding
 * helpers with R.layout.fragment_profile_information. Those without a component argument supply
 * DataBindingUtil's default one.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrevik.customer.R;

public abstract class FragmentProfileInformationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerQR;

  /**
   * Included-layout binding; its inner views are reached through this object rather than through
   * fields here.
   */
  @NonNull
  public final BasicInformationCreditsLayoutBinding credits;

  /**
   * Another included-layout binding, reached the same way.
   */
  @NonNull
  public final LytHelpChatBinding helpChat;

  @NonNull
  public final ImageView imageViewPopBackStack;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgQR;

  /**
   * Included layouts for basic, debit and progress information follow the same pattern: each is a
   * binding object, not a raw view.
   */
  @NonNull
  public final BasicInformationLayoutBinding layoutBasicInformation;

  @NonNull
  public final LayoutBtnChatProfileBinding layoutBtnChatProfile;

  @NonNull
  public final BasicInformationDebitLayoutBinding layoutDebitInformation;

  @NonNull
  public final ProgressProfileLayoutBinding layoutProgressProfile;

  @NonNull
  public final LinearLayout linearProfileContainer;

  /**
   * A plain ProgressBar. It is separate from the included progress bar layout that the concrete
   * subclass keeps privately.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout lytBtnChat;

  @NonNull
  public final NestedScrollView profileInformationContainer;

  /**
   * In the concrete subclass shown, this container is the root view (slot 0).
   */
  @NonNull
  public final RelativeLayout profileMainContainer;

  /**
   * Only the RecyclerView reference is stored here; nothing in this class sets its adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView recycleViewProfileData;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView txtName;

  /**
   * _localFieldCount sets how many observed fields the parent tracks; the subclass passes 0. Views
   * are assigned by position. Two arguments of the same type, such as the two LinearLayouts or two
   * RelativeLayouts, can be swapped without a compile error, and would then land in the wrong
   * fields.
   */
  public FragmentProfileInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerQR,
      BasicInformationCreditsLayoutBinding credits, LytHelpChatBinding helpChat,
      ImageView imageViewPopBackStack, ImageView imgArrow, ImageView imgQR,
      BasicInformationLayoutBinding layoutBasicInformation,
      LayoutBtnChatProfileBinding layoutBtnChatProfile,
      BasicInformationDebitLayoutBinding layoutDebitInformation,
      ProgressProfileLayoutBinding layoutProgressProfile, LinearLayout linearProfileContainer,
      ProgressBar loading, LinearLayout lytBtnChat, NestedScrollView profileInformationContainer,
      RelativeLayout profileMainContainer, RecyclerView recycleViewProfileData,
      RelativeLayout relativeTop, TextView txtName) {
    // The parent constructor runs first and keeps the component and the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerQR = containerQR;
    this.credits = credits;
    this.helpChat = helpChat;
    this.imageViewPopBackStack = imageViewPopBackStack;
    this.imgArrow = imgArrow;
    this.imgQR = imgQR;
    this.layoutBasicInformation = layoutBasicInformation;
    this.layoutBtnChatProfile = layoutBtnChatProfile;
    this.layoutDebitInformation = layoutDebitInformation;
    this.layoutProgressProfile = layoutProgressProfile;
    this.linearProfileContainer = linearProfileContainer;
    this.loading = loading;
    this.lytBtnChat = lytBtnChat;
    this.profileInformationContainer = profileInformationContainer;
    this.profileMainContainer = profileMainContainer;
    this.recycleViewProfileData = recycleViewProfileData;
    this.relativeTop = relativeTop;
    this.txtName = txtName;
  }

  @NonNull
  public static FragmentProfileInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout, attaching to root only when attachToRoot is true, and returns the
    // binding class registered for the layout ID.
    return ViewDataBinding.<FragmentProfileInformationBinding>inflateInternal(inflater, R.layout.fragment_profile_information, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProfileInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Calls with a null parent and attachToRoot false, so the returned hierarchy is not attached
    // anywhere.
    return ViewDataBinding.<FragmentProfileInformationBinding>inflateInternal(inflater, R.layout.fragment_profile_information, null, false, component);
  }

  public static FragmentProfileInformationBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the helper's ViewDataBinding result to this type.
    return (FragmentProfileInformationBinding)bind(component, view, R.layout.fragment_profile_information);
  }
}
