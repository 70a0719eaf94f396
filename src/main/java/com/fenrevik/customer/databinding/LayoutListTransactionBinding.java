package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Data-binding base for layout_list_transaction. The five view references are final, set once in
 * the constructor, and never reassigned.
 */
public abstract class LayoutListTransactionBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageLogo;

  @NonNull
  public final LinearLayout layoutListTransaction;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The views must be passed in the declared order; subclasses hand them over from their mapped
   * bindings array.
   */
  public LayoutListTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imageLogo, LinearLayout layoutListTransaction, TextView textViewAmount,
      TextView textViewDate, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLogo = imageLogo;
    this.layoutListTransaction = layoutListTransaction;
    this.textViewAmount = textViewAmount;
    this.textViewDate = textViewDate;
    this.textViewTitle = textViewTitle;
  }

  public static LayoutListTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutListTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed is layout_list_transaction; a view from
    // another layout would not yield this type.
    return (LayoutListTransactionBinding)bind(component, view, R.layout.layout_list_transaction);
  }

  @Deprecated
  @NonNull
  public static LayoutListTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutListTransactionBinding)inflateInternal(inflater, R.layout.layout_list_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutListTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the returned root view has no parent and no parent layout
    // params until the caller adds it.
    return (LayoutListTransactionBinding)inflateInternal(inflater, R.layout.layout_list_transaction, null, false, component);
  }
}
