/*
 * Holds typed references to the views of an inflated layout so callers can reach them without
 * repeated lookups. The static bind method looks up six required children of a given root by id in
 * a fixed order, stops at the first one not found and throws with its resource name. Only when all
 * six are found does it cast the root and call the constructor, and getRoot then hands back that
 * same root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class CustomInputBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Same object that was passed to bind, kept under its layout type; getRoot returns it.
   */
  @NonNull public final BackgroundConstraintLayout rootView;

  @NonNull public final MetamapIconButton actionButton;

  @NonNull public final ProgressBarLayout progressLayout;

  @NonNull public final RecyclerView inputRecyclerView;

  @NonNull public final SubTitleTextView subTitleView;

  @NonNull public final TitleTextView titleView;

  @NonNull public final UnderlineTextView skipTextView;

  public CustomInputBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton actionButton, @NonNull ProgressBarLayout progressLayout,
      @NonNull RecyclerView inputRecyclerView, @NonNull SubTitleTextView subTitleView,
      @NonNull TitleTextView titleView, @NonNull UnderlineTextView skipTextView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.progressLayout = progressLayout;
    this.inputRecyclerView = inputRecyclerView;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
    this.skipTextView = skipTextView;
  }

  /**
   * Precondition: rootView is already inflated, contains every required id and is itself a
   * BackgroundConstraintLayout. A child found under the right id but of another class fails its
   * cast with ClassCastException rather than producing the missing-view message.
   */
  @NonNull
  public static CustomInputBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the lookup that failed is still readable
    // after break.
    int id;
    missingId: {
      id = ViewIds.btnActionPrimary;
      MetamapIconButton actionButton = (MetamapIconButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.progress;
      ProgressBarLayout progressLayout = (ProgressBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // Example: if the action button and progress views are found but this lookup returns null,
      // id still holds ViewIds.rvDynamicInput when the block is left, so that id is the one named
      // in the exception.
      id = ViewIds.rvDynamicInput;
      RecyclerView inputRecyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inputRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.tvSubTitleCustomInputOfDocument;
      SubTitleTextView subTitleView = (SubTitleTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = ViewIds.tvTitleCustomInputOfDocument;
      TitleTextView titleView = (TitleTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.utvSkip;
      UnderlineTextView skipTextView = (UnderlineTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (skipTextView == null) {
        break missingId;
      }

      return new CustomInputBinding((BackgroundConstraintLayout) rootView, actionButton,
          progressLayout, inputRecyclerView, subTitleView, titleView, skipTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry form for a readable
    // message; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }
}
