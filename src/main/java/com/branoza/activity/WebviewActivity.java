/*
 * Shows a web page in a WebView, taking the title and URL from the intent extras "mtitle" and
 * "murl". initView hides the inherited back button and bottom layout, enables JavaScript and
 * attaches WebviewPageClient before loading. endNetWork is empty because no API calls are made
 * here.
 */
package com.branoza.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.branoza.R;
import com.branoza.api.ApiCall;
import com.branoza.application.BaseActivity;
import com.branoza.util.ActivityRegistry;

public class WebviewActivity extends BaseActivity {
	private String TAG = "WebviewActivity";
	
	private WebView webView;
	private String url, title;

	@Override
	public int getLayoutId() {
		return R.layout.activity_webview;
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void initView() {
		ActivityRegistry.getInstance().putActivity(TAG, this);
		backButton.setVisibility(View.GONE);
		bottomLayout.setVisibility(View.GONE);

		title = getIntent().getStringExtra("mtitle");
		url = getIntent().getStringExtra("murl");

		titleView.setText(title);
		webView = (WebView) findViewById(R.id.webview);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
        
        // Set before loadUrl so that the first load already goes through this client.
        webView.setWebViewClient(new WebviewPageClient(this));
		webView.loadUrl(url);
	}

	@Override
	public void endNetWork(ApiCall apiCall) {

	}

}
