/*
 * Binds a pager layout rooted at a ConstraintLayout that holds a TabLayout and a ViewPager2. bind
 * casts the root to ConstraintLayout for mainLayout first. It then finds the two children by id in
 * order and throws a NullPointerException naming the first id that finds no view. mainLayout and
 * rootView are the same object.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RationalePagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 messagePager;

  /**
   * Stores the four references unchanged; mainLayout and rootView arrive as the same view when
   * bind is the caller.
   */
  public RationalePagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 messagePager) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.tabLayout = tabLayout;
    this.messagePager = messagePager;
  }

  @NonNull
  public static RationalePagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The root cast comes before any search, so a root of the wrong type fails before either
      // child is looked up.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = ViewIds.pageIndicator;
      // The view under the pageIndicator id is read as a TabLayout; a view of another type throws
      // ClassCastException at this cast.
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.rationaleMessagePager;
      // A ViewPager2 is required; if it is absent, bind reports rationaleMessagePager even though
      // the tab layout was found.
      ViewPager2 messagePager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (messagePager == null) {
        break missingId;
      }

      return new RationalePagerBinding((ConstraintLayout) rootView, mainLayout, tabLayout,
          messagePager);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
