/*
 * Binds the PDF upload screen's upload button, count text, card container, progress layout,
 * message, title and pager to typed fields. bind checks seven children under the root in turn,
 * then casts the root and builds the object. getRoot returns that root. If any child is absent,
 * the first missing one is named in the thrown NullPointerException, so a successful call sets
 * every field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundBorderedCardView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PdfUploadBinding implements ViewBinding {
  @NonNull public final BackgroundConstraintLayout rootView;

  @NonNull public final MetamapIconButton uploadButton;

  /**
   * Text view found under the countTextView id; kept separate from messageText although both have
   * the same type.
   */
  @NonNull public final SubTitleTextView countText;

  @NonNull public final BackgroundBorderedCardView pdfContainer;

  @NonNull public final ProgressBarLayout progressLayout;

  @NonNull public final SubTitleTextView messageText;

  @NonNull public final TitleTextView titleText;

  /**
   * Pager found under the viewPager id; this binding only holds the reference and sets no adapter.
   */
  @NonNull public final ViewPager2 viewPager;

  public PdfUploadBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton uploadButton,
      @NonNull SubTitleTextView countText, @NonNull BackgroundBorderedCardView pdfContainer,
      @NonNull ProgressBarLayout progressLayout, @NonNull SubTitleTextView messageText,
      @NonNull TitleTextView titleText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.uploadButton = uploadButton;
    this.countText = countText;
    this.pdfContainer = pdfContainer;
    this.progressLayout = progressLayout;
    this.messageText = messageText;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static PdfUploadBinding bind(@NonNull View rootView) {
    int id;
    // Any break lands after this block. The lookups run in field order, so when several children
    // are missing the earliest one is reported.
    missingId: {
      id = ViewIds.btnUpload;
      MetamapIconButton uploadButton = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      id = ViewIds.countTextView;
      SubTitleTextView countText = (SubTitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = ViewIds.cvPdfContainer;
      BackgroundBorderedCardView pdfContainer = (BackgroundBorderedCardView) ViewBindings.findChildViewById(rootView, id);
      if (pdfContainer == null) {
        break missingId;
      }

      id = ViewIds.progress;
      ProgressBarLayout progressLayout = (ProgressBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = ViewIds.tvMessage;
      SubTitleTextView messageText = (SubTitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TitleTextView titleText = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PdfUploadBinding((BackgroundConstraintLayout) rootView, uploadButton,
          countText, pdfContainer, progressLayout, messageText, titleText, viewPager);
    }
    // For example, with only the pager absent, all six earlier lookups pass, id is
    // ViewIds.viewPager, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }
}
