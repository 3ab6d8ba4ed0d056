/*
 * Shows a notice whose HTML text arrives in the "content" intent extra; nothing is fetched, so
 * endNetWork does nothing.
 */
package com.branoza.activity;

import android.text.Html;
import android.widget.TextView;

import com.branoza.R;
import com.branoza.api.ApiCall;
import com.branoza.application.BaseActivity;
import com.branoza.util.ActivityRegistry;

public class NoticeDetailActivity extends BaseActivity  {
	private TextView contentView;
	private String tag = "NoticeDetailActivity";

	@Override
	public void endNetWork(ApiCall call) {

	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_notice_detail;
	}

	@Override
	public void initView() {
		ActivityRegistry.getInstance().putActivity(tag,
				NoticeDetailActivity.this);
		titleView.setText("通知详情");
		contentView = (TextView) findViewById(R.id.noticeContentText);
		String content = getIntent().getStringExtra("content");
		// Html.fromHtml turns the markup into styled text, so tags show as formatting instead of
		// appearing literally.
		contentView.setText(Html.fromHtml(content));

	}

	
}
