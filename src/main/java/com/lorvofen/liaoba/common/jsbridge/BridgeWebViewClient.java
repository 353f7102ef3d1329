package com.lorvofen.liaoba.common.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.users.JumpUtils;

/**
 * Puts the JS side of the bridge into each page of the app's H5 host that the BridgeWebView finishes
 * loading; a page of another origin, reached by a link or a redirect, is left without it.
 */
public class BridgeWebViewClient extends WebViewClient {
    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (url != null && JumpUtils.INSTANCE.isAppPage(url)) {
            webView.loadUrl("javascript:" + BridgeWebView.BRIDGE_JS);
        }
    }
}
