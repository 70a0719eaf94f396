/*
 * Exposes typed, final references to the 32 views of the fragment_qr_detail_note layout, plus
 * static factories that inflate that layout or bind to a view tree that is already inflated. Every
 * factory path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_qr_detail_note. That call produces a concrete subclass whose constructor fills
 * all fields once. Most TextViews come in pairs named with and without a Label suffix, covering
 * id, date, service, commerce, branch, amount, card used, card amount, cash back and total.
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

public abstract class FragmentQrDetailNoteBinding extends ViewDataBinding {
  /**
   * The subclass takes this ImageView from slot 24, between textNoteCardUsedLabel (23) and
   * textNoteCardUsed (25).
   */
  @NonNull
  public final ImageView imageNoteCardLogo;

  /**
   * The only ImageButton in the binding, cast from slot 1.
   */
  @NonNull
  public final ImageButton imageQRNoteBack;

  @NonNull
  public final ImageView imageQRNoteMid;

  /**
   * A ConstraintLayout from slot 6. The root itself is a NestedScrollView, held only by the
   * subclass.
   */
  @NonNull
  public final ConstraintLayout layoutQRNoteHeader;

  @NonNull
  public final TextView textNoteAmount;

  @NonNull
  public final TextView textNoteAmountLabel;

  @NonNull
  public final TextView textNoteBranch;

  @NonNull
  public final TextView textNoteBranchLabel;

  @NonNull
  public final TextView textNoteCardAmount;

  @NonNull
  public final TextView textNoteCardAmountLabel;

  @NonNull
  public final TextView textNoteCardUsed;

  @NonNull
  public final TextView textNoteCardUsedLabel;

  @NonNull
  public final TextView textNoteCashBack;

  @NonNull
  public final TextView textNoteCashBackLabel;

  @NonNull
  public final TextView textNoteCommerce;

  @NonNull
  public final TextView textNoteCommerceLabel;

  @NonNull
  public final TextView textNoteDate;

  @NonNull
  public final TextView textNoteDateLabel;

  /**
   * Has no Label partner and sits at slot 26, right after the card-used row.
   */
  @NonNull
  public final TextView textNoteDetail;

  @NonNull
  public final TextView textNoteId;

  @NonNull
  public final TextView textNoteIdLabel;

  /**
   * Also stands alone, at slot 10, before the id row.
   */
  @NonNull
  public final TextView textNoteQR;

  @NonNull
  public final TextView textNoteService;

  @NonNull
  public final TextView textNoteServiceLabel;

  @NonNull
  public final TextView textNoteTotal;

  @NonNull
  public final TextView textNoteTotalLabel;

  /**
   * The four textQRNote fields occupy slots 2 to 5 together.
   */
  @NonNull
  public final TextView textQRNoteAmount;

  @NonNull
  public final TextView textQRNoteSent;

  @NonNull
  public final TextView textQRNoteSuccess;

  @NonNull
  public final TextView textQRNoteTitle;

  @NonNull
  public final TextView textTransactionInfo;

  /**
   * transactionNote (slot 7) and textTransactionInfo (slot 8) are separate views.
   */
  @NonNull
  public final TextView transactionNote;

  /**
   * The 32 view arguments arrive in alphabetical field order. Swapping two same-typed TextViews
   * would still compile but would bind the wrong views, so this list must stay aligned with the
   * field declarations and the subclass call.
   */
  public FragmentQrDetailNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageNoteCardLogo, ImageButton imageQRNoteBack, ImageView imageQRNoteMid,
      ConstraintLayout layoutQRNoteHeader, TextView textNoteAmount, TextView textNoteAmountLabel,
      TextView textNoteBranch, TextView textNoteBranchLabel, TextView textNoteCardAmount,
      TextView textNoteCardAmountLabel, TextView textNoteCardUsed, TextView textNoteCardUsedLabel,
      TextView textNoteCashBack, TextView textNoteCashBackLabel, TextView textNoteCommerce,
      TextView textNoteCommerceLabel, TextView textNoteDate, TextView textNoteDateLabel,
      TextView textNoteDetail, TextView textNoteId, TextView textNoteIdLabel, TextView textNoteQR,
      TextView textNoteService, TextView textNoteServiceLabel, TextView textNoteTotal,
      TextView textNoteTotalLabel, TextView textQRNoteAmount, TextView textQRNoteSent,
      TextView textQRNoteSuccess, TextView textQRNoteTitle, TextView textTransactionInfo,
      TextView transactionNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNoteCardLogo = imageNoteCardLogo;
    this.imageQRNoteBack = imageQRNoteBack;
    this.imageQRNoteMid = imageQRNoteMid;
    this.layoutQRNoteHeader = layoutQRNoteHeader;
    this.textNoteAmount = textNoteAmount;
    this.textNoteAmountLabel = textNoteAmountLabel;
    this.textNoteBranch = textNoteBranch;
    this.textNoteBranchLabel = textNoteBranchLabel;
    this.textNoteCardAmount = textNoteCardAmount;
    this.textNoteCardAmountLabel = textNoteCardAmountLabel;
    this.textNoteCardUsed = textNoteCardUsed;
    this.textNoteCardUsedLabel = textNoteCardUsedLabel;
    this.textNoteCashBack = textNoteCashBack;
    this.textNoteCashBackLabel = textNoteCashBackLabel;
    this.textNoteCommerce = textNoteCommerce;
    this.textNoteCommerceLabel = textNoteCommerceLabel;
    this.textNoteDate = textNoteDate;
    this.textNoteDateLabel = textNoteDateLabel;
    this.textNoteDetail = textNoteDetail;
    this.textNoteId = textNoteId;
    this.textNoteIdLabel = textNoteIdLabel;
    this.textNoteQR = textNoteQR;
    this.textNoteService = textNoteService;
    this.textNoteServiceLabel = textNoteServiceLabel;
    this.textNoteTotal = textNoteTotal;
    this.textNoteTotalLabel = textNoteTotalLabel;
    this.textQRNoteAmount = textQRNoteAmount;
    this.textQRNoteSent = textQRNoteSent;
    this.textQRNoteSuccess = textQRNoteSuccess;
    this.textQRNoteTitle = textQRNoteTitle;
    this.textTransactionInfo = textTransactionInfo;
    this.transactionNote = transactionNote;
  }

  /**
   * Uses the default binding component. root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentQrDetailNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static FragmentQrDetailNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Single point where inflation names R.layout.fragment_qr_detail_note, with an explicit
   * component.
   */
  @NonNull
  @Deprecated
  public static FragmentQrDetailNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrDetailNoteBinding>inflateInternal(inflater, R.layout.fragment_qr_detail_note, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQrDetailNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQrDetailNoteBinding>inflateInternal(inflater, R.layout.fragment_qr_detail_note, null, false, component);
  }

  /**
   * For a view already inflated from fragment_qr_detail_note; the cast assumes the base lookup
   * returns this layout's binding.
   */
  public static FragmentQrDetailNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrDetailNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQrDetailNoteBinding)bind(component, view, R.layout.fragment_qr_detail_note);
  }
}
