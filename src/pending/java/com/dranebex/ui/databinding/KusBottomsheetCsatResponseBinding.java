/*
 * Holds typed references to the views of the kus_bottomsheet_csat_response layout: cancel and
 * submit icons, a header-height guideline and a RecyclerView. The root ConstraintLayout is exposed
 * both as chatSatisfactionFeedbackBottomsheet and as rootView. bind passes the root and each ID to
 * b_2.a in a fixed order. It throws a NullPointerException naming the first ID whose result is
 * null. inflate inflates the layout and forwards its root to bind.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.dranebex.ui.R;

import e9.a_2;
import e9.b_2;

public final class KusBottomsheetCsatResponseBinding implements a_2 {

    @NonNull
    public final ImageView cancel;

    @NonNull
    public final ConstraintLayout chatSatisfactionFeedbackBottomsheet;

    @NonNull
    public final Guideline guideHeaderHeight;

    /**
     * The same object as chatSatisfactionFeedbackBottomsheet, returned by getRootView.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvQuestions;

    @NonNull
    public final ImageView submit;

    private KusBottomsheetCsatResponseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel, @NonNull ConstraintLayout chatSatisfactionFeedbackBottomsheet, @NonNull Guideline guideHeaderHeight, @NonNull RecyclerView rvQuestions, @NonNull ImageView submit) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.chatSatisfactionFeedbackBottomsheet = chatSatisfactionFeedbackBottomsheet;
        this.guideHeaderHeight = guideHeaderHeight;
        this.rvQuestions = rvQuestions;
        this.submit = submit;
    }

    @NonNull
    public static KusBottomsheetCsatResponseBinding bind(@NonNull View view) {
        // The IDs are tried in the order cancel, guide_header_height, rv_questions, submit. viewId
        // always holds the ID being tried, so the failure message can name it.
        int viewId = R.id.cancel;
        ImageView cancel = (ImageView) b_2.a(view, viewId);
        if (cancel != null) {
            // The root is cast after cancel is found, because this field refers to the root itself
            // rather than to a child.
            ConstraintLayout chatSatisfactionFeedbackBottomsheet = (ConstraintLayout) view;
            viewId = R.id.guide_header_height;
            Guideline guideHeaderHeight = (Guideline) b_2.a(view, viewId);
            if (guideHeaderHeight != null) {
                viewId = R.id.rv_questions;
                RecyclerView rvQuestions = (RecyclerView) b_2.a(view, viewId);
                if (rvQuestions != null) {
                    viewId = R.id.submit;
                    ImageView submit = (ImageView) b_2.a(view, viewId);
                    if (submit != null) {
                        // The root is passed twice: once as rootView and once as
                        // chatSatisfactionFeedbackBottomsheet.
                        return new KusBottomsheetCsatResponseBinding(chatSatisfactionFeedbackBottomsheet, cancel, chatSatisfactionFeedbackBottomsheet, guideHeaderHeight, rvQuestions, submit);
                    }
                }
            }
        }
        // For example, if rv_questions yields null, submit is never tried and the message names
        // rv_questions's resource.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static KusBottomsheetCsatResponseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static KusBottomsheetCsatResponseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false. Attachment, if requested, happens below,
        // so bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.kus_bottomsheet_csat_response, parent, false);
        if (attachToParent) {
            // This throws when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
