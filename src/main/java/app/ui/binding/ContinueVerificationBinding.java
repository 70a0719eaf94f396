/*
 * Binds a layout rooted at a BackgroundConstraintLayout, with two MetamapIconButton children, a
 * main image, and subtitle and title text views. bind searches the root for each child by id, in
 * declaration order, and casts each result to its widget type. A null result breaks out with the
 * failing id and ends in a NullPointerException that names the resource. contentLayout is the root
 * cast once more, so it is the same object as rootView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.resources.ViewIds;

import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContinueVerificationBinding implements ViewBinding {
  @NonNull
  public final BackgroundConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton continueButton;

  @NonNull
  public final MetamapIconButton primaryButton;

  @NonNull
  public final BackgroundConstraintLayout contentLayout;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final SubTitleTextView subtitleText;

  @NonNull
  public final TitleTextView titleText;

  /**
   * Keeps the references as passed; nothing here checks that they belong to one layout, which bind
   * guarantees when it is the caller.
   */
  public ContinueVerificationBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton continueButton, @NonNull MetamapIconButton primaryButton,
      @NonNull BackgroundConstraintLayout contentLayout, @NonNull ImageView mainImage,
      @NonNull SubTitleTextView subtitleText, @NonNull TitleTextView titleText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.primaryButton = primaryButton;
    this.contentLayout = contentLayout;
    this.mainImage = mainImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * Lookups run in this order: continue button, primary button, main image, subtitle, title. When
   * several views are missing, only the first in that order is reported.
   */
  @NonNull
  public static ContinueVerificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = ViewIds.btnActionContinueToVerification;
      // A view found under this id that is not a MetamapIconButton fails with ClassCastException
      // instead of the missing-view message.
      MetamapIconButton continueButton = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.btnActionPrimary;
      MetamapIconButton primaryButton = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // Casting the root here, between lookups, means a root of another type fails after both
      // buttons were already found.
      BackgroundConstraintLayout contentLayout = (BackgroundConstraintLayout) rootView;

      id = ViewIds.ivMain;
      ImageView mainImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = ViewIds.tvSubtitle;
      SubTitleTextView subtitleText = (SubTitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The search is limited to this root, so the same id name used in other layouts does not
      // change which view is found.
      id = ViewIds.tvTitle;
      TitleTextView titleText = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ContinueVerificationBinding((BackgroundConstraintLayout) rootView, continueButton,
          primaryButton, contentLayout, mainImage, subtitleText, titleText);
    }
    // Turns the numeric id into its resource name, so the exception text names the missing view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }
}
