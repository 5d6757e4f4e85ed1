/*
 * Shows a web page in a fragment. newInstance stores the URL as an argument, onCreateView builds a
 * fresh WebView that loads it, and the lifecycle methods pause, resume and destroy that WebView.
 */
package com.welrovio.twxter.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewFragment extends Fragment {
    private WebView webView;
    @SuppressWarnings("unused")
    private boolean loaded;

    public static WebViewFragment newInstance(String url) {
        WebViewFragment viewer = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("com.welrovio.twxter.extra.url", url);
        viewer.setArguments(args);
        return viewer;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A WebView left from an earlier view creation is destroyed before a new one replaces it.
        if(this.webView != null)
            this.webView.destroy();

        this.webView = new WebView(this.getActivity());
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser app.
        this.webView.setWebViewClient(new WebViewClient());

        this.loaded = true;

        // With no URL argument the WebView stays blank.
        if(getArguments().getString("com.welrovio.twxter.extra.url") != null)
            this.webView.loadUrl(getArguments().getString("com.welrovio.twxter.extra.url"));

        return this.webView;
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        this.loaded = false;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.webView.onPause();
    }

    @Override
    public void onResume() {
        this.webView.onResume();
        super.onResume();
    }
}
