package com.fenrevik.customer.prizes.promotions.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.fenrevik.customer.R;
import com.fenrevik.customer.common.BaseActivity;
import com.fenrevik.customer.databinding.ActivityPromotionWebViewBinding;

/**
 * Shows the promotions page in a web view; the back button closes the screen. Opened from the
 * prizes screen and from the order's promotion dialog.
 */
public class PromotionWebViewActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPromotionWebViewBinding binding = ActivityPromotionWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backBtn.setOnClickListener(v -> finish());
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.loadUrl(getString(R.string.promotions_url));
    }
}
