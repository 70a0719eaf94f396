// Generated-style view binding of layout/kus_fragment_article.xml.
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranebex.ui.R;

/**
 * Binding for a LinearLayout root holding a toolbar, a NestedScrollView, a WebView and an error
 * TextView. Instances come only from bind, which both inflate overloads end in, so every public
 * field is non-null once an object exists.
 */
public final class KusFragmentArticleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final WebView articleWebview;

    @NonNull
    public final TextView errorTextView;

    /**
     * Private so that bind is the one way to build an instance, and it does so only after each
     * view has been found.
     */
    private KusFragmentArticleBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull NestedScrollView scrollContainer, @NonNull WebView articleWebview, @NonNull TextView errorTextView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.scrollContainer = scrollContainer;
        this.articleWebview = articleWebview;
        this.errorTextView = errorTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusFragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes get no params from a container
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KusFragmentArticleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // False is passed even when attachToParent is true. A non-null parent still supplies
        // layout params, and attaching is left to the addView below.
        View root = inflater.inflate(R.layout.kus_fragment_article, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusFragmentArticleBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching. A break out of this labeled block therefore
        // leaves id naming the first missing view, and views after it are never looked up.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.scroll_container;
            NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }
            id = R.id.article_webview;
            WebView articleWebview = ViewBindings.findChildViewById(rootView, id);
            if (articleWebview == null) {
                break missingId;
            }
            id = R.id.error_text_view;
            TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorTextView == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The cast throws ClassCastException if
            // the given root is not a LinearLayout.
            return new KusFragmentArticleBinding((LinearLayout) rootView, toolbar, scrollContainer, articleWebview, errorTextView);
        }
        // Turns the numeric id into its resource name. For example, if toolbar and
        // scroll_container are found but article_webview is not, the message ends in
        // ":id/article_webview".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
