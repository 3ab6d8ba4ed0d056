/*
 * Shows a title and an HTML body passed in the "mtitle" and "content" extras, rendering the HTML
 * as styled text in a TextView. It makes no requests.
 */
package com.branoza.activity;

import android.text.Html;
import android.widget.TextView;

import com.branoza.R;
import com.branoza.api.ApiCall;
import com.branoza.application.BaseActivity;
import com.branoza.util.ActivityRegistry;

public class HtmlActivity extends BaseActivity {

	private TextView contentView;
	private String title;
	private String content;
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_html;
	}

	@Override
	public void initView() {
		ActivityRegistry.getInstance().putActivity("HtmlActivity", this);
		title = getIntent().getStringExtra("mtitle");
		content = getIntent().getStringExtra("content");
		contentView = (TextView) findViewById(R.id.tv_content);
		
		titleView.setText(title);
		// Html.fromHtml turns the markup into styled text; tags it doesn't support are dropped
		// from the display.
		contentView.setText(Html.fromHtml(content));
	}

	@Override
	public void endNetWork(ApiCall apiCall) {
		
	}

}
