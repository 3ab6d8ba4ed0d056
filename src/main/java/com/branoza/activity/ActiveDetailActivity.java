/*
 * Loads one activity by the id passed in the intent, shows its title, place, time and HTML body,
 * and lets the user sign up with a head count. Sign-up opens a dialog whose buttons change count
 * between 1 and 99. Its confirm button sends the join request with that count. Replies arrive in
 * endNetWork: code 28 fills the screen, and code 8 shows a success box. That box's confirm button
 * closes the screen. Every button, including the dialog ones, goes through one onClick.
 */
package com.branoza.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.branoza.R;
import com.branoza.api.ApiCall;
import com.branoza.api.RequestFactory;
import com.branoza.application.BaseActivity;
import com.branoza.application.YzzcApplication;
import com.branoza.entity.response.ActivityBean;
import com.branoza.util.ActivityRegistry;
import com.branoza.util.ToastUtils;
import com.branoza.view.ConfirmDialog;

public class ActiveDetailActivity extends BaseActivity implements
		View.OnClickListener {

	private WebView contentView;
	private TextView activityTitleView;
	private TextView locationView;
	private TextView timeView;
	private Button btnSignUp;
	private Context context;

	private Button btnDecrease;
	private EditText countInput;
	private Button btnIncrease;
	private Dialog dialog;
	private Button btnConfirm;
	private ConfirmDialog messageDialog;

	private String activityId;
	/**
	 * The count is kept between openings of the join dialog. onClick keeps it within 1 to 99.
	 */
	private int count = 1;

	private String tag = "ActiveDetailActivity";

	@Override
	public int getLayoutId() {
		return R.layout.activity_active_detail;
	}

	@Override
	public void initView() {
		context = this;
		ActivityRegistry.getInstance().putActivity(tag, this);

		// The detail request and the join request both use this id.
		activityId = getIntent().getStringExtra("id");
		messageDialog = new ConfirmDialog(context);
		titleView.setText("活动详情");
		setupViews();
		startNetWork(RequestFactory.getActivityInfo(activityId));
	}

	private void setupViews() {
		contentView = (WebView) findViewById(R.id.webview);
		contentView.getSettings().setJavaScriptEnabled(true);
		WebChromeClient client = new WebChromeClient();
		contentView.setWebChromeClient(client);

		activityTitleView = (TextView) findViewById(R.id.title);
		locationView = (TextView) findViewById(R.id.location);
		timeView = (TextView) findViewById(R.id.time);
		btnSignUp = (Button) findViewById(R.id.btnSignUp);
		btnSignUp.setOnClickListener(this);
	}

	private void showActivity(ActivityBean bean) {
		// When the activity is past its date, the sign-up button is hidden. Otherwise it is shown.
		boolean isOverTime = bean.isIsOverDate();
		String address = bean.getAddress();
		String content = bean.getNContent();
		String title = bean.getNTitle();
		String onlineDate = bean.getOnlineDate();

		if (isOverTime) {
			btnSignUp.setVisibility(View.GONE);
		} else {
			btnSignUp.setVisibility(View.VISIBLE);
		}

		// Each field is set only when it is non-empty, so an empty value leaves the layout's own
		// text in place.
		if (!TextUtils.isEmpty(title)) {
			activityTitleView.setText(title);
		}
		if (!TextUtils.isEmpty(address)) {
			locationView.setText("活动地点：" + address);
		}
		if (!TextUtils.isEmpty(onlineDate)) {
			timeView.setText("活动时间：" + onlineDate);
		}
		if (!TextUtils.isEmpty(content)) {
			// The body is an HTML string loaded with a null base URL. JavaScript was enabled for
			// this view in setupViews.
			contentView.loadDataWithBaseURL(null, content, "text/html", "utf-8",
					null);
		}
	}

	/**
	 * A new dialog view is built on each call. countInput and the buttons are rebound to that view
	 * every time, and the field shows the count kept from before.
	 */
	private void showJoinDialog() {
		View view = LayoutInflater.from(context).inflate(
				R.layout.dialog_join_active_tip, null);
		countInput = (EditText) view.findViewById(R.id.count);
		countInput.setText(String.valueOf(count));
		// With no key listener the field cannot be typed into. Its text comes only from count,
		// which is what confirm later parses.
		countInput.setKeyListener(null);
		btnIncrease = (Button) view.findViewById(R.id.btnIncrease);
		btnDecrease = (Button) view.findViewById(R.id.btnDecrease);
		btnConfirm = (Button) view.findViewById(R.id.btnConfirm);
		btnConfirm.setOnClickListener(this);
		btnIncrease.setOnClickListener(this);
		btnDecrease.setOnClickListener(this);

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(view);
		dialog = builder.create();
		dialog.show();
	}

	@Override
	public void endNetWork(ApiCall response) {
		switch (response.code) {
		case 28:// 获取活动详情
			ActivityBean bean = (ActivityBean) response.callback;
			// A null bean leaves the screen as laid out.
			if (bean != null) {
				showActivity(bean);
			}
			break;
		case 8:// 申请参加
			// This dialog uses this activity as its click listener. Its confirm_button is handled
			// in onClick and closes the screen.
			messageDialog = new ConfirmDialog(context,
					R.style.ActionSheetDialogStyle, this);
			messageDialog.show();
			messageDialog.setContents("申请活动提交成功");
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnDecrease:// 减
			// At 1 a decrease does nothing, and at 99 an increase does nothing. The field is
			// rewritten only when count changes.
			if (count > 1) {
				count--;
				countInput.setText(String.valueOf(count));
			}
			break;
		case R.id.btnIncrease:// 加
			if (count < 99) {
				count++;
				countInput.setText(String.valueOf(count));
			}
			break;
		case R.id.btnSignUp:// 报名
			showJoinDialog();
			break;
		case R.id.btnConfirm:// 申请参加确定
			String countStr = countInput.getText().toString();
			// Empty text shows a toast and keeps the dialog open. Otherwise the dialog closes and
			// the join request carries the token, the activity id and the count.
			if (!TextUtils.isEmpty(countStr)) {
				dialog.dismiss();
				startNetWork(RequestFactory.activityJoinAddApi(
						YzzcApplication.token, activityId,
						Integer.parseInt(countStr)));
			} else {
				ToastUtils.showShortToast(context, "申请人数量不能为空");
			}
			break;
		case R.id.confirm_button:// 申请成功提示框确定
			// Closing the box and then the screen returns the user to the previous screen.
			messageDialog.dismiss();
			finish();
			break;
		default:
			break;
		}
	}
}
