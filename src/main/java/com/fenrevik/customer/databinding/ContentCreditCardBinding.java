/*
 * Binds the content_credit_card layout's views to final fields under a LinearLayout root: a list,
 * an empty-state group with its text, a button in a frame and an included progress layout. inflate
 * produces the root and hands it to bind. bind resolves each id in a fixed order, wraps the
 * included progress root in its own ProgressbarBinding, and either builds the object or throws a
 * NullPointerException naming the first missing id. The empty-state views and the list are all
 * required, so the layout must contain every one of them at once.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ContentCreditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSelectCard;

  @NonNull
  public final FrameLayout frameSelectCard;

  @NonNull
  public final LinearLayout linearEmptyCards;

  /**
   * A nested binding, so the progress layout's children are reached through it rather than looked
   * up again here.
   */
  @NonNull
  public final ProgressbarBinding loadingLayout;

  @NonNull
  public final RecyclerView recyclerViewCards;

  @NonNull
  public final TextView textViewEmptyCards;

  private ContentCreditCardBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSelectCard, @NonNull FrameLayout frameSelectCard,
      @NonNull LinearLayout linearEmptyCards, @NonNull ProgressbarBinding loadingLayout,
      @NonNull RecyclerView recyclerViewCards, @NonNull TextView textViewEmptyCards) {
    this.rootView = rootView;
    this.buttonSelectCard = buttonSelectCard;
    this.frameSelectCard = frameSelectCard;
    this.linearEmptyCards = linearEmptyCards;
    this.loadingLayout = loadingLayout;
    this.recyclerViewCards = recyclerViewCards;
    this.textViewEmptyCards = textViewEmptyCards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the XML root's layout_ attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCreditCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup leaves this block early and skips the constructor, so a partly found set of
    // views is never returned.
    missingId: {
      id = R.id.buttonSelectCard;
      Button buttonSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectCard == null) {
        break missingId;
      }

      id = R.id.frameSelectCard;
      FrameLayout frameSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (frameSelectCard == null) {
        break missingId;
      }

      id = R.id.linearEmptyCards;
      LinearLayout linearEmptyCards = ViewBindings.findChildViewById(rootView, id);
      if (linearEmptyCards == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      // Found as a plain View since it is an included layout's root; it is checked for null before
      // ProgressbarBinding.bind is called on it.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      ProgressbarBinding binding_loadingLayout = ProgressbarBinding.bind(loadingLayout);

      id = R.id.recyclerViewCards;
      RecyclerView recyclerViewCards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCards == null) {
        break missingId;
      }

      id = R.id.textViewEmptyCards;
      TextView textViewEmptyCards = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyCards == null) {
        break missingId;
      }

      return new ContentCreditCardBinding((LinearLayout) rootView, buttonSelectCard, frameSelectCard,
          linearEmptyCards, binding_loadingLayout, recyclerViewCards, textViewEmptyCards);
    }
    // Reached only through a break; id then holds the failing id, which is turned into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
