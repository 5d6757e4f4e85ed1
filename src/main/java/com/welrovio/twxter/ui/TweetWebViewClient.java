package com.welrovio.twxter.ui;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the link preview's pages in the viewer and shows the address being loaded.
 */
class TweetWebViewClient extends WebViewClient {
    final TweetViewerFragment viewer;

    TweetWebViewClient(TweetViewerFragment viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // This runs as each page starts loading, so the address shows before the page does.
        this.viewer.urlText.setText(url);
    }
}
