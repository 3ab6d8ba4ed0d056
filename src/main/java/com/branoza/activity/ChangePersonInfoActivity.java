/*
 * Lets a signed-in user edit name, phone, email and ID number and replace the avatar. Start-up
 * fills the inputs from cached preferences, then asks the server for the profile; that reply (code
 * 29) refills the inputs and locks the ones the server already holds. An avatar comes from the
 * camera (request 1) or the gallery (request 0), goes through a crop (request 3), and is
 * base64-encoded and uploaded under a fresh id; the upload reply (code 14) turns that id into
 * faceId. Save checks every field and faceId before sending the update, and the update reply (code
 * 5) reloads the profile.
 */
package com.branoza.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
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
import com.branoza.application.YzzcApplication;
import com.branoza.entity.response.UserInfoBean;
import com.branoza.util.ActivityRegistry;
import com.branoza.util.ImageUtil;
import com.branoza.util.PrefsUtil;
import com.branoza.util.ToastUtils;
import com.branoza.view.AvatarPickDialog;
import com.branoza.view.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class ChangePersonInfoActivity extends BaseActivity implements
		OnClickListener {

	private TextView changePasswordView;

	private Context context;
	private String tag = "ChangePersonInfoActivity";
	private CircleImageView avatarView;
	private EditText nameInput, emailInput, idCardInput, phoneInput;
	private Button saveButton;
	private AvatarPickDialog photoDialog;
	private Bitmap avatarBitmap;
	private String avatarBase64;
	
	private String userName;
	private String phoneNumber;
	private String email;
	private String idCard;
	private String avatarUrl;
	
	/**
	 * The id of the last avatar upload the server confirmed, sent with the profile update. It stays
	 * null until an upload succeeds, so Save shows a prompt instead of sending.
	 */
	String faceId;
	/** The id of the upload in flight. */
	String uploadingFaceId;

	@Override
	public int getLayoutId() {
		return R.layout.activity_change_person_info;
	}

	@Override
	public void initView() {
		context = this;
		ActivityRegistry.getInstance().putActivity(tag, this);
		
		// Must run before initViews, which copies these fields into the inputs. Name, phone and
		// avatar URL have no cached source, so those inputs start empty until the server reply.
		loadCachedProfile();
		initViews();
		startNetWork(RequestFactory.getUserInfo(YzzcApplication.token));
	}
	
	
	
	/**
	 * Writes the bitmap as a full-quality JPEG named head.jpg in the yzzc folder, but only when
	 * external storage is mounted. If the file can't be opened, the error is printed and no copy
	 * is kept.
	 */
	private void saveBitmapToSdcard(Bitmap bmp) {
		if (Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED)) {

			File dirFile = new File("/sdcard//yzzc/");
			dirFile.mkdirs();
			String filePath = "/sdcard//yzzc/" + "head.jpg";
			FileOutputStream fileOutputStream = null;
			try {
				fileOutputStream = new FileOutputStream(filePath);
				bmp.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} finally {
				// Flushes and closes the stream whether or not the compress step ran.
				if (fileOutputStream != null) {
					try {
						fileOutputStream.flush();
						fileOutputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
	
	
	/**
	 * Each call makes a new id, which becomes faceId once the server has stored the image.
	 * imageType is not used; the request always sends "Face".
	 */
	private void uploadFaceImage(String imageType, String imageBase64) {
		uploadingFaceId = UUID.randomUUID().toString();
		netManager.startNetWork(RequestFactory.uploadFileApi("Face", imageBase64, uploadingFaceId));
	}

	/**
	 * Sends every profile field in one request. The save path passes an empty face string and
	 * sends the avatar as faceId.
	 */
	private void updateUserInfo (String token,String userName, String mobile,String email,String idcard,String face,String faceId){
		netManager.startNetWork(RequestFactory.updateUserInfoApi(token, userName, mobile, email, idcard, face, faceId));
	}
	
	/**
	 * Reads the email and ID number cached under EMAIL and IDENTITYCARD. It needs context set
	 * first.
	 */
	private void loadCachedProfile() {
		email = PrefsUtil.getValue(context, "EMAIL");
		idCard = PrefsUtil.getValue(context, "IDENTITYCARD");
	}

	private void initViews() {
		titleView.setText("修改个人信息");
		
		// The dialog gets this activity as its listener, and onClick holds cases for the
		// take-photo, local-pick and cancel button ids.
		photoDialog = new AvatarPickDialog(context, R.style.avatar_dialog_theme, this);
		changePasswordView = (TextView) findViewById(R.id.tv_change_password);
		changePasswordView.setOnClickListener(this);
		avatarView = (CircleImageView) findViewById(R.id.img_avatar);
		avatarView.setOnClickListener(this);
		
		nameInput = (EditText) findViewById(R.id.et_name);
		emailInput = (EditText) findViewById(R.id.et_email);
		idCardInput = (EditText) findViewById(R.id.et_card_number);
		phoneInput = (EditText) findViewById(R.id.et_phone);
		
		saveButton = (Button) findViewById(R.id.btn_save);
		saveButton.setOnClickListener(this);
		
		if (!TextUtils.isEmpty(avatarUrl)) {
			YzzcApplication.imageLoader.displayImage(avatarUrl, avatarView, YzzcApplication.displayOptions);
		}
		
		nameInput.setText(userName);
		phoneInput.setText(phoneNumber);
		emailInput.setText(email);
		idCardInput.setText(idCard);
	}

	/**
	 * Asks a crop activity for a 1:1 crop scaled to 150x150. The bitmap comes back inline in the
	 * "data" extra ("return-data" is true), and the result arrives under request 3.
	 */
	public void cropPhoto(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 150);
		intent.putExtra("outputY", 150);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, 3);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.tv_change_password:
			intent = new Intent(this,ChangePasswordActivity.class);
			startActivity(intent);
			break;
			
		case R.id.btn_save:
			// Fields are trimmed, then checked in order: name, phone, email, ID number, then
			// faceId. The first failure shows its toast and stops. For example, a filled name with
			// a blank phone shows only the phone toast and sends nothing.
			userName = nameInput.getText().toString().trim();
			phoneNumber = phoneInput.getText().toString().trim();
			email = emailInput.getText().toString().trim();
			idCard = idCardInput.getText().toString().trim();
			
			if (TextUtils.isEmpty(userName)) {
				Toast.makeText(context, "用户名不得为空", Toast.LENGTH_SHORT).show();
				break;
			}
			
			if (TextUtils.isEmpty(phoneNumber)) {
				Toast.makeText(context, "手机号不能为空", Toast.LENGTH_SHORT).show();
				break;
			}
			
			if (TextUtils.isEmpty(email)) {
				Toast.makeText(context, "邮箱不得为空", Toast.LENGTH_SHORT).show();
				break;
			}
			
			if (TextUtils.isEmpty(idCard)) {
				Toast.makeText(context, "身份证号不得为空", Toast.LENGTH_SHORT).show();
				break;
			}
			
			if (TextUtils.isEmpty(faceId)) {
				Toast.makeText(context, "请先上传头像", Toast.LENGTH_SHORT).show();
				break;
			}
			
			// The face argument is empty, so the avatar reaches the server only through faceId.
			updateUserInfo(YzzcApplication.token, userName, phoneNumber, email, idCard, "", faceId);
			break;
			
		case R.id.img_avatar:
			photoDialog.show();
			break;

		case R.id.take_photo_button:
			intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// The camera writes the full photo to a file named "head" in the yzzc folder, made here
			// if missing. Request 1 then reads the same path back for cropping.
			new File(Environment.getExternalStorageDirectory() + "/yzzc/").mkdirs();
			intent.putExtra(
					MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(new File(Environment
							.getExternalStorageDirectory()
							+ "/yzzc/", "head")));
			startActivityForResult(intent, 1);
			photoDialog.dismiss();
			break;

		case R.id.local_pick_button:
			// Gallery pick under request 0; onActivityResult passes the chosen URI to the crop.
			intent = new Intent(Intent.ACTION_PICK, null);
			intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					"image/*");
			startActivityForResult(intent, 0);
			photoDialog.dismiss();
			break;

		case R.id.cancel_pick_button:
			photoDialog.dismiss();
			break;

		default:
			break;
		}
	}

	@Override
	public void endNetWork(ApiCall apiCall) {

		switch (apiCall.code) {
		// user info updated
		case 5:
			ToastUtils.showShortToast(context, "更新个人信息成功");
			// Reloading after a successful update refills the inputs and reapplies the locks from
			// the server's copy.
			startNetWork(RequestFactory.getUserInfo(YzzcApplication.token));
			break;
		// avatar uploaded
		case 14:
			// Promotes only the id held by the latest upload call.
			faceId = uploadingFaceId;
			ToastUtils.showShortToast(context, "上传头像成功");
			break;
		// user info loaded
		case 29:
			// The locals below shadow the fields of the same names, so only the views change; the
			// fields keep their values from the cache or the last Save.
			UserInfoBean userInfoBean = (UserInfoBean) apiCall.callback;
			if (userInfoBean != null) {
				String avatarUrl = userInfoBean.getAFace();
				
				// The avatar URL is cached under AFACE even when it is empty.
				PrefsUtil.setValue(this, "AFACE", avatarUrl);
				
				String userName = userInfoBean.getATrueName();
				String phoneNumber = userInfoBean.getAMobileYZ();
				String email = userInfoBean.getAEmail();
				String idCard = userInfoBean.getAID();
				
				if (!TextUtils.isEmpty(avatarUrl)) {
					YzzcApplication.imageLoader.displayImage(avatarUrl, avatarView, YzzcApplication.displayOptions);
				}
				
				// A field the server already holds is filled and disabled, and an empty one stays
				// editable. For example, a profile with a name but no ID number locks the name and
				// leaves the ID number open.
				if (!TextUtils.isEmpty(userName)) {
					nameInput.setEnabled(false);
					nameInput.setText(userName);
				} else {
					nameInput.setEnabled(true);
				}
				
				if (!TextUtils.isEmpty(phoneNumber)) {
					phoneInput.setEnabled(false);
					phoneInput.setText(phoneNumber);
				} else {
					phoneInput.setEnabled(true);
				}
				
				// Email is never disabled; it is only filled when the server has one.
				if (!TextUtils.isEmpty(email)) {
					emailInput.setText(email);
				}
				
				if (!TextUtils.isEmpty(idCard)) {
					idCardInput.setEnabled(false);
					idCardInput.setText(idCard);
				} else {
					idCardInput.setEnabled(true);
				}
			}
			break;
			
		default:
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results that are not OK are ignored. Request 0 crops the picked URI, request 1 crops the
		// camera file, and request 3 reads the cropped bitmap.
		if (resultCode == RESULT_OK) {
			if (requestCode == 0) {
				cropPhoto(data.getData());

			} else if (requestCode == 1) {

				// Points at the same file the camera was told to write in onClick.
				cropPhoto(Uri.fromFile(new File(Environment
						.getExternalStorageDirectory() + "/yzzc//head")));

			} else if (requestCode == 3) {

				if (data != null) {
					Bundle bundle = data.getExtras();
					if (bundle == null) {
						ToastUtils.showShortToast(this, "图片路径不正确");
					} else {
						avatarBitmap = bundle.getParcelable("data");
						// If the crop returns a bundle without a bitmap, nothing happens and no
						// toast is shown.
						if (avatarBitmap != null) {
							avatarBase64 = ImageUtil
									.bitmapToBase64(avatarBitmap);
							// Upload starts before the local copy and preview.
							uploadFaceImage("Face", avatarBase64);
							saveBitmapToSdcard(avatarBitmap);
							avatarView.setImageBitmap(avatarBitmap);
							
						}
					}
				}
			}
		}
	}

}
