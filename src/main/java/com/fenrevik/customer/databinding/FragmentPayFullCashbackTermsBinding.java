/*
 * Gives typed access to the eleven child views of the fragment_pay_full_cashback_terms layout,
 * including a ConstraintLayout Barrier, a CardView, a CircleImageView and a RecyclerView. inflate
 * creates the layout and passes its root to bind. bind resolves each id in a fixed order and gives
 * up at the first miss with an exception that names it. Instances exist only after every lookup
 * succeeds, so a caller holding one can use any field without a null check.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentPayFullCashbackTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CardView cvAdd;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CircleImageView imgPartnerLogo;

  @NonNull
  public final RecyclerView rvTerms;

  @NonNull
  public final TextView tvExtraText;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNoTerms;

  @NonNull
  public final TextView txtTitleTerms;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtValue;

  /**
   * Private; only bind calls it, after all eleven views are resolved.
   */
  private FragmentPayFullCashbackTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull CardView cvAdd, @NonNull ImageView imgClose,
      @NonNull CircleImageView imgPartnerLogo, @NonNull RecyclerView rvTerms,
      @NonNull TextView tvExtraText, @NonNull TextView txtName, @NonNull TextView txtNoTerms,
      @NonNull TextView txtTitleTerms, @NonNull TextView txtType, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cvAdd = cvAdd;
    this.imgClose = imgClose;
    this.imgPartnerLogo = imgPartnerLogo;
    this.rvTerms = rvTerms;
    this.tvExtraText = tvExtraText;
    this.txtName = txtName;
    this.txtNoTerms = txtNoTerms;
    this.txtTitleTerms = txtTitleTerms;
    this.txtType = txtType;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayFullCashbackTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayFullCashbackTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size layout params, and the false flag keeps the inflater from
    // attaching. If attachToParent is true, parent must be non-null because addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.fragment_pay_full_cashback_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayFullCashbackTermsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Leaving this block by break skips the constructor and falls through to the exception.
    // Because id is reassigned before each lookup, it always holds the id that failed.
    missingId: {
      id = R.id.barrier;
      // A Barrier is a helper view of ConstraintLayout but still carries an id, so it is found and
      // held like the other views.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The layout id is cv_add while the field is cvAdd; the lookup uses the resource id as
      // written in the layout.
      id = R.id.cv_add;
      CardView cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgPartnerLogo;
      CircleImageView imgPartnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgPartnerLogo == null) {
        break missingId;
      }

      id = R.id.rvTerms;
      RecyclerView rvTerms = ViewBindings.findChildViewById(rootView, id);
      if (rvTerms == null) {
        break missingId;
      }

      id = R.id.tvExtraText;
      TextView tvExtraText = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraText == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNoTerms;
      TextView txtNoTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtNoTerms == null) {
        break missingId;
      }

      id = R.id.txtTitleTerms;
      TextView txtTitleTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleTerms == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPayFullCashbackTermsBinding((ConstraintLayout) rootView, barrier, cvAdd,
          imgClose, imgPartnerLogo, rvTerms, tvExtraText, txtName, txtNoTerms, txtTitleTerms,
          txtType, txtValue);
    }
    // Resolves the failing id to its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
