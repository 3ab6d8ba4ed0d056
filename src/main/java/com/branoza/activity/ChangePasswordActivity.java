/*
 * Lets the user change their password. onClick reads and checks the three inputs,
 * requestPasswordChange sends the old and new password with the token held in YzzcApplication, and
 * the code-12 reply shows a success toast and closes the screen.
 */
package com.branoza.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.branoza.R;
import com.branoza.api.ApiCall;
import com.branoza.api.RequestFactory;
import com.branoza.application.BaseActivity;
import com.branoza.application.YzzcApplication;
import com.branoza.util.ActivityRegistry;

/**
 * 此界面为修改密码界面
 * 
 */

public class ChangePasswordActivity extends BaseActivity implements
		View.OnClickListener {
	private Context context;
	private EditText oldPasswordInput, newPasswordInput, confirmPasswordInput;
	private Button submitButton;
	private String oldPassword, newPassword, confirmPassword;
	private String activityTag = "ChangePasswordActivity";

	@Override
	public int getLayoutId() {
		return R.layout.change_password;
	}

	@Override
	public void initView() {
		context = this;
		ActivityRegistry.getInstance().putActivity(activityTag, this);
		titleView.setText("修改密码");
		setupViews();
	}

	/**
	 * 各个组件的初始化
	 */
	private void setupViews() {
		oldPasswordInput = (EditText) findViewById(R.id.old_password_input);
		newPasswordInput = (EditText) findViewById(R.id.new_password_input);
		confirmPasswordInput = (EditText) findViewById(R.id.confirm_password_input);
		submitButton = (Button) findViewById(R.id.change_password_submit_button);
		submitButton.setOnClickListener(this);
	}

	@Override
	public void endNetWork(ApiCall apiCall) {
		switch (apiCall.code) {
			// Only code 12 is handled; any other reply is ignored and the screen stays open.
			case 12:
				Toast.makeText(context, "更改密码成功", Toast.LENGTH_SHORT).show();
				finish();
				break;
			default:
				break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.change_password_submit_button:
				// Inputs are trimmed first, so a field of only spaces counts as empty and
				// surrounding spaces are not sent.
				oldPassword = oldPasswordInput.getText().toString().trim();
				newPassword = newPasswordInput.getText().toString().trim();
				confirmPassword = confirmPasswordInput.getText().toString().trim();
				// Checks run in order and stop at the first failure, so only one toast is shown.
				if (TextUtils.isEmpty(oldPassword)) {
					Toast.makeText(context, "旧密码不得为空", Toast.LENGTH_SHORT).show();
					break;
				}
				if (TextUtils.isEmpty(newPassword)) {
					Toast.makeText(context, "新密码不得为空", Toast.LENGTH_SHORT).show();
					break;
				}
				if (TextUtils.isEmpty(confirmPassword)) {
					Toast.makeText(context, "确认密码不得为空", Toast.LENGTH_SHORT).show();
					break;
				}
				// Compares the trimmed values, so "abc " and "abc" count as equal.
				if (!newPassword.equals(confirmPassword)) {
					Toast.makeText(context, "新密码和确认密码不同", Toast.LENGTH_SHORT).show();
					break;
				}
				requestPasswordChange(YzzcApplication.token, oldPassword, newPassword);
				break;
		}
	}

	/**
	 * 发起修改密码的网络请求
	 *
	 * @param token:登录令牌
	 * @param oldPassword：旧密码
	 * @param newPassword：新密码
	 */
	private void requestPasswordChange(String token, String oldPassword, String newPassword) {
		// Goes through netManager rather than the startNetWork call the other screens here use.
		netManager.startNetWork(RequestFactory.updateUserPwdApi(token, oldPassword, newPassword));
	}
}
