/*
 * Collects an account and password, checks that neither is blank after trimming, and sends a login
 * request through netManager. The reply comes back in endNetWork. For code 10, the callback is
 * saved to preferences, its session id becomes the app-wide token, and the home screen replaces
 * this one. The register button and the register link both open the same registration screen.
 * context is set in initView and read by the click and reply handlers, so those handlers rely on
 * initView having run.
 */
package com.branoza.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.branoza.R;
import com.branoza.api.ApiCall;
import com.branoza.api.RequestFactory;
import com.branoza.application.BaseActivity;
import com.branoza.application.YzzcApplication;
import com.branoza.entity.response.LoginResponseData;
import com.branoza.util.ActivityRegistry;
import com.branoza.util.PrefsUtil;
import com.branoza.util.ToastUtils;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
	private EditText accountInput;
	private EditText passwordInput;
	private Button loginButton;
	private Button registerButton;
	private TextView findPasswordView;
	private TextView registerView;
	private CheckBox rememberCheckBox;
	private Context context;
	private String account;
	private String password;
	private String tag = "LoginActivity";

	private void login(String account,String password) {
		netManager.startNetWork(RequestFactory.loginApi(account, password));
	}

	@Override
	public void endNetWork(ApiCall call) {

		switch (call.code) {
		case 10:
			// Only code 10 is handled, and its callback is cast to LoginResponseData; replies with
			// any other code are ignored.
			LoginResponseData loginResponse = ((LoginResponseData) call.callback);
			PrefsUtil.saveLoginInfo(context, loginResponse);
			// 整个应用的令牌（sessionid）
			YzzcApplication.token = loginResponse.getSessionid();
			ToastUtils.showShortToast(context, "登录成功");
			startActivity(new Intent(this, HomeActivity.class));
			// finish() removes the login screen, so going back from the home screen does not
			// return here.
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_login;
	}

	@Override
	public void initView() {
		ActivityRegistry.getInstance().putActivity(tag, LoginActivity.this);
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		titleView.setText("登录");
		context = this;
		backButton.setVisibility(View.GONE);
		accountInput = (EditText) findViewById(R.id.inputAccountText);
		passwordInput = (EditText) findViewById(R.id.inputLoginPasswordText);

		loginButton = (Button) findViewById(R.id.loginButton);
		registerButton = (Button) findViewById(R.id.registerButton);
		findPasswordView = (TextView) findViewById(R.id.findPasswordText);
		registerView = (TextView) findViewById(R.id.registerLinkText);
		rememberCheckBox = (CheckBox) findViewById(R.id.rememberPasswordCheckBox);
		loginButton.setOnClickListener(this);
		registerButton.setOnClickListener(this);
		findPasswordView.setOnClickListener(this);
		registerView.setOnClickListener(this);
		// Changes to the checkbox go to a separate listener that is given this activity.
		rememberCheckBox.setOnCheckedChangeListener(new LoginCheckedListener(this));

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.loginButton:
			// Both fields are trimmed before the check, so input of only spaces counts as empty: "
			// " becomes "" and shows the toast instead of sending a request.
			account = accountInput.getText().toString().trim();
			password = passwordInput.getText().toString().trim();
			if(TextUtils.isEmpty(account)){
				Toast.makeText(context, "邮箱或手机号不能为空", Toast.LENGTH_SHORT).show();
				
			}else if(TextUtils.isEmpty(password)){
				Toast.makeText(context, "密码不能为空", Toast.LENGTH_SHORT).show();
			}else{
			// Reached only when both values are non-empty; the trimmed values, not the raw text,
			// are sent.
			login(account, password);}
			break;
		case R.id.registerButton:
			startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
			break;
		case R.id.findPasswordText:
			startActivity(new Intent(LoginActivity.this,
					FindPasswordActivity.class));
			break;
		case R.id.registerLinkText:
			startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
			break;

		default:
			break;
		}
	}

}
