/*
 * Shows a policy or terms document as a PDF inside the app, chosen by the "type" intent extra.
 * onCreate binds the views and stores the type in policyType. setActionBar then picks the toolbar
 * title, appsFlyer starts the attribution SDK, and initPrivacyPolicies3 maps the same type to a
 * document address and hands it to RetrievePDFfromUrl. That task fetches on a background thread
 * and returns the response stream only for HTTP 200. onPostExecute then hides the progress bar and
 * either shows an error toast for a null stream or loads the stream into the PDF viewer. Both
 * switches depend on policyType being set before they run.
 */
package com.fenrevik.customer.payment.policies;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appsflyer.AppsFlyerLib;
import com.github.barteksc.pdfviewer.PDFView;
import com.fenrevik.customer.R;
import com.fenrevik.customer.common.BaseActivity;
import com.fenrevik.customer.common.Keys;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.managers.HugoUserManager;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class PrivacyPoliciesActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.loadingView)
    ProgressBar loadingView;
    @BindView(R.id.back_btn)
    ImageButton backBtn;
    @BindView(R.id.titleToolbar)
    TextView titleToolbar;

    /**
     * Mirrors the toolbar title text chosen in setActionBar.
     */
    public String title;
    /**
     * The empty default is replaced in onCreate before either switch reads it.
     */
    public String policyType = "";
    public HugoUserManager userManager;

    private void appsFlyer() {
        AppsFlyerLib instance = AppsFlyerLib.getInstance();
        instance.setDebugLog(true);
        // Zero removes any minimum interval between reported sessions.
        instance.setMinTimeBetweenSessions(0);
        AppsFlyerLib.getInstance().setAppInviteOneLink("ONELINK_ID");
        // The dev key comes from resources and no conversion listener is passed; init must run
        // before start.
        instance.init(getString(R.string.appsflyer_id), null, this);
        instance.start(this);
    }

    private void initPrivacyPolicies3() {
        loadingView.setVisibility(View.VISIBLE);
        pdfView = findViewById(R.id.pdfView);
        // Used only to build the loyalty address; "SV" applies when the user manager returns no
        // country.
        String country = "SV";
        if (userManager.getCountry() != null) {
            country = userManager.getCountry();
        }

        // Kept for any type not matched below, which covers the terms and conditions case.
        String url = "https://files.example/Terminos+y+Condiciones.pdf";
        switch (policyType) {
            case "loyalty":
                url = "https://assets.example/loyalty/?country=" + country;
                break;
            case "privacy":
            // Privacy and security share one document; only their toolbar titles differ.
            case "security":
                url = "https://files.example/Poli%CC%81tica+de+Privacidad+y+Seguridad.pdf";
                break;
            case "refund":
                url = "https://files.example/Poli%CC%81tica+de+Reembolsos+y+Devoluciones.pdf";
                break;
            case "peru_claims":
                url = Keys.INSTANCE.claimsUrlPE();
                break;
            case "subscription":
                // The address comes from the "url" extra, defaulting to empty; when it equals the
                // terms page address, the default PDF above is kept.
                String urlPdf = getIntent().getExtras().getString("url", "");
                if (!urlPdf.equals("https://www.app.example/terms-conditions")) {
                    url = urlPdf;
                }
                break;
        }

        // The download runs asynchronously, and the progress bar shown above stays visible until
        // onPostExecute hides it.
        new RetrievePDFfromUrl().execute(url);
    }

    private void setActionBar() {
        // With no toolbar in the layout, no title is set, not even the custom title text.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                //hide default toolbar title for custom title
                actionBar.setTitle("");
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(false);
                //custom back button
                Utils.tintIcon(this, R.color.tool_bar_btn, backBtn);
            }

            // Any type not listed falls to the terms and conditions title.
            switch (policyType) {
                case "privacy":
                    titleToolbar.setText(getString(R.string.title_activity_privacy_policies));
                    title = getString(R.string.title_activity_privacy_policies);
                    break;
                case "security":
                    titleToolbar.setText(getString(R.string.title_activity_security_policies));
                    title = getString(R.string.title_activity_security_policies);
                    break;
                case "loyalty":
                    titleToolbar.setText(getString(R.string.title_activity_loyalty));
                    title = getString(R.string.title_activity_loyalty);
                    break;
                case "refund":
                    titleToolbar.setText(getString(R.string.title_activity_refund_policies));
                    title = getString(R.string.title_activity_refund_policies);
                    break;
                case "peru_claims":
                    titleToolbar.setText(getString(R.string.menu_claims));
                    title = getString(R.string.menu_claims);
                    break;
                case "subscription":
                    titleToolbar.setText(getString(R.string.tyc_subscription_title));
                    title = getString(R.string.tyc_subscription_title);
                    break;
                default:
                    titleToolbar.setText(getString(R.string.title_activity_terms_and_conditions));
                    title = getString(R.string.title_activity_terms_and_conditions);
                    break;

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policies);
        // Binding must follow setContentView so the annotated fields can find their views.
        ButterKnife.bind(this);
        userManager = new HugoUserManager(this);
        policyType = getIntent().getStringExtra("type");

        // The title and the address are both chosen from policyType, so it is read first.
        setActionBar();
        appsFlyer();
        initPrivacyPolicies3();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its interceptors apply to views inflated in this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }

    @SuppressLint("StaticFieldLeak")
    public class RetrievePDFfromUrl extends AsyncTask<String, Void, InputStream> {

        @Override
        public InputStream doInBackground(String... strings) {
            InputStream inputStream = null;
            try {
                URL url = new URL(strings[0]);
                HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
                if (urlConnection.getResponseCode() == 200) {
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                } else {
                    // A non-200 response releases the connection and leaves inputStream null.
                    urlConnection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return inputStream;
        }

        @Override
        public void onPostExecute(InputStream inputStream) {
            // Runs on the main thread, so views can be changed here; the spinner is hidden on
            // success and on failure alike.
            loadingView.setVisibility(View.GONE);
            if (inputStream == null) {
                Toast.makeText(PrivacyPoliciesActivity.this, getString(R.string.general_error_request), Toast.LENGTH_LONG).show();
                return;
            }
            // Scrolls vertically from the first page, snapping pages to the screen and flinging
            // one page at a time, with no spacing between pages.
            pdfView.fromStream(inputStream)
                    .defaultPage(0)
                    .enableAntialiasing(true)
                    .swipeHorizontal(false)
                    .pageSnap(true)
                    .spacing(0)
                    .autoSpacing(false)
                    .pageFling(true)
                    .load();
        }
    }
}
