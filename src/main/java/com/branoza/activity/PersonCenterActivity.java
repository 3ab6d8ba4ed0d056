/*
 * Shows the user's personal center with name, account and avatar, plus links to orders, notices
 * and profile editing. initView registers the screen in ActivityRegistry, binds the views and
 * click listeners, and asks the server for the user's info with the token held in YzzcApplication.
 * Each onResume repaints the profile from preferences. When the code 29 reply arrives in
 * endNetWork, it can only replace the avatar picture.
 */
package com.branoza.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branoza.R;
import com.branoza.application.BaseActivity;
import com.branoza.application.YzzcApplication;
import com.branoza.api.ApiCall;
import com.branoza.api.RequestFactory;
import com.branoza.entity.response.UserInfoBean;
import com.branoza.util.ActivityRegistry;
import com.branoza.util.PrefsUtil;
import com.branoza.view.CircleImageView;

public class PersonCenterActivity extends BaseActivity implements View.OnClickListener {

	private TextView myOrderText;
	private TextView noticeText;
	private LinearLayout profileLayout;
	private CircleImageView avatarImage;
	private TextView nameText;
	private TextView accountText;
	private String tag = "PersonCenterActivity";

	@Override
	public int getLayoutId() {
		return R.layout.personcenter_acticity;
	}

	@Override
	public void initView() {
		ActivityRegistry.getInstance().putActivity(tag, this);
		bindViews();
		// The user info reply only refreshes the avatar; name and account text come from stored
		// preferences in showStoredProfile.
		startNetWork(RequestFactory.getUserInfo(YzzcApplication.token));
	}

	/**
	 * The name line falls back to the account when no stored name exists, for example an empty
	 * ATRUENAME and an AMOBILEYZ of 138... gives "用户名：138...". When both are empty, the name and
	 * account views keep whatever text they already had, and an empty AFACE leaves the current
	 * avatar in place.
	 */
	private void showStoredProfile() {
		String name = PrefsUtil.getValue(this, "ATRUENAME");
		String account = PrefsUtil.getValue(this, "AMOBILEYZ");
		String avatar = PrefsUtil.getValue(this, "AFACE");

		if (!TextUtils.isEmpty(name)) {
			nameText.setText("用户名：" + name);
		} else {
			if (!TextUtils.isEmpty(account)) {
				nameText.setText("用户名：" + account);
			}
		}

		if (!TextUtils.isEmpty(account)) {
			accountText.setText("用户账户：" + account);
		}

		if (!TextUtils.isEmpty(avatar)) {
			YzzcApplication.imageLoader.displayImage(avatar, avatarImage,
					YzzcApplication.displayOptions);
		}
	}

	private void bindViews() {
		titleView.setText("个人中心");
		myOrderText = (TextView) findViewById(R.id.person_center_my_order);
		noticeText = (TextView) findViewById(R.id.person_center_message_notice);
		profileLayout = (LinearLayout) findViewById(R.id.person_center_persone_info_layout);
		avatarImage = (CircleImageView) findViewById(R.id.person_center_avatar_image);
		nameText = (TextView) findViewById(R.id.person_center_nick_name);
		accountText = (TextView) findViewById(R.id.person_center_account_name);

		myOrderText.setOnClickListener(this);
		noticeText.setOnClickListener(this);
		profileLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.person_center_my_order:
			startActivity(new Intent(this, MyOrderActivity.class));
			break;
		case R.id.person_center_message_notice:
			startActivity(new Intent(this, NoticeMessageActivity.class));
			break;
		case R.id.person_center_persone_info_layout:
			startActivity(new Intent(this, ChangePersonInfoActivity.class));
			break;
		default:
			break;
		}
	}

	@Override
	public void endNetWork(ApiCall apiCall) {

		// Only code 29 is handled, so replies with any other code are ignored here.
		switch (apiCall.code) {

		// user info
		case 29: {
			UserInfoBean bean = (UserInfoBean) apiCall.callback;
			// A null reply or an empty AFace leaves the avatar drawn from preferences unchanged.
			if (bean != null) {
				String avatar = bean.getAFace();
				if (!TextUtils.isEmpty(avatar)) {
					YzzcApplication.imageLoader.displayImage(avatar,
							avatarImage, YzzcApplication.displayOptions);
				}
			}
			break;
		}

		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Repainting here rather than in initView makes edits made on ChangePersonInfoActivity
		// appear when the user comes back, as long as that screen stores them in the same
		// preference keys.
		showStoredProfile();
	}
}
