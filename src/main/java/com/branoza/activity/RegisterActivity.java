/*
 * Registers a new account from a phone number, password and SMS verification code. The get-code
 * link sends a code request when the phone field is not blank. A code 16 reply starts a
 * RegisterCountDownTimer running 60 seconds in 1-second ticks. The register button checks the
 * three fields in order and sends the register request, and the code 11 reply confirms with a
 * toast and closes the screen. The login link just closes this screen.
 */
package com.branoza.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.branoza.R;
import com.branoza.application.BaseActivity;
import com.branoza.api.ApiCall;
import com.branoza.api.RequestFactory;
import com.branoza.util.ActivityRegistry;
import com.branoza.util.ToastUtils;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {
	
	private EditText phoneEdit;
	private EditText passwordEdit;
	private EditText codeEdit;
	TextView getCodeText;
	private Button registerButton;
	private TextView loginText;
	private Context context;
	RegisterCountDownTimer codeTimer;
	private String phone;
	private String password;
	private String verifyCode;
	private String tag = "RegisterActivity";

	@Override
	public int getLayoutId() {
		return R.layout.register_activity;
	}

	@Override
	public void initView() {
		ActivityRegistry.getInstance().putActivity(tag, this);
		// The up arrow and the back button are both hidden, so the login link and the system back
		// key are the ways off this screen.
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		context = this;
		titleView.setText("注册");
		backButton.setVisibility(View.GONE);
		phoneEdit = (EditText) findViewById(R.id.edit_accountname);
		passwordEdit = (EditText) findViewById(R.id.edit_password);
		codeEdit = (EditText) findViewById(R.id.edit_verifyCode);
		getCodeText = (TextView) findViewById(R.id.get_verifyCode);
		registerButton = (Button) findViewById(R.id.createAccount);
		loginText = (TextView) findViewById(R.id.login_text);
		
		getCodeText.setOnClickListener(this);
		loginText.setOnClickListener(this);
		registerButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.get_verifyCode:
			// Trimming makes a phone made only of spaces count as empty, so no request is sent for
			// it.
			phone = phoneEdit.getText().toString().trim();
			if(!TextUtils.isEmpty(phone)){
				requestActiveCode(phone);
			}else {
				ToastUtils.showShortToast(context, "手机号码不能为空");
			}
			break;
		case R.id.login_text:
			finish();
			break;
		case R.id.createAccount:
			phone = phoneEdit.getText().toString().trim();
			password = passwordEdit.getText().toString().trim();
			verifyCode = codeEdit.getText().toString().trim();
			// Fields are checked in order phone, password, code, and only the first empty one is
			// reported before returning.
			if (TextUtils.isEmpty(phone)) {
				Toast.makeText(context, "手机号不能为空", Toast.LENGTH_SHORT).show();
				return;
			}
			if (TextUtils.isEmpty(password)) {
				Toast.makeText(context, "密码不能为空", Toast.LENGTH_SHORT).show();
				return;
			}
			if (TextUtils.isEmpty(verifyCode)) {
				Toast.makeText(context, "验证码不能为空", Toast.LENGTH_SHORT).show();
				return;
			}
			
			registerUser(phone, password, verifyCode);
			break;
		default:
			break;
		}
	}
	
	/**
	 * 获取验证码
	 */
	private void requestActiveCode(String phone){
		
		// The second argument labels the purpose of the code request as registration.
		startNetWork(RequestFactory.getActiveCodeApi(phone, "注册"));
	}
	
	/**
	 * 注册
	 */
	private void registerUser(String phone,String password,String verifyCode){
		
		netManager.startNetWork(RequestFactory.registerApi(phone, password, verifyCode));
	}

	@Override
	public void endNetWork(ApiCall apiCall) {

		switch (apiCall.code) {

		// verification code sent
		case 16:
			ToastUtils.showShortToast(context, "请注意查收验证码");
			// 60000 ms total with 1000 ms ticks gives 60 ticks. A new timer is created on every
			// code 16 reply.
			codeTimer = new RegisterCountDownTimer(this, 60000L, 1000L);
			codeTimer.start();
			break;
			
		// registered
		case 11:
			Toast.makeText(context, "注册成功，请登录", Toast.LENGTH_SHORT).show();
			// Closing returns to whichever screen opened registration, so the user can log in
			// there.
			finish();
			break;
		}

	}
}
