/*
 * Exercises the account screens under Robolectric: logging in, registering, resetting and changing
 * the password, the person centre and profile editing. Each test starts a screen, types into
 * fields by id, clicks, and then checks the expected message, the token or saved values, whether
 * the screen is finishing, or which screen was started next, using helpers from AppTest. Accounts
 * are set up first through register or login, and verification codes come from the backend object.
 */
package com.branoza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import com.branoza.activity.ChangePasswordActivity;
import com.branoza.activity.ChangePersonInfoActivity;
import com.branoza.activity.FindPasswordActivity;
import com.branoza.activity.HomeActivity;
import com.branoza.activity.LoginActivity;
import com.branoza.activity.MyOrderActivity;
import com.branoza.activity.NoticeMessageActivity;
import com.branoza.activity.PersonCenterActivity;
import com.branoza.activity.RegisterActivity;
import com.branoza.application.YzzcApplication;
import com.branoza.util.PrefsUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

public class AccountTest extends AppTest {

	@Test
	public void logInStoresTheSessionAndReturnsHome() {
		register("13900000001", "secret");
		LoginActivity login = start(LoginActivity.class);
		type(login, R.id.inputAccountText, "13900000001");
		type(login, R.id.inputLoginPasswordText, "secret");
		click(login, R.id.loginButton);
		toast("登录成功");
		// A non-empty token and the account saved under AMOBILEYZ show the login kept its session.
		assertTrue(YzzcApplication.token.length() > 0);
		assertEquals("13900000001", PrefsUtil.getValue(login, "AMOBILEYZ"));
		// The login screen finishes itself, and the home screen is the next one started.
		assertTrue(login.isFinishing());
		next(login, HomeActivity.class);
	}

	@Test
	public void logInChecksItsFieldsAndRefusesAWrongPassword() {
		register("13900000002", "secret");
		LoginActivity login = start(LoginActivity.class);
		// Fields are filled one at a time so each click reaches the next check: account first,
		// then password, then the server's answer.
		click(login, R.id.loginButton);
		toast("邮箱或手机号不能为空");
		type(login, R.id.inputAccountText, "13900000002");
		click(login, R.id.loginButton);
		toast("密码不能为空");
		type(login, R.id.inputLoginPasswordText, "wrong");
		click(login, R.id.loginButton);
		toast("用户名或密码错误");
		// A refused login leaves the token null.
		assertNull(YzzcApplication.token);
	}

	@Test
	public void registerGetsACodeThatCountsDownThenCreatesTheAccount() {
		RegisterActivity register = start(RegisterActivity.class);
		type(register, R.id.edit_accountname, "13900000003");
		click(register, R.id.get_verifyCode);
		toast("请注意查收验证码");
		TextView codeButton = register.findViewById(R.id.get_verifyCode);
		// The countdown updates the button later, so the test waits for its seconds text and then
		// expects the button unclickable.
		waitFor(() -> codeButton.getText().toString().endsWith("秒后重新获取"));
		assertFalse(codeButton.isClickable());
		type(register, R.id.edit_password, "secret");
		// The backend hands back the code it issued for this number, so the form submits a
		// matching one.
		type(register, R.id.edit_verifyCode, backend.codeFor("13900000003"));
		click(register, R.id.createAccount);
		toast("注册成功，请登录");
		assertTrue(register.isFinishing());
	}

	@Test
	public void registerChecksItsFieldsAndRefusesAWrongCode() {
		RegisterActivity register = start(RegisterActivity.class);
		// Asking for a code and creating the account report an empty phone with different
		// messages.
		click(register, R.id.get_verifyCode);
		toast("手机号码不能为空");
		click(register, R.id.createAccount);
		toast("手机号不能为空");
		type(register, R.id.edit_accountname, "13900000004");
		click(register, R.id.createAccount);
		toast("密码不能为空");
		type(register, R.id.edit_password, "secret");
		click(register, R.id.createAccount);
		toast("验证码不能为空");
		// A wrong code is refused and the screen stays open.
		type(register, R.id.edit_verifyCode, "000000x");
		click(register, R.id.createAccount);
		toast("验证码错误");
		assertFalse(register.isFinishing());
	}

	@Test
	public void resetPasswordLetsOnlyTheNewPasswordLogIn() {
		register("13900000005", "old");
		FindPasswordActivity reset = start(FindPasswordActivity.class);
		type(reset, R.id.et_phone, "13900000005");
		click(reset, R.id.btn_verification_code);
		toast("请注意查收验证码");
		type(reset, R.id.et_verification_code, backend.codeFor("13900000005"));
		type(reset, R.id.et_new_password, "new");
		type(reset, R.id.et_confirm_new_password, "new");
		click(reset, R.id.btn_save);
		toast("重置密码成功");
		// A new login screen checks both sides: the old password now fails and only the new one
		// works.
		LoginActivity login = start(LoginActivity.class);
		type(login, R.id.inputAccountText, "13900000005");
		type(login, R.id.inputLoginPasswordText, "old");
		click(login, R.id.loginButton);
		toast("用户名或密码错误");
		type(login, R.id.inputLoginPasswordText, "new");
		click(login, R.id.loginButton);
		toast("登录成功");
	}

