package com.branoza.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Opens followed links in the same WebView instead of a browser.
 */
class WebviewPageClient extends WebViewClient {

	/** The activity. */
	final WebviewActivity activity;

	WebviewPageClient(WebviewActivity webviewActivity) {
		this.activity = webviewActivity;
	}

	/**
	 * Returning true marks the link as handled, so the WebView loads it itself.
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
