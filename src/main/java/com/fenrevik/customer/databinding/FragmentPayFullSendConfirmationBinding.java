/*
 * Gives typed, final access to the views of the fragment_pay_full_send_confirmation layout, and
 * builds that binding either by inflating the layout or by wrapping a view that is already
 * inflated. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload
 * ends in the inherited bind, always with this layout's id, so the library creates the binding
 * mapped to that id and its constructor fills the view fields. When the caller gives no binding
 * component, the overloads pass DataBindingUtil.getDefaultComponent().
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Abstract, so callers never construct it directly: they get an instance from the static inflate
 * or bind methods and then read its public view fields.
 */
public abstract class FragmentPayFullSendConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar confirmationLoader;

  @NonNull
  public final EditText editAmount;

  @NonNull
  public final EditText editDestination;

  /**
   * Typed as AutoCompleteTextView rather than EditText, so callers can attach a suggestion adapter
   * to the note input; nothing here sets one.
   */
  @NonNull
  public final AutoCompleteTextView editNote;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageContactDismiss;

  /**
   * CircleImageView extends ImageView, so the usual ImageView calls for setting a drawable or
   * bitmap work on it.
   */
  @NonNull
  public final CircleImageView imageContactPhoto;

  @NonNull
  public final ImageView imageHugoLogo;

  @NonNull
  public final ImageView imagePlaceHolder;

  @NonNull
  public final ConstraintLayout layoutContactContainer;

  @NonNull
  public final ConstraintLayout layoutImageContainer;

  @NonNull
  public final TextView textAddNote;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textAmountTitle;

  @NonNull
  public final TextView textCardAmount;

  @NonNull
  public final TextView textContactName;

  @NonNull
  public final TextView textContactPhone;

  @NonNull
  public final TextView textDestination;

  @NonNull
  public final TextView textNext;

  @NonNull
  public final TextView textPlaceholderLetter;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Each parameter is stored in the field of the same name, and the parameters follow the
   * alphabetical order of the field names, not the order of the views in the layout, so a subclass
   * must pass its views in exactly this sequence. _localFieldCount tells ViewDataBinding how many
   * observable fields it must track.
   */
  public FragmentPayFullSendConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar confirmationLoader, EditText editAmount,
      EditText editDestination, AutoCompleteTextView editNote, View horizontalDivider,
      ImageView imageBack, ImageView imageContactDismiss, CircleImageView imageContactPhoto,
      ImageView imageHugoLogo, ImageView imagePlaceHolder, ConstraintLayout layoutContactContainer,
      ConstraintLayout layoutImageContainer, TextView textAddNote, TextView textAmount,
      TextView textAmountTitle, TextView textCardAmount, TextView textContactName,
      TextView textContactPhone, TextView textDestination, TextView textNext,
      TextView textPlaceholderLetter, TextView textSubTitle, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmationLoader = confirmationLoader;
    this.editAmount = editAmount;
    this.editDestination = editDestination;
    this.editNote = editNote;
    this.horizontalDivider = horizontalDivider;
    this.imageBack = imageBack;
    this.imageContactDismiss = imageContactDismiss;
    this.imageContactPhoto = imageContactPhoto;
    this.imageHugoLogo = imageHugoLogo;
    this.imagePlaceHolder = imagePlaceHolder;
    this.layoutContactContainer = layoutContactContainer;
    this.layoutImageContainer = layoutImageContainer;
    this.textAddNote = textAddNote;
    this.textAmount = textAmount;
    this.textAmountTitle = textAmountTitle;
    this.textCardAmount = textCardAmount;
    this.textContactName = textContactName;
    this.textContactPhone = textContactPhone;
    this.textDestination = textDestination;
    this.textNext = textNext;
    this.textPlaceholderLetter = textPlaceholderLetter;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  /**
   * Inflates with no parent: the two-argument overload passes null and false, so LayoutParams
   * declared on the layout's root are not applied.
   */
  @NonNull
  public static FragmentPayFullSendConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the LayoutParams for the inflated root view, and when attachToRoot is true the
   * view is also added to root.
   */
  @NonNull
  public static FragmentPayFullSendConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates this layout under the given parent and returns the binding the
   * library maps to its id, built with the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentPayFullSendConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayFullSendConfirmationBinding>inflateInternal(inflater, R.layout.fragment_pay_full_send_confirmation, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentPayFullSendConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPayFullSendConfirmationBinding>inflateInternal(inflater, R.layout.fragment_pay_full_send_confirmation, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example one handed to a fragment after
   * creation; the default component is used.
   */
  public static FragmentPayFullSendConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the library returns the binding mapped to this layout id for the given
   * view.
   */
  @Deprecated
  public static FragmentPayFullSendConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPayFullSendConfirmationBinding)bind(component, view, R.layout.fragment_pay_full_send_confirmation);
  }
}
