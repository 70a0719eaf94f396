/*
 * Declares typed handles to the 24 id-bearing views of the request-money layout and the static
 * entry points that create a binding for it. Unlike the cashback terms binding, there is no field
 * for the root here; the concrete subclass keeps it privately. Overloads without a component
 * supply DataBindingUtil's default one and delegate to deprecated twins that pass
 * R.layout.layout_pay_full_request_money to ViewDataBinding, which builds the subclass and fills
 * these final fields through the constructor.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract; the concrete subclass maps the views and runs the dirty-flag cycle.
 */
public abstract class LayoutPayFullRequestMoneyBinding extends ViewDataBinding {
  /**
   * Progress indicator shown while a request is being confirmed, filled from slot 23.
   */
  @NonNull
  public final ProgressBar confirmationLoader;

  /**
   * Typed as a plain View because only its presence as a separator matters here.
   */
  @NonNull
  public final View divider;

  /**
   * Amount entry field.
   */
  @NonNull
  public final EditText editAmount;

  /**
   * E-mail entry, alongside the phone entry.
   */
  @NonNull
  public final EditText editMail;

  @NonNull
  public final EditText editPhone;

  /**
   * Paired with the contact container views below; all of them come from the same layout.
   */
  @NonNull
  public final ImageView imageContactDismiss;

  /**
   * CircleImageView draws its image cropped to a circle.
   */
  @NonNull
  public final CircleImageView imageContactPhoto;

  @NonNull
  public final ImageView imageContacts;

  /**
   * Shown together with textPlaceholderLetter when no contact photo is used; this class does not
   * toggle them.
   */
  @NonNull
  public final ImageView imagePlaceHolder;

  @NonNull
  public final ImageView imageRequestIcon;

  @NonNull
  public final ImageView imageViewFlag;

  /**
   * Container holding the chosen contact's photo, name and phone.
   */
  @NonNull
  public final ConstraintLayout layoutContactContainer;

  @NonNull
  public final ConstraintLayout layoutImageContainer;

  @NonNull
  public final ConstraintLayout layoutPhoneContainer;

  /**
   * Horizontal area holding the flag and the area code text.
   */
  @NonNull
  public final LinearLayout linearCodeArea;

  /**
   * Inner container; not the layout root.
   */
  @NonNull
  public final ConstraintLayout requestMoneyContainer;

  @NonNull
  public final TextView textAmountTitle;

  @NonNull
  public final TextView textContactName;

  @NonNull
  public final TextView textContactPhone;

  @NonNull
  public final TextView textNext;

  @NonNull
  public final TextView textPlaceholderLetter;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textViewCodeArea;

  @NonNull
  public final TextView textWho;

  /**
   * Parameters must arrive in this exact order. Many share a type, so a misplaced argument still
   * compiles but binds the wrong view.
   */
  public LayoutPayFullRequestMoneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar confirmationLoader, View divider, EditText editAmount,
      EditText editMail, EditText editPhone, ImageView imageContactDismiss,
      CircleImageView imageContactPhoto, ImageView imageContacts, ImageView imagePlaceHolder,
      ImageView imageRequestIcon, ImageView imageViewFlag,
      ConstraintLayout layoutContactContainer, ConstraintLayout layoutImageContainer,
      ConstraintLayout layoutPhoneContainer, LinearLayout linearCodeArea,
      ConstraintLayout requestMoneyContainer, TextView textAmountTitle, TextView textContactName,
      TextView textContactPhone, TextView textNext, TextView textPlaceholderLetter,
      TextView textTitle, TextView textViewCodeArea, TextView textWho) {
    // Registers the component, root and observed-field count with the base binding before the
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmationLoader = confirmationLoader;
    this.divider = divider;
    this.editAmount = editAmount;
    this.editMail = editMail;
    this.editPhone = editPhone;
    this.imageContactDismiss = imageContactDismiss;
    this.imageContactPhoto = imageContactPhoto;
    this.imageContacts = imageContacts;
    this.imagePlaceHolder = imagePlaceHolder;
    this.imageRequestIcon = imageRequestIcon;
    this.imageViewFlag = imageViewFlag;
    this.layoutContactContainer = layoutContactContainer;
    this.layoutImageContainer = layoutImageContainer;
    this.layoutPhoneContainer = layoutPhoneContainer;
    this.linearCodeArea = linearCodeArea;
    this.requestMoneyContainer = requestMoneyContainer;
    this.textAmountTitle = textAmountTitle;
    this.textContactName = textContactName;
    this.textContactPhone = textContactPhone;
    this.textNext = textNext;
    this.textPlaceholderLetter = textPlaceholderLetter;
    this.textTitle = textTitle;
    this.textViewCodeArea = textViewCodeArea;
    this.textWho = textWho;
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static LayoutPayFullRequestMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the tree is added to root or only sized against it.
   */
  @NonNull
  public static LayoutPayFullRequestMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPayFullRequestMoneyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general binding type, so it is cast here.
    return (LayoutPayFullRequestMoneyBinding)bind(component, view, R.layout.layout_pay_full_request_money);
  }

  @Deprecated
  @NonNull
  public static LayoutPayFullRequestMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step.
    return ViewDataBinding.<LayoutPayFullRequestMoneyBinding>inflateInternal(inflater, R.layout.layout_pay_full_request_money, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPayFullRequestMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPayFullRequestMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mirror the overload above.
    return ViewDataBinding.<LayoutPayFullRequestMoneyBinding>inflateInternal(inflater, R.layout.layout_pay_full_request_money, null, false, component);
  }
}
