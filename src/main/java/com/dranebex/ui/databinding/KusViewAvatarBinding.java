// Generated-style view binding of layout/kus_view_avatar.xml.
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranebex.ui.R;

/**
 * Holds the avatar's image and initials text views on a ConstraintLayout root. Only bind creates
 * instances, and both views are always present.
 */
public final class KusViewAvatarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgAvatar;

    @NonNull
    public final TextView tvAvatarInitials;

    private KusViewAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAvatar, @NonNull TextView tvAvatarInitials) {
        this.rootView = rootView;
        this.imgAvatar = imgAvatar;
        this.tvAvatarInitials = tvAvatarInitials;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, matching the cast in bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusViewAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so that the avatar's own root is returned, then adds it
     * to parent if asked. That case needs a non-null parent.
     */
    @NonNull
    public static KusViewAvatarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kus_view_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusViewAvatarBinding bind(@NonNull View rootView) {
        int id;
        // img_avatar is checked before tv_avatar_initials. The first id not found stays in id and
        // is named in the exception.
        missingId: {
            id = R.id.img_avatar;
            ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatar == null) {
                break missingId;
            }
            id = R.id.tv_avatar_initials;
            TextView tvAvatarInitials = ViewBindings.findChildViewById(rootView, id);
            if (tvAvatarInitials == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new KusViewAvatarBinding((ConstraintLayout) rootView, imgAvatar, tvAvatarInitials);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception text uses getResourceName of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
