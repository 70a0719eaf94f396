/*
 * Abstract data-binding holder for the fragment_receive_note layout: it keeps one public final
 * reference per view with an ID and offers static factories that either inflate the layout or bind
 * a view that is already inflated. Each factory overload without a component argument fills in
 * DataBindingUtil's default component and delegates to the deprecated overload that takes one.
 * That overload calls ViewDataBinding's bind or inflateInternal with
 * R.layout.fragment_receive_note. FragmentReceiveNoteBindingImpl supplies the looked-up views to
 * the constructor here.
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
 * Declares the view fields but no binding variables, so callers only get view references; the
 * subclass decides how each field is filled.
 */
public abstract class FragmentReceiveNoteBinding extends ViewDataBinding {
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
   * Views arrive in the same order as the fields are declared, and each is stored unchanged;
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, and the subclass
   * passes 0 for the field count.
   */
  public FragmentReceiveNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageDetailNoteBack, ImageView imageDetailNoteMid,
      ConstraintLayout layoutDetailNoteHeader, ConstraintLayout layoutDetailNoteLow,
      TextView textDetailNote, TextView textDetailNoteAmount, TextView textDetailNoteLegend,
      TextView textDetailNoteSent, TextView textDetailNoteSuccess, TextView textDetailNoteTitle,
      TextView textNoteAmount, TextView textNoteAmountLabel, TextView textNoteContact,
      TextView textNoteContactLabel, TextView textNoteDate, TextView textNoteDateLabel,
      TextView textNoteDetail, TextView textNoteId, TextView textNoteIdLabel,
      TextView textNotePhone, TextView textNotePhoneLabel, TextView textNoteService,
      TextView textNoteServiceLabel) {
    // Java requires the super call first, so the base binding is set up before any view field is
    // assigned.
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
   * Convenience entry point for a view that is already inflated; it uses the default component so
   * callers need not supply one.
   */
  public static FragmentReceiveNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiveNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which layout the view belongs to; the base method
    // returns a general ViewDataBinding, hence the cast to this type.
    return (FragmentReceiveNoteBinding)bind(component, view, R.layout.fragment_receive_note);
  }

  @NonNull
  public static FragmentReceiveNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReceiveNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root is not added
    // to any ViewGroup.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FragmentReceiveNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but with the default component, which keeps
    // non-deprecated callers off the component parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReceiveNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so this is the one place where the layout resource and the
    // cast to this type are tied together.
    return (FragmentReceiveNoteBinding)inflateInternal(inflater, R.layout.fragment_receive_note, root, attachToRoot, component);
  }
}
