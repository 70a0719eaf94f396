/*
 * Shows the terms document as a PDF and routes the user onward once the presenter reports a loaded
 * profile. onCreate reads the "comingFrom" extra, binds the views, builds the presenter and user
 * manager, styles the toolbar, and then starts a background download whose stream is rendered in
 * the PDF view on the UI thread. The presenter calls back through the RequiredViewOps methods to
 * hide the spinner, show error dialogs or navigate. whereToGo picks its destination from the
 * stored "comingFrom" value. onDestroy tells the presenter to drop its reference to this activity.
 */
package com.fenrevik.customer.user.terms.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.home.HomeHostActivity;
import com.fenrevik.customer.common.BaseActivity;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.payment.type_select.PaymentTypesSelectionKtxActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class TermsActivity extends BaseActivity implements ITerms.RequiredViewOps {

    // FIELDS
    //Loading

    @BindView(R.id.pdfView)
    PDFView pdfView;

    @BindView(R.id.loadingView)
    ProgressBar mLoading;
    /**
     * Set to true when a load starts; it is read only in onAttachedToWindow, which shows the
     * spinner again if a load began before the window existed.
     */
    private boolean waitingForWebView = false;

    //Top bar
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_btn)
    ImageButton mBackButton;

    //Presenter
    private ITerms.RequiredPresenterOps mPresenter;
    private HugoUserManager userManager;
    /**
     * Starts as "" but can become null, because getStringExtra returns null when the extra is
     * absent; whereToGo treats null as a separate case.
     */
    private String comingFrom = "";
    public long timestamp;

    // LIFECYCLE
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);

        //Intent
        Intent intent = getIntent();
        if (intent != null){
            // A missing "comingFrom" extra overwrites the "" default with null.
            comingFrom = intent.getStringExtra("comingFrom");
        }
        // Binding must come before the next three calls, because they use mLoading, toolbar,
        // mBackButton and pdfView.
        ButterKnife.bind(this);
        // Must run before loadTerms2, which calls userManager.
        setUpMVP();
        setActionBar();
        loadTerms2();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the presenter's view reference so its callbacks no longer reach this finished
        // activity.
        mPresenter.onDestroy();
    }



    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        //Load WebView
        if(waitingForWebView){
            showLoading();
        }
    }


    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so inflated views pass through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap( newBase));
    }

    private void loadTerms(){
        waitingForWebView = true;
        mLoading.setVisibility(View.VISIBLE);
        WebView web = findViewById(R.id.webview);
        web.requestFocus();
        web.setWebViewClient(new WebViewClient());
        web.getSettings().setSupportZoom(false);
        web.getSettings().setPluginState(WebSettings.PluginState.ON);
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setSupportZoom(false);
        web.getSettings().setBuiltInZoomControls(false);
        web.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        web.clearCache(true);
        web.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
            }
        });
        userManager.getCountry();

        String fileUrl = "https://files.example/terms.pdf";

        String urlToLoad = "https://docs.google.com/gview?embedded=true&url=";
        web.loadUrl(urlToLoad + fileUrl);
    }

    /**
     * Starts the PDF load: it shows the spinner, resolves pdfView, and hands the address to
     * RetrievePDFfromUrl. The spinner is hidden and the document displayed later, in
     * onPostExecute.
     */
    private void loadTerms2(){
        waitingForWebView = true;
        mLoading.setVisibility(View.VISIBLE);

        pdfView = findViewById(R.id.pdfView);
        userManager.getCountry();
        String file = "https://files.example/terms.pdf";

        // Runs doInBackground on a worker thread so the network read stays off the UI thread.
        new RetrievePDFfromUrl().execute(file);
    }

    @Override
    public void btnControlsEnabled(boolean accept) {}

    /**
     * doInBackground runs on a worker thread and returns a stream or null. onPostExecute then
     * receives that value on the UI thread, where touching views is allowed.
     */
    public class RetrievePDFfromUrl extends AsyncTask<String, Void, InputStream> {
        @Override
        public InputStream doInBackground(String... strings) {

            // we are using inputstream
            // to get the PDF and setting it
            // to null initially.
            InputStream inputStream = null;
            try {

                // below is the step where we are
                // creating our connection.
                URL url = new URL(strings[0]);
                HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
                // Only status 200 yields a stream. Any other status, such as 404, disconnects and
                // leaves inputStream null, and an IOException also returns null, so onPostExecute
                // shows the toast for both.
                if (urlConnection.getResponseCode() == 200) {

                    // if the response code is 200
                    // which means the connection was successful
                    // so we are creating a variable
                    // for input stream and passing
                    // URL stream to it.
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());

                } else {
                    urlConnection.disconnect();
                }
            } catch (IOException e) {

                // this is the method
                // to handle errors.
                e.printStackTrace();
                // Returns null so the caller treats an I/O error the same as a non-200 response.
                return null;
            }
            return inputStream;
        }

        @Override
        public void onPostExecute(InputStream inputStream) {
            // after the execution of our async
            // task we are loading our pdf in our pdf view.
            mLoading.setVisibility(View.GONE);
            // inputStream is null when the download failed; the user is told and nothing is loaded.
            if (inputStream == null) {
                Toast.makeText(getApplicationContext(), R.string.houston_we_got_a_problem, Toast.LENGTH_SHORT).show();
                return;
            }
            // Renders from the first page (index 0) with vertical scrolling, snapping and flinging
            // one page at a time, and no gap between pages. load() reads the downloaded stream.
            pdfView.fromStream(inputStream).defaultPage(0).enableAntialiasing(true)
                    .swipeHorizontal(false)
                    .pageSnap(true)
                    .spacing(0)
                    .autoSpacing(false)
                    .pageFling(true)
                    .load();
        }
    }

    // SETUP
    private void setActionBar() {
        // Only when the toolbar is bound: it becomes the support action bar with its title and up
        // arrow hidden, and the back button is tinted with tool_bar_btn.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(false);
            }
            Utils.tintIcon(this, R.color.tool_bar_btn, mBackButton);
        }
    }

    /**
     * TermsPresenter's constructor calls getActivityContext on this view, so the activity must
     * already exist as a Context, which holds after super.onCreate.
     */
    private void setUpMVP() {
        userManager = new HugoUserManager(this);
        mPresenter = new TermsPresenter(this);
        userManager = new HugoUserManager(this);
    }

    // OPS VIEW

    @Override
    public Context getActivityContext() { return this; }

    @Override
    public void showLoading() {
        if (mLoading != null) {
            mLoading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        // Hides the spinner only while it is attached to a window; exceptions from the visibility
        // change are logged, not thrown.
        if (mLoading != null && ViewCompat.isAttachedToWindow(mLoading)) {
            try {
                mLoading.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows a modal dialog that cannot be cancelled by back or outside taps; only the OK button,
     * with no listener, dismisses it. Exceptions from show() are logged.
     */
    @Override
    public void showSimpleMessage(int title, int message) {
        try {
            new AlertDialog.Builder(this)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The locationIsSet argument is not read; the route comes from comingFrom. "summary" opens
     * payment-type selection with comingFrom set to "summary"; "terms", "menu" and "createAccount"
     * open the home host. Both use FLAG_ACTIVITY_CLEAR_TOP so an existing instance is brought
     * forward and the activities above it are closed. Any other value does nothing, and null shows
     * a toast.
     */
    @Override
    public void whereToGo(boolean locationIsSet) {
        Intent it = null;

        if (comingFrom != null) {
            switch (comingFrom) {
                case "summary":
                    it = new Intent(this, PaymentTypesSelectionKtxActivity.class);
                    it.putExtra("comingFrom", "summary");
                    it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    break;
                case "terms":
                case "menu":
                case "createAccount":

                    it = new Intent(this, HomeHostActivity.class);
                    it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    break;
                default:
                    break;
            }

        } else {
            //required intent is not available
            Toast.makeText(getApplicationContext(), R.string.houston_we_got_a_problem, Toast.LENGTH_SHORT).show();
        }

        // Starts the destination and closes this screen only when a case above chose one.
        if(it != null){
            startActivity(it);
            finish();
        }
    }

    // EVENTS

    @OnClick({R.id.back_btn})
    public void close(){
        // Reached through the back button's click listener, which is set up in
        // TermsActivity_ViewBinding.
        finish();
    }
}
