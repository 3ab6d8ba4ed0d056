/*
 * Resets a password through a phone verification code. The code button requests a code for the
 * typed number, and reply 16 starts a 60-second countdown. Save validates the inputs and sends the
 * reset, and reply 13 shows a toast and closes the screen. A running countdown is cancelled when
 * the screen is destroyed.
 */
package com.branoza.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.branoza.R;
import com.branoza.api.ApiCall;
import com.branoza.api.RequestFactory;
import com.branoza.application.BaseActivity;
import com.branoza.util.ActivityRegistry;
import com.branoza.util.ToastUtils;

public class FindPasswordActivity extends BaseActivity implements
		OnClickListener {

	private Context context;
	private EditText phoneInput, newPasswordInput, confirmPasswordInput;
	private String phoneNumber, newPassword, confirmPassword;
	private EditText activeCodeInput;
	private String activeCode;
	/**
	 * A new timer is made on every reply 16. Only the latest one is kept here and cancelled in
	 * onDestroy.
	 */
	FindPasswordCountDownTimer codeTimer;
	TextView sendCodeButton;
	private Button submitButton;
	
	private String tag = "FindPasswordActivity";

	@Override
	public int getLayoutId() {
		return R.layout.activity_find_password;
	}

	@Override
	public void initView() {
		context = this;
		ActivityRegistry.getInstance().putActivity(tag, this);
		
		titleView.setText("重置密码");
		phoneInput = (EditText) findViewById(R.id.et_phone);
		newPasswordInput = (EditText) findViewById(R.id.et_new_password);
		confirmPasswordInput = (EditText) findViewById(R.id.et_confirm_new_password);
		activeCodeInput = (EditText) findViewById(R.id.et_verification_code);
		sendCodeButton = (TextView) findViewById(R.id.btn_verification_code);
		submitButton = (Button) findViewById(R.id.btn_save);

		sendCodeButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	private void requestActiveCode(String phoneNumber) {
		// The second argument tags the code request with its purpose, password recovery.
		startNetWork(RequestFactory.getActiveCodeApi(phoneNumber, "找回密码"));
	}

	private void resetPassword(String phoneNumber, String newPassword,
			String activeCode) {
		netManager.startNetWork(RequestFactory.resetPwdApi(phoneNumber,
				newPassword, activeCode));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.btn_verification_code:
			phoneNumber = phoneInput.getText().toString().trim();

			if (TextUtils.isEmpty(phoneNumber)) {
				ToastUtils.showShortToast(context, "手机号码不能为空");
				break;
			}

			requestActiveCode(phoneNumber);
			break;

		case R.id.btn_save:
			// Inputs are trimmed, then checked in order: phone, new password, confirmation, match,
			// code. The first failure shows its toast and stops.
			phoneNumber = phoneInput.getText().toString().trim();
			newPassword = newPasswordInput.getText().toString().trim();
			confirmPassword = confirmPasswordInput.getText().toString().trim();
			activeCode = activeCodeInput.getText().toString().trim();

			if (TextUtils.isEmpty(phoneNumber)) {
				Toast.makeText(context, "手机号不能为空", Toast.LENGTH_SHORT).show();
				break;
			}

			if (TextUtils.isEmpty(newPassword)) {
				Toast.makeText(context, "新密码不能为空", Toast.LENGTH_SHORT).show();
				break;
			}

			if (TextUtils.isEmpty(confirmPassword)) {
				Toast.makeText(context, "确认密码不能为空", Toast.LENGTH_SHORT).show();
				break;
			}

			// Compared after trimming, so " abc" and "abc" match, while "abc" and "abd" show the
			// mismatch toast.
			if (!newPassword.equals(confirmPassword)) {
				Toast.makeText(context, "两次密码不相同", Toast.LENGTH_SHORT).show();
				break;
			}

			if (TextUtils.isEmpty(activeCode)) {
				Toast.makeText(context, "验证码不能为空", Toast.LENGTH_SHORT).show();
				break;
			}

			resetPassword(phoneNumber, newPassword, activeCode);

			break;

		default:
			break;
		}
	}

	@Override
	public void endNetWork(ApiCall apiCall) {
		switch (apiCall.code) {

		// verification code sent
		case 16:
			ToastUtils.showShortToast(context, "请注意查收验证码");
			// Runs for 60 * 1000 = 60000 ms with a tick every 1000 ms, so 60 ticks.
			codeTimer = new FindPasswordCountDownTimer(
					FindPasswordActivity.this, 60 * 1000, 1 * 1000);
			codeTimer.start();

			break;

		// password reset done
		case 13:
			ToastUtils.showShortToast(context, "重置密码成功");
			// Closing the screen returns to the one that opened it.
			finish();
			break;

		default:
			break;
		}

	}

	@Override
	protected void onDestroy() {
		// A countdown still running stops with the screen.
		if (codeTimer != null) {
			codeTimer.cancel();
		}
		super.onDestroy();
	}
}
