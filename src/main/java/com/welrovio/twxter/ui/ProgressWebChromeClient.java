/*
 * Mirrors web page load progress on the viewer's progress bar and hides the bar once progress
 * reaches 100, which WebView reports for a fully loaded page.
 */
package com.welrovio.twxter.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressWebChromeClient extends WebChromeClient {
    final TweetViewerFragment viewer;

    ProgressWebChromeClient(TweetViewerFragment viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        this.viewer.progressBar.setProgress(newProgress);
        if (newProgress == 100) {
            this.viewer.progressBar.setVisibility(View.GONE);
        }
    }
}
