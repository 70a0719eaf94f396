/*
 * Holds typed references to the views of the credit-card list screen. inflate loads the layout and
 * hands its root to bind. bind looks up each required child by id in a fixed order and builds the
 * holder from the results. The first view not found stops the lookups with a NullPointerException
 * that names the missing id. The root LinearLayout is also exposed as linearCardsContainer, and
 * the content section is wrapped in its own ContentCreditCardBinding.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenrevik.customer.R;

public final class ActivityCreditCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentCreditCardBinding contentCreditCardList;

  @NonNull
  public final FloatingActionButton floatingButtonAddCard;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final ImageButton imageButtonEditCard;

  @NonNull
  public final ImageButton imageButtonRemoveCard;

  /**
   * Not a separate child: bind fills it with the root itself.
   */
  @NonNull
  public final LinearLayout linearCardsContainer;

  @NonNull
  public final TextView textViewCardSelected;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance, and every field holds a view that bind
   * has found.
   */
  private ActivityCreditCardListBinding(@NonNull LinearLayout rootView,
      @NonNull ContentCreditCardBinding contentCreditCardList,
      @NonNull FloatingActionButton floatingButtonAddCard, @NonNull ImageButton imageButtonBack,
      @NonNull ImageButton imageButtonEditCard, @NonNull ImageButton imageButtonRemoveCard,
      @NonNull LinearLayout linearCardsContainer, @NonNull TextView textViewCardSelected,
      @NonNull TextView textViewTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentCreditCardList = contentCreditCardList;
    this.floatingButtonAddCard = floatingButtonAddCard;
    this.imageButtonBack = imageButtonBack;
    this.imageButtonEditCard = imageButtonEditCard;
    this.imageButtonRemoveCard = imageButtonRemoveCard;
    this.linearCardsContainer = linearCardsContainer;
    this.textViewCardSelected = textViewCardSelected;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when requested, the root is added below with
    // addView.
    View root = inflater.inflate(R.layout.activity_credit_card_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditCardListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every break leaves this block without reaching a return, so control falls to the throw with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.contentCreditCardList;
      // findChildViewById searches the root's descendants, not the root itself.
      View contentCreditCardList = ViewBindings.findChildViewById(rootView, id);
      // This first check wraps the rest instead of breaking, but a null still ends at the same
      // throw with this id.
      if (contentCreditCardList != null) {
        ContentCreditCardBinding binding_contentCreditCardList = ContentCreditCardBinding.bind(contentCreditCardList);
        id = R.id.floatingButtonAddCard;
        FloatingActionButton floatingButtonAddCard = ViewBindings.findChildViewById(rootView, id);
        if (floatingButtonAddCard == null) {
          break missingId;
        }

        id = R.id.imageButtonBack;
        ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
        if (imageButtonBack == null) {
          break missingId;
        }

        id = R.id.imageButtonEditCard;
        ImageButton imageButtonEditCard = ViewBindings.findChildViewById(rootView, id);
        if (imageButtonEditCard == null) {
          break missingId;
        }

        id = R.id.imageButtonRemoveCard;
        ImageButton imageButtonRemoveCard = ViewBindings.findChildViewById(rootView, id);
        if (imageButtonRemoveCard == null) {
          break missingId;
        }

        // The root is cast rather than looked up, so a root of any other type fails here with a
        // ClassCastException instead of the missing-view error.
        LinearLayout linearCardsContainer = (LinearLayout) rootView;

        id = R.id.textViewCardSelected;
        TextView textViewCardSelected = ViewBindings.findChildViewById(rootView, id);
        if (textViewCardSelected == null) {
          break missingId;
        }

        id = R.id.textViewTitle;
        TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
        if (textViewTitle == null) {
          break missingId;
        }

        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
          break missingId;
        }

        return new ActivityCreditCardListBinding((LinearLayout) rootView,
            binding_contentCreditCardList, floatingButtonAddCard, imageButtonBack,
            imageButtonEditCard, imageButtonRemoveCard, linearCardsContainer, textViewCardSelected,
            textViewTitle, toolbar);
      }
    }
    // getResourceName gives the full package:type/name form. For example, if imageButtonEditCard
    // is absent, id still holds R.id.imageButtonEditCard and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
