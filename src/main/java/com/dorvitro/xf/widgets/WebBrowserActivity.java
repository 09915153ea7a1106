/*
 * Opens the address in the intent extra "Url" in an embedded WebView and shows the extra "Title"
 * in the header. The system back key steps back through the WebView's own history before leaving
 * the activity. The header button calls onBackPressed, which goes straight to the activity and
 * skips that history.
 */
package com.dorvitro.xf.widgets;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvitro.xf.R;

/**
 * A plain browser page: shows the page at the extra "Url" under a back button and the extra "Title".
 */
public class WebBrowserActivity extends AppCompatActivity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_browser);
        TextView title = findViewById(R.id.browser_title);
        title.setText(getIntent().getStringExtra("Title"));
        findViewById(R.id.browser_back).setOnClickListener(v -> onBackPressed());
        webView = findViewById(R.id.browser_web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("Url"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is used here only while the WebView has a previous page; otherwise the key goes to
        // the activity as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView before the activity is torn down.
        webView.destroy();
        super.onDestroy();
    }
}
