/*
 * Binds a root layout and eighteen further view references: two icon buttons, constraint, frame
 * and card containers, a bordered edit text, two progress layouts, a PinchRecyclerView and several
 * text views. bind resolves seventeen of them as children by id in a fixed order and takes
 * containerLayout from the root itself, so rootView and containerLayout end up as the same object.
 * The first lookup that returns null ends the labeled block with id still set to it, and the
 * method throws naming that resource. Only a full set reaches the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundBorderedCardView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.BorderedEditText;
import com.bravirex.sdk_components.widget.appearance.ErrorTextView;
import com.bravirex.sdk_components.widget.appearance.LabelTextView;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import com.bravirex.sdk_components.widget.pinch_recycler_view.PinchRecyclerView;

public final class SignPdfBinding implements androidx.viewbinding.ViewBinding {
  @NonNull public final BackgroundConstraintLayout rootView;

  /**
   * Looked up under ViewIds.btnNext, not under an id matching the field name.
   */
  @NonNull public final MetamapIconButton actionButton;

  @NonNull public final MetamapIconButton signButton;

  /**
   * Not a child lookup: bind assigns the root here too, so it is the same view as rootView.
   */
  @NonNull public final BackgroundConstraintLayout containerLayout;

  @NonNull public final ConstraintLayout moveToNextContainer;

  @NonNull public final ConstraintLayout signatureContainer;

  @NonNull public final BackgroundBorderedCardView pdfCardView;

  @NonNull public final BorderedEditText nameEditText;

  @NonNull public final FrameLayout frameContainer;

  /**
   * Comes from pbPdfLoading, while progressBar comes from pbProgress. Both have the same type, so
   * only the ids keep them apart.
   */
  @NonNull public final ProgressBarLayout pdfLoadingBar;

  @NonNull public final ProgressBarLayout progressBar;

  @NonNull public final PinchRecyclerView pdfRecyclerView;

  @NonNull public final ErrorTextView errorView;

  @NonNull public final BodyTextView footerView;

  @NonNull public final SubTitleTextView messageView;

  @NonNull public final LabelTextView nameLabelView;

  /**
   * Shares its type with titleView; the tvOpenPDF id is what distinguishes the two.
   */
  @NonNull public final TitleTextView openPdfView;

  @NonNull public final BodyTextView signHintView;

  @NonNull public final TitleTextView titleView;

  /**
   * Stores the references as given and does no lookups or checks, so nothing here ties the
   * arguments to one inflated layout.
   */
  public SignPdfBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton actionButton, @NonNull MetamapIconButton signButton,
      @NonNull BackgroundConstraintLayout containerLayout,
      @NonNull ConstraintLayout moveToNextContainer, @NonNull ConstraintLayout signatureContainer,
      @NonNull BackgroundBorderedCardView pdfCardView, @NonNull BorderedEditText nameEditText,
      @NonNull FrameLayout frameContainer, @NonNull ProgressBarLayout pdfLoadingBar,
      @NonNull ProgressBarLayout progressBar, @NonNull PinchRecyclerView pdfRecyclerView,
      @NonNull ErrorTextView errorView, @NonNull BodyTextView footerView,
      @NonNull SubTitleTextView messageView, @NonNull LabelTextView nameLabelView,
      @NonNull TitleTextView openPdfView, @NonNull BodyTextView signHintView,
      @NonNull TitleTextView titleView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.signButton = signButton;
    this.containerLayout = containerLayout;
    this.moveToNextContainer = moveToNextContainer;
    this.signatureContainer = signatureContainer;
    this.pdfCardView = pdfCardView;
    this.nameEditText = nameEditText;
    this.frameContainer = frameContainer;
    this.pdfLoadingBar = pdfLoadingBar;
    this.progressBar = progressBar;
    this.pdfRecyclerView = pdfRecyclerView;
    this.errorView = errorView;
    this.footerView = footerView;
    this.messageView = messageView;
    this.nameLabelView = nameLabelView;
    this.openPdfView = openPdfView;
    this.signHintView = signHintView;
    this.titleView = titleView;
  }

  /**
   * Precondition: rootView is a BackgroundConstraintLayout holding all seventeen looked-up ids.
   * Each lookup reassigns id before searching, and a child of an unexpected class fails its cast
   * with ClassCastException rather than producing the missing-view message.
   */
  @NonNull
  public static SignPdfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.btnNext;
      MetamapIconButton actionButton = (MetamapIconButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.btnSign;
      MetamapIconButton signButton = (MetamapIconButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (signButton == null) {
        break missingId;
      }

      // The cast happens only after both buttons are found, so a missing button is reported ahead
      // of a root of the wrong type.
      BackgroundConstraintLayout containerLayout = (BackgroundConstraintLayout) rootView;
      id = ViewIds.clMoveToNextContainer;
      ConstraintLayout moveToNextContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (moveToNextContainer == null) {
        break missingId;
      }

      id = ViewIds.clSignatureContainer;
      ConstraintLayout signatureContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (signatureContainer == null) {
        break missingId;
      }

      // Example: with both buttons and both constraint containers found but no cvPdfContainer
      // child, the block is left here with id equal to ViewIds.cvPdfContainer. etName and every
      // later id are never searched.
      id = ViewIds.cvPdfContainer;
      BackgroundBorderedCardView pdfCardView =
          (BackgroundBorderedCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pdfCardView == null) {
        break missingId;
      }

      id = ViewIds.etName;
      BorderedEditText nameEditText = (BorderedEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = ViewIds.flContainer;
      FrameLayout frameContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = ViewIds.pbPdfLoading;
      ProgressBarLayout pdfLoadingBar = (ProgressBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pdfLoadingBar == null) {
        break missingId;
      }

      id = ViewIds.pbProgress;
      ProgressBarLayout progressBar = (ProgressBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires a PinchRecyclerView, so a plain RecyclerView under rvPdf would fail here
      // with ClassCastException.
      id = ViewIds.rvPdf;
      PinchRecyclerView pdfRecyclerView = (PinchRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pdfRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.tvError;
      ErrorTextView errorView = (ErrorTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ViewIds.tvFooter;
      BodyTextView footerView = (BodyTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = ViewIds.tvMessage;
      SubTitleTextView messageView = (SubTitleTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = ViewIds.tvNameTitle;
      LabelTextView nameLabelView = (LabelTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameLabelView == null) {
        break missingId;
      }

      id = ViewIds.tvOpenPDF;
      TitleTextView openPdfView = (TitleTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (openPdfView == null) {
        break missingId;
      }

      id = ViewIds.tvSignHint;
      BodyTextView signHintView = (BodyTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (signHintView == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TitleTextView titleView = (TitleTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Several neighbours share a type
      // (two buttons, two constraint layouts, two progress layouts, two BodyTextViews, two
      // TitleTextViews), so a swap between them would still compile.
      return new SignPdfBinding((BackgroundConstraintLayout) rootView, actionButton, signButton,
          containerLayout, moveToNextContainer, signatureContainer, pdfCardView, nameEditText,
          frameContainer, pdfLoadingBar, progressBar, pdfRecyclerView, errorView, footerView,
          messageView, nameLabelView, openPdfView, signHintView, titleView);
    }
    // The message carries the resource name from getResourceName, not the integer, so it names the
    // first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    // Returns the root passed to bind, which is also containerLayout.
    return rootView;
  }
}
