/*
 * Holds typed references to the twenty-eight id'd views of the layout_requests_payment layout:
 * three ConstraintLayout barriers, a plain View, a progress bar, an editable note field, a
 * circular contact photo, two more images, several containers and thirteen text views. Callers
 * either inflate the layout through the inflate overloads or wrap an existing root with bind. Each
 * overload passes the layout id to the base class's inflateInternal or bind and casts what comes
 * back. The overloads without a component argument fill in DataBindingUtil's default component,
 * while the deprecated ones take it explicitly. The constructor receives every view already
 * located and stores it in a final field.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutRequestsPaymentBinding extends ViewDataBinding {
  /**
   * The three Barrier fields are ConstraintLayout helpers that position themselves against the
   * edges of the views they reference; they draw nothing.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  /**
   * centerLine is typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View centerLine;

  @NonNull
  public final ProgressBar confirmationLoader;

  /**
   * etConfirmationNote is the only editable view in this binding; read what the user typed with
   * getText().
   */
  @NonNull
  public final EditText etConfirmationNote;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library and takes images the same
   * way an ImageView does.
   */
  @NonNull
  public final CircleImageView imageContactPhoto;

  @NonNull
  public final ImageView imageRequestsIcon;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final CardView layoutContactContainer;

  @NonNull
  public final LinearLayout lyConfirmNote;

  @NonNull
  public final LinearLayout lyNote;

  @NonNull
  public final RelativeLayout lyPayment;

  @NonNull
  public final ConstraintLayout requestsContainer;

  @NonNull
  public final TextView textAccept;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textAmountLabel;

  @NonNull
  public final TextView textAmountTitle;

  @NonNull
  public final TextView textConfirmNoteLabel;

  @NonNull
  public final TextView textContactName;

  @NonNull
  public final TextView textContactPhone;

  @NonNull
  public final TextView textDecline;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final TextView textNoteLabel;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textWho;

  @NonNull
  public final TextView tvHugoPayPayment;

  /**
   * ui is the ConstraintLayout with the id ui, not the root of the layout. The root is a
   * ScrollView that the subclass keeps in a private field.
   */
  @NonNull
  public final ConstraintLayout ui;

  /**
   * The arguments follow alphabetical field order, so a subclass must match that order exactly.
   * Many neighbouring parameters share a type (thirteen TextViews, three Barriers), so a swapped
   * pair would still compile.
   */
  public LayoutRequestsPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier1, Barrier barrier2, Barrier barrier3, View centerLine,
      ProgressBar confirmationLoader, EditText etConfirmationNote,
      CircleImageView imageContactPhoto, ImageView imageRequestsIcon, ImageView imgBackButton,
      CardView layoutContactContainer, LinearLayout lyConfirmNote, LinearLayout lyNote,
      RelativeLayout lyPayment, ConstraintLayout requestsContainer, TextView textAccept,
      TextView textAmount, TextView textAmountLabel, TextView textAmountTitle,
      TextView textConfirmNoteLabel, TextView textContactName, TextView textContactPhone,
      TextView textDecline, TextView textNote, TextView textNoteLabel, TextView textTitle,
      TextView textWho, TextView tvHugoPayPayment, ConstraintLayout ui) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.centerLine = centerLine;
    this.confirmationLoader = confirmationLoader;
    this.etConfirmationNote = etConfirmationNote;
    this.imageContactPhoto = imageContactPhoto;
    this.imageRequestsIcon = imageRequestsIcon;
    this.imgBackButton = imgBackButton;
    this.layoutContactContainer = layoutContactContainer;
    this.lyConfirmNote = lyConfirmNote;
    this.lyNote = lyNote;
    this.lyPayment = lyPayment;
    this.requestsContainer = requestsContainer;
    this.textAccept = textAccept;
    this.textAmount = textAmount;
    this.textAmountLabel = textAmountLabel;
    this.textAmountTitle = textAmountTitle;
    this.textConfirmNoteLabel = textConfirmNoteLabel;
    this.textContactName = textContactName;
    this.textContactPhone = textContactPhone;
    this.textDecline = textDecline;
    this.textNote = textNote;
    this.textNoteLabel = textNoteLabel;
    this.textTitle = textTitle;
    this.textWho = textWho;
    this.tvHugoPayPayment = tvHugoPayPayment;
    this.ui = ui;
  }

  /**
   * Wraps a view already inflated from this layout, using the default component, which may be
   * null.
   */
  public static LayoutRequestsPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRequestsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root, and the binding is still what gets
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRequestsPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for this layout id is a subtype of this class.
    return (LayoutRequestsPaymentBinding)bind(component, view, R.layout.layout_requests_payment);
  }

  @Deprecated
  @NonNull
  public static LayoutRequestsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutRequestsPaymentBinding)inflateInternal(inflater, R.layout.layout_requests_payment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRequestsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are ignored and the caller must
    // attach the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRequestsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutRequestsPaymentBinding)inflateInternal(inflater, R.layout.layout_requests_payment, null, false, component);
  }
}
