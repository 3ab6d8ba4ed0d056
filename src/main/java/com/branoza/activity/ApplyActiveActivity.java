/*
 * A form for applying to hold an activity: user, name, date, time, target head count and address.
 * Tapping the date or time text opens a managed picker dialog through showDialog with id 1 or 2.
 * The pickers report to the date and time listener objects built with this activity. Submit checks
 * the required fields and sends activityHoldApi with the app token, and the code 6 reply shows a
 * success dialog whose confirm button finishes the screen.
 */
package com.branoza.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.branoza.R;
import com.branoza.api.ApiCall;
import com.branoza.api.RequestFactory;
import com.branoza.application.BaseActivity;
import com.branoza.application.YzzcApplication;
import com.branoza.util.ActivityRegistry;
import com.branoza.util.ToastUtils;
import com.branoza.view.ConfirmDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 申请举办活动
 **/
public class ApplyActiveActivity extends BaseActivity implements View.OnClickListener {

	private Button submitButton;
	private Context context;
	private EditText userEdit;
	private EditText addressEdit;
	private EditText participantEdit;
	TextView dateText;
	TextView timeText;
	private String userId;
	private String activityName;
	private String address;
	private String activityDate;
	private String activityTime;
	private String participantCount;
	private EditText activityNameEdit;
	private ConfirmDialog tipDialog;
	private String tag = "ApplyActiveActivity";

	private void setupViews() {
		userEdit = (EditText) findViewById(R.id.useek);
		activityNameEdit = (EditText) findViewById(R.id.hdmc);
		dateText = (TextView) findViewById(R.id.hdrq);
		timeText = (TextView) findViewById(R.id.hdsj);
		participantEdit = (EditText) findViewById(R.id.mbrs);
		addressEdit = (EditText) findViewById(R.id.space);
		submitButton = (Button) findViewById(R.id.sub);
		submitButton.setOnClickListener(this);
		dateText.setOnClickListener(this);
		timeText.setOnClickListener(this);
	}

	/**
	 * Both listeners are created with this activity when the instance is built, before any dialog
	 * can be shown.
	 */
	DatePickerDialog.OnDateSetListener dateSetListener = new ApplyDateListener(this);
	TimePickerDialog.OnTimeSetListener timeSetListener = new ApplyTimeSetListener(this);
	
	/**
	 * Called by showDialog; a managed dialog is created once per id and reused afterwards. Id 1
	 * opens on the current date in a CHINA-locale calendar, id 2 opens at 10:10 in 24-hour mode,
	 * and any other id returns null.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		Calendar c = null;
		switch (id) {
		// 日期对话框
		case 1:
			c = Calendar.getInstance(Locale.CHINA);
			c.setTime(new Date());
			// 取得年月日
			int year = c.get(Calendar.YEAR);
			int month = c.get(Calendar.MONTH);
			int day = c.get(Calendar.DATE);
			dialog = new DatePickerDialog(this, dateSetListener, year, month,
					day);
			break;
		// 时间对话框
		case 2:
			// context is set in initView, which runs before any tap can reach showDialog(2).
			dialog = new TimePickerDialog(context, timeSetListener, 10, 10, true);
			break;
		default:
			break;
		}
		return dialog;
	}

	@Override
	public void endNetWork(ApiCall apiCall) {
		switch (apiCall.code) {
		case 6:
			tipDialog = new ConfirmDialog(context, R.style.customer_dialog_style, this);
			tipDialog.show();
			tipDialog.setContents("申请活动提交成功");
			break;
		}

	}

	@Override
	public int getLayoutId() {
		return R.layout.apply_active_layout;
	}

	@Override
	public void initView() {
		// context is assigned first because the toasts and the success dialog use it.
		context = this;
		ActivityRegistry.getInstance().putActivity(tag, this);
		titleView.setText("申请举办活动");
		setupViews();
	}

	@Override
	public void onClick(View v) {
		int i = v.getId();
		if (i == R.id.confirm_button) {
			tipDialog.dismiss();
			finish();
		} else if (i == R.id.sub) {
			// The user field is read but not checked, so an empty value is sent as is.
			userId = userEdit.getText().toString();
			activityName = activityNameEdit.getText().toString();
			address = addressEdit.getText().toString();
			activityDate = dateText.getText().toString();
			activityTime = timeText.getText().toString();
			participantCount = participantEdit.getText().toString();
			if(TextUtils.isEmpty(activityName)){
				ToastUtils.showShortToast(context, "活动名称不能为空");
			}else if(TextUtils.isEmpty(activityDate)){
				ToastUtils.showShortToast(context, "活动日期不能为空");
			}else if(TextUtils.isEmpty(activityTime)){
				ToastUtils.showShortToast(context, "活动时间不能为空");
			}else{
				// The combined value is built as soon as date and time pass, as the date text, a
				// space and the time text, before the head count and address are checked.
				activityDateTime = activityDate + " " + activityTime;
				if(TextUtils.isEmpty(participantCount)){
					ToastUtils.showShortToast(context, "目标人数不能为空");
				}else if(TextUtils.isEmpty(address)){
					ToastUtils.showShortToast(context, "活动地址不能为空");
				}else{
					startNetWork(RequestFactory.activityHoldApi(YzzcApplication.token,userId, activityName, activityDateTime, participantCount, address));
				}
			}
		} else if (i == R.id.hdrq) {
			showDialog(1);
		} else if (i == R.id.hdsj) {
			showDialog(2);
		}

	}

	private String activityDateTime;
}
