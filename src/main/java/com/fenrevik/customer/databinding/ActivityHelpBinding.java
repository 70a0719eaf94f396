/*
 * Holds typed references to the views of the help screen layout, whose root is a sliding-up panel.
 * Callers get an instance from inflate, which inflates the layout and hands its root to bind, or
 * they call bind directly on a root inflated elsewhere. bind looks up each required child by ID in
 * a fixed order and wraps the bottom panel in its own nested binding. Only when every lookup
 * succeeds does it build the object; on the first miss it throws instead of returning a partly
 * filled binding.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.fenrevik.customer.R;

public final class ActivityHelpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * SlidingUpPanelLayout.
   */
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final ImageButton backBtnHelp;

  @NonNull
  public final Button callRequest;

  @NonNull
  public final Button faq;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final View lastLine;

  /**
   * A nested binding built from the included panel rather than a raw view, so the panel's children
   * are reached through its own fields.
   */
  @NonNull
  public final PanelSlideUpCallRequestSelectionBinding panelButtom;

  @NonNull
  public final ProgressBar progressHelp;

  @NonNull
  public final Button showTickets;

  /**
   * The same object as the root: bind fills it by casting rootView, not by an ID lookup.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayoutService;

  @NonNull
  public final Button support;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHelpBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull ImageButton backBtnHelp, @NonNull Button callRequest, @NonNull Button faq,
      @NonNull ImageView imageView1, @NonNull View lastLine,
      @NonNull PanelSlideUpCallRequestSelectionBinding panelButtom,
      @NonNull ProgressBar progressHelp, @NonNull Button showTickets,
      @NonNull SlidingUpPanelLayout slidingLayoutService, @NonNull Button support,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backBtnHelp = backBtnHelp;
    this.callRequest = callRequest;
    this.faq = faq;
    this.imageView1 = imageView1;
    this.lastLine = lastLine;
    this.panelButtom = panelButtom;
    this.progressHelp = progressHelp;
    this.showTickets = showTickets;
    this.slidingLayoutService = slidingLayoutService;
    this.support = support;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a detached root that the caller must place itself, for
    // example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true and adds the root afterwards, so
    // bind always receives the layout's own root and not the parent that an attaching inflate
    // would return.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so when a break leaves this labeled block id
    // holds the first ID not found, and the code after the block turns it into a readable name.
    missingId: {
      id = R.id.back_btn_help;
      ImageButton backBtnHelp = ViewBindings.findChildViewById(rootView, id);
      if (backBtnHelp == null) {
        break missingId;
      }

      id = R.id.callRequest;
      Button callRequest = ViewBindings.findChildViewById(rootView, id);
      if (callRequest == null) {
        break missingId;
      }

      id = R.id.faq;
      Button faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.last_line;
      View lastLine = ViewBindings.findChildViewById(rootView, id);
      if (lastLine == null) {
        break missingId;
      }

      id = R.id.panelButtom;
      View panelButtom = ViewBindings.findChildViewById(rootView, id);
      if (panelButtom == null) {
        break missingId;
      }
      // Runs only after the included view is found; the nested bind checks that panel's own
      // children and can throw for them.
      PanelSlideUpCallRequestSelectionBinding binding_panelButtom = PanelSlideUpCallRequestSelectionBinding.bind(panelButtom);

      id = R.id.progressHelp;
      ProgressBar progressHelp = ViewBindings.findChildViewById(rootView, id);
      if (progressHelp == null) {
        break missingId;
      }

      id = R.id.show_tickets;
      Button showTickets = ViewBindings.findChildViewById(rootView, id);
      if (showTickets == null) {
        break missingId;
      }

      // No lookup here: the root itself is the sliding layout, so a root of any other type makes
      // this cast throw ClassCastException.
      SlidingUpPanelLayout slidingLayoutService = (SlidingUpPanelLayout) rootView;

      id = R.id.support;
      Button support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityHelpBinding((SlidingUpPanelLayout) rootView, backBtnHelp, callRequest, faq,
          imageView1, lastLine, binding_panelButtom, progressHelp, showTickets, slidingLayoutService,
          support, toolbar);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name of the
    // missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
