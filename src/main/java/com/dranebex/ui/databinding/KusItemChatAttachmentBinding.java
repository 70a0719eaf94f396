// Generated-style view binding of layout/kus_item_chat_attachment.xml.
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranebex.ui.R;

/**
 * Holds the root LinearLayout of kus_item_chat_attachment and five child views; bind fills each
 * field only after every lookup succeeds, so none is null once an instance exists.
 */
public final class KusItemChatAttachmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAttachmentType;

    @NonNull
    public final TextView tvAttachmentNameSelf;

    @NonNull
    public final TextView tvAttachmentNameOther;

    @NonNull
    public final FrameLayout imageAttachmentLayout;

    @NonNull
    public final ImageView imageAttachment;

    private KusItemChatAttachmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAttachmentType, @NonNull TextView tvAttachmentNameSelf, @NonNull TextView tvAttachmentNameOther, @NonNull FrameLayout imageAttachmentLayout, @NonNull ImageView imageAttachment) {
        this.rootView = rootView;
        this.ivAttachmentType = ivAttachmentType;
        this.tvAttachmentNameSelf = tvAttachmentNameSelf;
        this.tvAttachmentNameOther = tvAttachmentNameOther;
        this.imageAttachmentLayout = imageAttachmentLayout;
        this.imageAttachment = imageAttachment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusItemChatAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater cannot build layout params from a parent, and the result
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KusItemChatAttachmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only provides layout params; addView does the
        // attaching, and passing true with a null parent throws a NullPointerException there.
        View root = inflater.inflate(R.layout.kus_item_chat_attachment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusItemChatAttachmentBinding bind(@NonNull View rootView) {
        // id holds the last ID tried, so when a lookup fails the error below names exactly that
        // view.
        int id;
        // Each null lookup breaks out of this labeled block, so falling past it means a required
        // view is absent. Lookups run in field order, so if both tv_attachment_name_self and
        // image_attachment are missing, only tv_attachment_name_self is reported.
        missingId: {
            id = R.id.iv_attachment_type;
            ImageView ivAttachmentType = ViewBindings.findChildViewById(rootView, id);
            if (ivAttachmentType == null) {
                break missingId;
            }
            id = R.id.tv_attachment_name_self;
            TextView tvAttachmentNameSelf = ViewBindings.findChildViewById(rootView, id);
            if (tvAttachmentNameSelf == null) {
                break missingId;
            }
            id = R.id.tv_attachment_name_other;
            TextView tvAttachmentNameOther = ViewBindings.findChildViewById(rootView, id);
            if (tvAttachmentNameOther == null) {
                break missingId;
            }
            id = R.id.image_attachment_layout;
            FrameLayout imageAttachmentLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageAttachmentLayout == null) {
                break missingId;
            }
            id = R.id.image_attachment;
            ImageView imageAttachment = ViewBindings.findChildViewById(rootView, id);
            if (imageAttachment == null) {
                break missingId;
            }
            // Reached only when all five views were found; the cast throws ClassCastException if
            // the layout's root is not a LinearLayout.
            return new KusItemChatAttachmentBinding((LinearLayout) rootView, ivAttachmentType, tvAttachmentNameSelf, tvAttachmentNameOther, imageAttachmentLayout, imageAttachment);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
