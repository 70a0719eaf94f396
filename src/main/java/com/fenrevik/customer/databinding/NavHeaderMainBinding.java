/*
 * Wraps the inflated nav_header_main layout as a RelativeLayout root with typed references to its
 * login button, profile image and frame, and four text views. Both inflate overloads build the
 * view tree and pass it to bind, and callers that already hold the view can call bind directly.
 * bind looks up each required child in a fixed order and throws on the first one it cannot find.
 * The root is also exposed as layoutHeaderDrawer, so that field and rootView point at one object.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final CircleImageView circleImageViewProfile;

  @NonNull
  public final FrameLayout frameProfile;

  /**
   * Not a looked-up child: bind assigns it the root itself, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutHeaderDrawer;

  @NonNull
  public final TextView textViewUserEmail;

  @NonNull
  public final TextView textViewUserInitials;

  @NonNull
  public final TextView textViewUserName;

  @NonNull
  public final TextView textViewUserPhone;

  private NavHeaderMainBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonLogin,
      @NonNull CircleImageView circleImageViewProfile, @NonNull FrameLayout frameProfile,
      @NonNull RelativeLayout layoutHeaderDrawer, @NonNull TextView textViewUserEmail,
      @NonNull TextView textViewUserInitials, @NonNull TextView textViewUserName,
      @NonNull TextView textViewUserPhone) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.circleImageViewProfile = circleImageViewProfile;
    this.frameProfile = frameProfile;
    this.layoutHeaderDrawer = layoutHeaderDrawer;
    this.textViewUserEmail = textViewUserEmail;
    this.textViewUserInitials = textViewUserInitials;
    this.textViewUserName = textViewUserName;
    this.textViewUserPhone = textViewUserPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false leaves
    // attaching to the next step. If attachToParent is true, parent must not be null, or addView
    // fails.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // missing view. With buttonLogin present but circleImageViewProfile absent, the exception
    // names circleImageViewProfile and no later lookup runs.
    missingId: {
      id = R.id.buttonLogin;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.circleImageViewProfile;
      CircleImageView circleImageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (circleImageViewProfile == null) {
        break missingId;
      }

      id = R.id.frameProfile;
      FrameLayout frameProfile = ViewBindings.findChildViewById(rootView, id);
      if (frameProfile == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, but only after the
      // three lookups above succeed. A missing buttonLogin still surfaces as the
      // NullPointerException below.
      RelativeLayout layoutHeaderDrawer = (RelativeLayout) rootView;

      id = R.id.textViewUserEmail;
      TextView textViewUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserEmail == null) {
        break missingId;
      }

      id = R.id.textViewUserInitials;
      TextView textViewUserInitials = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserInitials == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.textViewUserPhone;
      TextView textViewUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserPhone == null) {
        break missingId;
      }

      return new NavHeaderMainBinding((RelativeLayout) rootView, buttonLogin,
          circleImageViewProfile, frameProfile, layoutHeaderDrawer, textViewUserEmail,
          textViewUserInitials, textViewUserName, textViewUserPhone);
    }
    // Reached only by a break. The full name reads like "com.fenrevik.customer:id/buttonLogin".
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws here rather than returning null, so its @NonNull return holds for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
