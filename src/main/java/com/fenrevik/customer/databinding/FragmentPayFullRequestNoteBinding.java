/*
 * Exposes the twenty id-bearing views of the fragment_pay_full_request_note layout as public final
 * fields, and builds the binding either by inflating that layout or by wrapping an existing view.
 * The non-deprecated factories add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout's resource id. The abstract constructor only stores the
 * views it is given, and the library creates the concrete subclass that locates them in the tree.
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
 * Abstract, so instances come only from the static inflate and bind methods, never by calling new
 * here.
 */
public abstract class FragmentPayFullRequestNoteBinding extends ViewDataBinding {
  /**
   * The only ImageButton among the fields, so the subclass must cast this slot to ImageButton
   * rather than ImageView.
   */
  @NonNull
  public final ImageButton imageDetailNoteBack;

  @NonNull
  public final ImageView imageDetailNoteMid;

  /**
   * Both ConstraintLayout fields are containers inside the root rather than the root itself, which
   * the concrete subclass keeps privately.
   */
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
  public final TextView textDetailNoteStatus;

  @NonNull
  public final TextView textDetailNoteStatusLegend;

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
  public final TextView textNotePhone;

  @NonNull
  public final TextView textNotePhoneLabel;

  /**
   * The twenty views arrive in alphabetical order of their names, not in layout order.
   * _localFieldCount goes straight to ViewDataBinding, and a subclass with no observed fields
   * passes 0.
   */
  public FragmentPayFullRequestNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton imageDetailNoteBack, ImageView imageDetailNoteMid,
      ConstraintLayout layoutDetailNoteHeader, ConstraintLayout layoutDetailNoteLow,
      TextView textDetailNote, TextView textDetailNoteAmount, TextView textDetailNoteLegend,
      TextView textDetailNoteSent, TextView textDetailNoteStatus,
      TextView textDetailNoteStatusLegend, TextView textDetailNoteTitle,
      TextView textNoteAmount, TextView textNoteAmountLabel, TextView textNoteContact,
      TextView textNoteContactLabel, TextView textNoteDate, TextView textNoteDateLabel,
      TextView textNoteDetail, TextView textNotePhone, TextView textNotePhoneLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDetailNoteBack = imageDetailNoteBack;
    this.imageDetailNoteMid = imageDetailNoteMid;
    this.layoutDetailNoteHeader = layoutDetailNoteHeader;
    this.layoutDetailNoteLow = layoutDetailNoteLow;
    this.textDetailNote = textDetailNote;
    this.textDetailNoteAmount = textDetailNoteAmount;
    this.textDetailNoteLegend = textDetailNoteLegend;
    this.textDetailNoteSent = textDetailNoteSent;
    this.textDetailNoteStatus = textDetailNoteStatus;
    this.textDetailNoteStatusLegend = textDetailNoteStatusLegend;
    this.textDetailNoteTitle = textDetailNoteTitle;
    this.textNoteAmount = textNoteAmount;
    this.textNoteAmountLabel = textNoteAmountLabel;
    this.textNoteContact = textNoteContact;
    this.textNoteContactLabel = textNoteContactLabel;
    this.textNoteDate = textNoteDate;
    this.textNoteDateLabel = textNoteDateLabel;
    this.textNoteDetail = textNoteDetail;
    this.textNotePhone = textNotePhone;
    this.textNotePhoneLabel = textNotePhoneLabel;
  }

  @NonNull
  public static FragmentPayFullRequestNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: the delegate passes a null parent and false, so the root's layout
    // params stay unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPayFullRequestNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the inflater apply the root's layout params, and attachToRoot then
    // decides whether the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayFullRequestNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach inflateInternal with this layout id, so the layout file and this
    // class must stay in step.
    return (FragmentPayFullRequestNoteBinding)ViewDataBinding.<FragmentPayFullRequestNoteBinding>inflateInternal(inflater, R.layout.fragment_pay_full_request_note, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPayFullRequestNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false before inflating.
    return (FragmentPayFullRequestNoteBinding)ViewDataBinding.<FragmentPayFullRequestNoteBinding>inflateInternal(inflater, R.layout.fragment_pay_full_request_note, null, false, component);
  }

  public static FragmentPayFullRequestNoteBinding bind(@NonNull View view) {
    // Uses the default component. The view must come from this same layout for the mapping by
    // layout id to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayFullRequestNoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Unlike the inflate methods, the bind methods carry no @NonNull on their result.
    return (FragmentPayFullRequestNoteBinding)bind(component, view, R.layout.fragment_pay_full_request_note);
  }
}
