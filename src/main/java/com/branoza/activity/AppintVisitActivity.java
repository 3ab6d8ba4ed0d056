/*
 * Books a site visit: the user picks an office location from a list loaded at startup, a date and
 * an hour range, types a name and phone number, and submits a travelBook request. setupViews
 * starts the location request, and reply code 15 fills the shared officeAdapter that the
 * right-side popup lists. onDateSet writes the date into dateText, and submit reads the date and
 * time back from the displayed texts. The code 23 reply shows a success dialog, and its
 * confirm_button closes the screen.
 */
package com.branoza.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branoza.R;
import com.branoza.api.ApiCall;
import com.branoza.api.RequestFactory;
import com.branoza.application.BaseActivity;
import com.branoza.dateformat.DateFormats;
import com.branoza.entity.request.AreaBean;
import com.branoza.util.ActivityRegistry;
import com.branoza.util.ToastUtils;
import com.branoza.view.ConfirmDialog;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

/**
 * 预约参观
 **/
public class AppintVisitActivity extends BaseActivity implements
		DatePickerDialog.OnDateSetListener, View.OnClickListener, AdapterView.OnItemClickListener {

	private ConfirmDialog tipDialog;
	private RelativeLayout dateLayout;
	private TextView dateText;
	private RelativeLayout timeLayout;
	TextView timeText;
	private Button submitButton;
	Context context;
	private EditText nameEdit;
	private EditText phoneEdit;
	private String visitorName;
	private String visitorPhone;
	private RelativeLayout officeLayout;
	private TextView officeText;
	private ArrayAdapter<String> officeAdapter;
	private String officeId;
	private ListView officeListView;
	private PopupWindow officePopup;
	private List<AreaBean> officeList;
	/**
	 * Holds just the date after onDateSet, then the joined "date time" string at submit.
	 */
	String visitTime;
	private String tag = "AppintVisitActivity";

	/**
	 * officeAdapter exists before getDeskList is requested, because the code 15 reply adds to it.
	 */
	private void setupViews() {
		dateLayout = (RelativeLayout) findViewById(R.id.rl3);
		dateText = (TextView) findViewById(R.id.taskTimeDate);
		timeLayout = (RelativeLayout) findViewById(R.id.rl2);
		timeText = (TextView) findViewById(R.id.time);
		officeLayout = (RelativeLayout) findViewById(R.id.rl);
		officeText = (TextView) findViewById(R.id.ciyways);
		officeAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_dropdown_item);
		// 查询会议室地点列表
		startNetWork(RequestFactory.getDeskList());
		nameEdit = (EditText) findViewById(R.id.name);
		phoneEdit = (EditText) findViewById(R.id.phone);
		submitButton = (Button) findViewById(R.id.qrbtn15);
		submitButton.setOnClickListener(this);
		officeLayout.setOnClickListener(this);
		timeLayout.setOnClickListener(this);
		dateLayout.setOnClickListener(this);
	}

	/**
	 * Built once and reused; it has no cancel button here, so it closes on an outside tap or when
	 * a location is picked.
	 */
	private void showOfficePopup() {
		if (officePopup == null) {
			LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			View view = mLayoutInflater.inflate(R.layout.data_null_comment_item,
					null);
			officeListView = (ListView) view.findViewById(R.id.lvs);
			officeListView.setOnItemClickListener(this);
			officeListView.setAdapter(officeAdapter);
			officePopup = new PopupWindow(view, 550, LayoutParams.MATCH_PARENT);
			ColorDrawable dw = new ColorDrawable(getResources().getColor(
					R.color.maincolor));
			// 设置背景
			officePopup.setBackgroundDrawable(dw);
			officePopup.setAnimationStyle(R.style.popUpWindowLeftAnimation);
			officePopup.setOutsideTouchable(true);
			officePopup.setFocusable(true);
			officePopup.setTouchable(true);
			officePopup.update();
			officePopup.showAtLocation(pageLayout.getContentView(), Gravity.RIGHT, 0, 0);
		} else {
			officePopup.showAtLocation(pageLayout.getContentView(), Gravity.RIGHT, 0, 0);
		}
	}

	/**
	 * Each wheel has 12 hourly entries: starts run from 09:00 to 20:00 and ends from 10:00 to
	 * 21:00, so index i on the end wheel is one hour after start i.
	 */
	private void showTimeWheel() {
		final String[] start = new String[] { "09:00", "10:00", "11:00",
				"12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00",
				"19:00", "20:00" };
		final String[] end = new String[] { "10:00", "11:00", "12:00", "13:00",
				"14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00",
				"21:00" };
		View view = getLayoutInflater().inflate(
				R.layout.pop_date_start_end_layout, null);
		final WheelView startWheel = (WheelView) view
				.findViewById(R.id.wv_start);
		final WheelView endWheel = (WheelView) view.findViewById(R.id.wv_end);
		startWheel.setViewAdapter(new ArrayWheelAdapter<String>(this, start));
		endWheel.setViewAdapter(new ArrayWheelAdapter<String>(context, end));
		startWheel.addChangingListener(new VisitWheelListener(this, end,endWheel));
		new AlertDialog.Builder(this).setView(view)
				.setPositiveButton("确定", new VisitPickerConfirmListener(this, end,startWheel,start,endWheel))
				.setNegativeButton("取消", null).show();
	}

	Date parsedDate;
	String lastValue;

	@Override
	public void endNetWork(ApiCall apiCall) {
		switch (apiCall.code) {
		case 23:
			// The dialog is given this activity as its click listener, so its confirm_button
			// reaches onClick below.
			tipDialog = new ConfirmDialog(context,
					R.style.customer_dialog_style, this);
			tipDialog.show();
			tipDialog.setContents("预约参观提交成功");
			break;
		case 15: // 查询办公桌地址
			officeList = (List<AreaBean>) apiCall.callback;
			// Names are added in list order, so popup positions match officeList indexes.
			if (officeList.size() > 0) {
				for (int i = 0; i < officeList.size(); i++) {
					officeAdapter.add(officeList.get(i).getOName());
				}
			}
			break;
		}

	}

	@Override
	public int getLayoutId() {
		// context is set here because this runs before initView and setupViews, and the dialogs
		// use it later.
		context = this;
		return R.layout.appint_visit_layout;
	}

	@Override
	public void initView() {
		ActivityRegistry.getInstance().putActivity(tag, this);
		titleView.setText("预约参观 ");
		setupViews();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl3:
			// 选择日期
			Calendar calendar = Calendar.getInstance();
			int year = calendar.get(Calendar.YEAR);
			int month = calendar.get(Calendar.MONTH);
			int day = calendar.get(Calendar.DAY_OF_MONTH);
			DatePickerDialog datePickerDialog = new DatePickerDialog(context,
					this, year, month, day);
			datePickerDialog.getDatePicker().setMinDate(
					calendar.getTimeInMillis());
			datePickerDialog.show();
			break;
		case R.id.rl2:
			// 选择考察时间区间
			showTimeWheel();
			break;
		// confirm_button is the OK button of the success dialog. tipDialog exists only after
		// request 23 succeeds.
		case R.id.confirm_button:
			tipDialog.dismiss();
			finish();
			break;
		case R.id.rl:
			// 选择区域
			showOfficePopup();
			break;
		// Date and time are taken from the displayed texts, not from fields, so whatever the
		// pickers last wrote is what is sent. Checks stop at the first empty input; the final
		// visitTime is the date text, a space and the time text.
		case R.id.qrbtn15:
			// 获取输入内容
			visitorName = nameEdit.getText().toString();
			visitorPhone = phoneEdit.getText().toString();
			String date = dateText.getText().toString();
			String time = timeText.getText().toString();
			// 验证输入
			if (visitorName.isEmpty()) {
				ToastUtils.showShortToast(context, "请输入姓名");
			} else if (visitorPhone.isEmpty()) {
				ToastUtils.showShortToast(context, "请输入手机号");
			} else if (TextUtils.isEmpty(officeId)) {
				ToastUtils.showShortToast(context, "请选择办公位置");
			} else if (date.isEmpty()) {
				ToastUtils.showShortToast(context, "请选择预约参观日期");
			} else if (time.isEmpty()) {
				ToastUtils.showShortToast(context, "请选择预约参观具体时间");
			} else {
				visitTime = date + " " + time;
				startNetWork(RequestFactory.travelBook(officeId, visitTime,
						visitorName, visitorPhone));
			}
			break;
		}
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		// monthOfYear is zero-based: for monthOfYear 0 and dayOfMonth 9, the text becomes
		// "Y-01-09".
		String month = (monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1)
				: String.valueOf((monthOfYear + 1));
		String date = dayOfMonth < 10 ? "0" + (dayOfMonth) : String
				.valueOf(dayOfMonth);
		visitTime = year + "-" + month + "-" + date;
		try {
			// If parsing fails, only the stack trace is printed; dateText is still updated.
			parsedDate = DateFormats.isoDayFormat.parse(visitTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		dateText.setText(visitTime);
	}

	// 选择区域
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes officeList, and both keep the same order.
		if (officeList != null && officeList.size() > 0) {
			officeText.setText(officeList.get(position).getOName());
			officeId = officeList.get(position).getTblOfficeBuildingID();
			officePopup.dismiss();
		}
	}
}
