/*
 * Loads a web page, whose address comes from a string resource, into a WebView, and shows a
 * spinner until the page reports it has finished. A toolbar holds a back button that closes the
 * screen. onCreate sets the layout and binds views with ButterKnife before it builds the toolbar
 * and starts the load, because both of those steps read the bound fields. attachBaseContext wraps
 * the incoming context with ViewPump, so views inflated for this screen pass through its
 * interceptors.
 */
package com.fenrevik.customer.user.question;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrevik.customer.R;
import com.fenrevik.customer.common.BaseActivity;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.managers.HugoUserManager;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class FrecuentQuestionActivity extends BaseActivity {

    public HugoUserManager userManager;

    @BindView(R.id.back_btn)
    ImageButton backBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.loadingView)
    ProgressBar loadingView;

    /**
     * The spinner is shown before the load starts, and only onPageFinished hides it. If the page
     * never reports finishing, the spinner stays on screen.
     */
    private void initFaq() {
        loadingView.setVisibility(View.VISIBLE);
        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setLoadsImagesAutomatically(false);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // WebViewClient callbacks run on the UI thread, so the progress bar can be changed
                // here directly.
                loadingView.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(getString(R.string.user_frecuent_question_url));
    }

    /**
     * Turns the bound toolbar into the action bar and hides its title and up arrow, so the
     * layout's own back button is the only navigation shown. The method does nothing when toolbar
     * is null.
     */
    private void setActionBar() {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar activeActionBar = getSupportActionBar();
            if (activeActionBar != null) {
                activeActionBar.setTitle("");
                activeActionBar.setDisplayShowTitleEnabled(false);
                activeActionBar.setDisplayHomeAsUpEnabled(false);
                Utils.tintIcon(this, R.color.tool_bar_btn, backBtn);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frecuent_question);
        // Binding has to follow setContentView, because ButterKnife looks the fields up in the
        // layout that was just inflated.
        ButterKnife.bind(this);
        userManager = new HugoUserManager(this);
        setActionBar();
        initFaq();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        // Closes the screen and returns to whatever activity started it.
        finish();
    }
}
