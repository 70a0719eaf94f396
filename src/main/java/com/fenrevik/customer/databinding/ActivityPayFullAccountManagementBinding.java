/*
 * Declares the typed view references and two bindable data variables, an Account and a Card, for
 * the activity_pay_full_account_management data-binding layout. Setting those variables is
 * abstract, so a concrete subclass decides how a value reaches the views, while the getters here
 * read mAccount and mCard. Instances come from the inflate and bind factories. Those that take no
 * component use DataBindingUtil's default component and delegate to the overloads that take one.
 * Those overloads call ViewDataBinding's inflateInternal or bind with this layout's id.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenrevik.customer.R;
import com.fenrevik.customer.hugoPayFull.ui.account.model.Account;
import com.fenrevik.customer.hugoPayFull.ui.account.model.Card;

/**
 * Abstract, so any instance is a subclass; this base holds only the view references and the fields
 * behind the two data variables.
 */
public abstract class ActivityPayFullAccountManagementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout frmCardBanner;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageButton imageBack;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final LinearLayout lyAccount;

  @NonNull
  public final ConstraintLayout lyCards;

  @NonNull
  public final ConstraintLayout lyChangePin;

  @NonNull
  public final LinearLayout lyTabs;

  @NonNull
  public final ConstraintLayout lyTerms;

  @NonNull
  public final ViewPager pagerCards;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCardCVV;

  @NonNull
  public final TextView tvCardCVVLabel;

  @NonNull
  public final TextView tvCardExpiration;

  @NonNull
  public final TextView tvCardExpirationLabel;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardNumberLabel;

  @NonNull
  public final TextView tvCardsLabel;

  @NonNull
  public final TextView tvChangePinLabel;

  @NonNull
  public final TextView tvOthersLabel;

  @NonNull
  public final TextView tvTermsTitle;

  @NonNull
  public final TextView tvWithdrawalLabel;

  @NonNull
  public final View vHorizontalDivider;

  @NonNull
  public final View vVerticalDivider;

  @NonNull
  public final View vVerticalDivider2;

  /**
   * Starts as null, so getAccount returns null until a value has been stored here.
   */
  @Bindable
  protected Account mAccount;

  /**
   * Starts as null, so getCard returns null until a value has been stored here.
   */
  @Bindable
  protected Card mCard;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable objects used
   * by the layout's expressions from it; the view arguments are stored as given.
   */
  public ActivityPayFullAccountManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, FrameLayout frmCardBanner,
      ConstraintLayout header, ImageButton imageBack, ImageView imgLock, LinearLayout lyAccount,
      ConstraintLayout lyCards, ConstraintLayout lyChangePin, LinearLayout lyTabs,
      ConstraintLayout lyTerms, ViewPager pagerCards, ProgressBar progress,
      NestedScrollView scrollView, TextView tvCardCVV, TextView tvCardCVVLabel,
      TextView tvCardExpiration, TextView tvCardExpirationLabel, TextView tvCardNumber,
      TextView tvCardNumberLabel, TextView tvCardsLabel, TextView tvChangePinLabel,
      TextView tvOthersLabel, TextView tvTermsTitle, TextView tvWithdrawalLabel,
      View vHorizontalDivider, View vVerticalDivider, View vVerticalDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.frmCardBanner = frmCardBanner;
    this.header = header;
    this.imageBack = imageBack;
    this.imgLock = imgLock;
    this.lyAccount = lyAccount;
    this.lyCards = lyCards;
    this.lyChangePin = lyChangePin;
    this.lyTabs = lyTabs;
    this.lyTerms = lyTerms;
    this.pagerCards = pagerCards;
    this.progress = progress;
    this.scrollView = scrollView;
    this.tvCardCVV = tvCardCVV;
    this.tvCardCVVLabel = tvCardCVVLabel;
    this.tvCardExpiration = tvCardExpiration;
    this.tvCardExpirationLabel = tvCardExpirationLabel;
    this.tvCardNumber = tvCardNumber;
    this.tvCardNumberLabel = tvCardNumberLabel;
    this.tvCardsLabel = tvCardsLabel;
    this.tvChangePinLabel = tvChangePinLabel;
    this.tvOthersLabel = tvOthersLabel;
    this.tvTermsTitle = tvTermsTitle;
    this.tvWithdrawalLabel = tvWithdrawalLabel;
    this.vHorizontalDivider = vHorizontalDivider;
    this.vVerticalDivider = vVerticalDivider;
    this.vVerticalDivider2 = vVerticalDivider2;
  }

  /**
   * Abstract: the concrete binding stores the value and updates the views; the parameter accepts
   * null.
   */
  public abstract void setAccount(@Nullable Account account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  /**
   * Abstract like setAccount; null is accepted.
   */
  public abstract void setCard(@Nullable Card card);

  @Nullable
  public Card getCard() {
    return mCard;
  }

  @NonNull
  public static ActivityPayFullAccountManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's current default component and inflates with no root and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayFullAccountManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload above but lets the caller pick a root and whether to attach to it,
    // again with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayFullAccountManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The non-deprecated inflate overloads funnel into this pair, which pass this layout's id to
    // ViewDataBinding.inflateInternal.
    return inflateInternal(inflater, R.layout.activity_pay_full_account_management, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityPayFullAccountManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.activity_pay_full_account_management, root, attachToRoot, bindingComponent);
  }

  /**
   * For a tree that is already inflated; uses the default component like the inflate factories.
   */
  public static ActivityPayFullAccountManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayFullAccountManagementBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding's bind creates the binding for this layout id, and the result is cast to
    // this abstract type.
    return (ActivityPayFullAccountManagementBinding)bind(bindingComponent, view, R.layout.activity_pay_full_account_management);
  }
}
