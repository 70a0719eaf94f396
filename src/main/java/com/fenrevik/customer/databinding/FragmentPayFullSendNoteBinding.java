/*
 * Exposes the 23 views of the fragment_pay_full_send_note layout as final fields and offers the
 * usual ways to obtain them: inflate a fresh copy of the layout, or bind a view inflated earlier.
 * The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads end in the
 * inherited bind, each with this layout's id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take it.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

/**
 * Abstract: the instance comes from the static factories, which return the binding the library
 * maps to this layout.
 */
public abstract class FragmentPayFullSendNoteBinding extends ViewDataBinding {
  /**
   * An ImageButton, unlike the plain ImageView fields here, so it is clickable and focusable by
   * default.
   */
  @NonNull
  public final ImageButton imageDetailNoteBack;

  @NonNull
  public final ImageView imageDetailNoteMid;

  @NonNull
  public final ConstraintLayout layoutDetailNoteHeader;

  @NonNull
  public final ConstraintLayout layoutDetailNoteLow;

  @NonNull
  public final TextView textDetailNote;

  @NonNull
  public final TextView textDetailNoteAmount;

  @NonNull
  public final TextView textDetailNoteLegend;

  @NonNull
  public final TextView textDetailNoteSent;

  @NonNull
  public final TextView textDetailNoteSuccess;

  @NonNull
  public final TextView textDetailNoteTitle;

  @NonNull
  public final TextView textNoteAmount;

  @NonNull
  public final TextView textNoteAmountLabel;

  @NonNull
  public final TextView textNoteContact;

  @NonNull
  public final TextView textNoteContactLabel;

  @NonNull
  public final TextView textNoteDate;

  @NonNull
  public final TextView textNoteDateLabel;

  @NonNull
  public final TextView textNoteDetail;

  @NonNull
  public final TextView textNoteId;

  @NonNull
  public final TextView textNoteIdLabel;

  @NonNull
  public final TextView textNotePhone;

  @NonNull
  public final TextView textNotePhoneLabel;

  @NonNull
  public final TextView textNoteService;

  @NonNull
  public final TextView textNoteServiceLabel;

  /**
   * Fields are assigned from parameters given in the alphabetical order of the field names; layout
   * order does not matter here, and a subclass must match this exact sequence. _localFieldCount is
   * handed to ViewDataBinding as the number of observable fields it tracks.
   */
  public FragmentPayFullSendNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton imageDetailNoteBack, ImageView imageDetailNoteMid,
      ConstraintLayout layoutDetailNoteHeader, ConstraintLayout layoutDetailNoteLow,
      TextView textDetailNote, TextView textDetailNoteAmount, TextView textDetailNoteLegend,
      TextView textDetailNoteSent, TextView textDetailNoteSuccess, TextView textDetailNoteTitle,
      TextView textNoteAmount, TextView textNoteAmountLabel, TextView textNoteContact,
      TextView textNoteContactLabel, TextView textNoteDate, TextView textNoteDateLabel,
      TextView textNoteDetail, TextView textNoteId, TextView textNoteIdLabel,
      TextView textNotePhone, TextView textNotePhoneLabel, TextView textNoteService,
      TextView textNoteServiceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDetailNoteBack = imageDetailNoteBack;
    this.imageDetailNoteMid = imageDetailNoteMid;
    this.layoutDetailNoteHeader = layoutDetailNoteHeader;
    this.layoutDetailNoteLow = layoutDetailNoteLow;
    this.textDetailNote = textDetailNote;
    this.textDetailNoteAmount = textDetailNoteAmount;
    this.textDetailNoteLegend = textDetailNoteLegend;
    this.textDetailNoteSent = textDetailNoteSent;
    this.textDetailNoteSuccess = textDetailNoteSuccess;
    this.textDetailNoteTitle = textDetailNoteTitle;
    this.textNoteAmount = textNoteAmount;
    this.textNoteAmountLabel = textNoteAmountLabel;
    this.textNoteContact = textNoteContact;
    this.textNoteContactLabel = textNoteContactLabel;
    this.textNoteDate = textNoteDate;
    this.textNoteDateLabel = textNoteDateLabel;
    this.textNoteDetail = textNoteDetail;
    this.textNoteId = textNoteId;
    this.textNoteIdLabel = textNoteIdLabel;
    this.textNotePhone = textNotePhone;
    this.textNotePhoneLabel = textNotePhoneLabel;
    this.textNoteService = textNoteService;
    this.textNoteServiceLabel = textNoteServiceLabel;
  }

  /**
   * Delegates with the default component to the two-argument overload, which inflates with a null
   * parent and attachToRoot false.
   */
  @NonNull
  public static FragmentPayFullSendNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, the inflated view takes its LayoutParams from root and is added to it
   * only if attachToRoot is true.
   */
  @NonNull
  public static FragmentPayFullSendNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout through inflateInternal, giving the component to the binding the library
   * creates for the layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentPayFullSendNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayFullSendNoteBinding>inflateInternal(inflater, R.layout.fragment_pay_full_send_note, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument overload with no parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static FragmentPayFullSendNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPayFullSendNoteBinding>inflateInternal(inflater, R.layout.fragment_pay_full_send_note, null, false, component);
  }

  /**
   * Binds an existing view tree of this layout using the default component.
   */
  public static FragmentPayFullSendNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The returned binding is cast to this type, which relies on the library mapping this layout id
   * to it.
   */
  @Deprecated
  public static FragmentPayFullSendNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPayFullSendNoteBinding)bind(component, view, R.layout.fragment_pay_full_send_note);
  }
}
