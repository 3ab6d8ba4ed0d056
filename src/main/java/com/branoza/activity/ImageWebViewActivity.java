/*
 * Shows an HTML string from the "content" extra in a WebView with JavaScript enabled, under a
 * fixed title. The base screen's back button and bottom layout are hidden. It makes no requests.
 */
package com.branoza.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.branoza.R;
import com.branoza.api.ApiCall;
import com.branoza.application.BaseActivity;
import com.branoza.util.ActivityRegistry;

public class ImageWebViewActivity extends BaseActivity {

	private WebView webView ;
	private String content;
	private String tag = "ImageWebViewActivity";
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_webview;
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void initView() {
		
		ActivityRegistry.getInstance().putActivity(tag, this);
		backButton.setVisibility(View.GONE);
		bottomLayout.setVisibility(View.GONE);
		
		content = getIntent().getStringExtra("content");
		
		titleView.setText("图文详情");
		webView = (WebView) findViewById(R.id.webview);
		
		WebSettings settings = webView.getSettings();
	    settings.setJavaScriptEnabled(true);
	    
	    // The string is loaded directly as UTF-8 HTML with a null base URL.
	    webView.loadDataWithBaseURL(null,content, "text/html", "utf-8", null);
	    // A default WebChromeClient is attached so the page's browser-side events, such as
	    // progress and dialogs, have a handler.
	    webView.setWebChromeClient(new WebChromeClient());
	}

	@Override
	public void endNetWork(ApiCall apiCall) {
		
	}

}