	@Test
	public void resetPasswordChecksItsFields() {
		FindPasswordActivity reset = start(FindPasswordActivity.class);
		click(reset, R.id.btn_verification_code);
		toast("手机号码不能为空");
		click(reset, R.id.btn_save);
		toast("手机号不能为空");
		type(reset, R.id.et_phone, "13900000006");
		click(reset, R.id.btn_save);
		toast("新密码不能为空");
		// Different values a and b reach the mismatch check; making them equal leaves only the
		// empty code, so the code is checked last.
		type(reset, R.id.et_new_password, "a");
		click(reset, R.id.btn_save);
		toast("确认密码不能为空");
		type(reset, R.id.et_confirm_new_password, "b");
		click(reset, R.id.btn_save);
		toast("两次密码不相同");
		type(reset, R.id.et_confirm_new_password, "a");
		click(reset, R.id.btn_save);
		toast("验证码不能为空");
	}

	@Test
	public void changePasswordChecksTheOldOneAndReplacesIt() {
		login("13900000007", "old");
		ChangePasswordActivity change = start(ChangePasswordActivity.class);
		click(change, R.id.change_password_submit_button);
		toast("旧密码不得为空");
		type(change, R.id.old_password_input, "old");
		click(change, R.id.change_password_submit_button);
		toast("新密码不得为空");
		type(change, R.id.new_password_input, "new");
		click(change, R.id.change_password_submit_button);
		toast("确认密码不得为空");
		// Confirm differs from new to hit the mismatch; the old password is judged only once the
		// form agrees, so a wrong old one with matching new and confirm gives 旧密码错误.
		type(change, R.id.confirm_password_input, "other");
		click(change, R.id.change_password_submit_button);
		toast("新密码和确认密码不同");
		type(change, R.id.old_password_input, "wrong");
		type(change, R.id.confirm_password_input, "new");
		click(change, R.id.change_password_submit_button);
		toast("旧密码错误");
		type(change, R.id.old_password_input, "old");
		click(change, R.id.change_password_submit_button);
		toast("更改密码成功");
		assertTrue(change.isFinishing());
	}

	@Test
	public void personCentreShowsTheAccountAndOpensItsRows() {
		login("13900000008", "pw");
		PersonCenterActivity centre = start(PersonCenterActivity.class);
		// Both labels show the phone number the account was made with.
		assertEquals("用户名：13900000008", text(centre, R.id.person_center_nick_name));
		assertEquals("用户账户：13900000008", text(centre, R.id.person_center_account_name));
		// Each row click is checked against the next started screen in turn, from the same centre.
		click(centre, R.id.person_center_my_order);
		next(centre, MyOrderActivity.class);
		click(centre, R.id.person_center_message_notice);
		next(centre, NoticeMessageActivity.class);
		click(centre, R.id.person_center_persone_info_layout);
		next(centre, ChangePersonInfoActivity.class);
	}

	@Test
	public void editProfileUploadsThePickedAvatarAndSavesTheFields() {
		login("13900000009", "pw");
		ChangePersonInfoActivity edit = start(ChangePersonInfoActivity.class);
		EditText phone = edit.findViewById(R.id.et_phone);
		// The profile fills in after start; the phone field shows the account number and stays
		// disabled.
		waitFor(() -> "13900000009".equals(phone.getText().toString()));
		assertFalse(phone.isEnabled());
		type(edit, R.id.et_name, "张三");
		type(edit, R.id.et_email, "z@example.com");
		type(edit, R.id.et_card_number, "310101199001011234");
		click(edit, R.id.btn_save);
		// Saving is refused without an avatar even with every text field filled.
		toast("请先上传头像");

		click(edit, R.id.img_avatar);
		ShadowDialog.getLatestDialog().findViewById(R.id.take_photo_button).performClick();
		// The camera request carries an output uri whose parent directory must already exist.
		Uri photo = shadowOf(edit).getNextStartedActivityForResult().intent
				.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		assertTrue(new File(photo.getPath()).getParentFile().isDirectory());
		click(edit, R.id.img_avatar);
		ShadowDialog.getLatestDialog().findViewById(R.id.local_pick_button).performClick();
		// Choosing a local picture starts a pick; its content uri result leads straight to a crop
		// request.
		ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://media/external/images/media/1")));
		ShadowActivity.IntentForResult crop = shadowOf(edit).getNextStartedActivityForResult();
		assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
		// Returning a 150x150 bitmap under data completes the crop, after which the upload message
		// is expected.
		shadowOf(edit).receiveResult(crop.intent, Activity.RESULT_OK, new Intent()
				.putExtra("data", Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888)));
		toast("上传头像成功");

		click(edit, R.id.btn_save);
		toast("更新个人信息成功");
		EditText name = edit.findViewById(R.id.et_name);
		// After saving, the name field locks again and keeps the typed value.
		waitFor(() -> !name.isEnabled());
		assertEquals("张三", name.getText().toString());
	}

	@Test
	public void editProfileChecksEachField() {
		login("13900000010", "pw");
		ChangePersonInfoActivity edit = start(ChangePersonInfoActivity.class);
		EditText phone = edit.findViewById(R.id.et_phone);
		// Waiting for the phone field to lock lets the profile load first; a new account has no
		// name, so saving stops at the first check.
		waitFor(() -> !phone.isEnabled());
		click(edit, R.id.btn_save);
		toast("用户名不得为空");
		type(edit, R.id.et_name, "李四");
		click(edit, R.id.btn_save);
		toast("邮箱不得为空");
		type(edit, R.id.et_email, "l@example.com");
		click(edit, R.id.btn_save);
		toast("身份证号不得为空");
	}
}
