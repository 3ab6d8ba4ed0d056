/*
 * Lets a user book meeting rooms: pick an office location, a date and an hour range, list the room
 * types free in that slot, then book a quantity of one type and move to the order detail screen.
 * setupViews asks for the location list, and reply code 15 fills officeAdapter. Picking a location
 * or a date calls queryRooms. Once officeId, selectedDate, startTimeSlot and endTimeSlot are all
 * set, queryRooms builds periodStart and periodEnd and requests the room list, whose code 24 reply
 * refills bookList. Tapping a row's button opens the quantity popup, whose confirm sends roomBook,
 * and the code 25 reply opens OrderDetailActivity and finishes this screen.
 */
package com.branoza.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branoza.R;
import com.branoza.adapter.WorkLocationBookAdapter;
import com.branoza.api.ApiCall;
import com.branoza.api.RequestFactory;
import com.branoza.application.BaseActivity;
import com.branoza.application.YzzcApplication;
import com.branoza.callback.DoubleViewClickListener;
import com.branoza.entity.request.AreaBean;
import com.branoza.entity.request.WorkLocationBooks;
import com.branoza.entity.response.WorkLocationBookBean;
import com.branoza.util.ActivityRegistry;
import com.branoza.util.ToastUtils;
import com.branoza.view.ConfirmDialog;
import com.branoza.view.LoadingDialog;
import com.branoza.view.XListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

/**
 * 预约会议室
 **/
public class AppintRoomActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener,
		View.OnClickListener, AdapterView.OnItemClickListener, DoubleViewClickListener {

	/**
	 * The two hour bounds are package-private; queryRooms refuses to query until both are
	 * non-empty.
	 */
	String startTimeSlot;
	String endTimeSlot;
	private TextView dateText;
	TextView timeText;
	Context context;
	private List<AreaBean> officeList;
	private String officeId;
	private RelativeLayout officeLayout;
	private PopupWindow roomPopup;
	private ListView officeListView;
	private ArrayAdapter<String> officeAdapter;
	private RelativeLayout dateLayout;
	private RelativeLayout timeLayout;
	private LoadingDialog loadingDialog;
	private Button submitButton;
	/**
	 * No code in this class changes it, so roomBook always receives 0 from here.
	 */
	int rentLength = 0;
	private ConfirmDialog tipDialog;
	private PopupWindow officeListPopup;
	private TextView officeText;
	private XListView listView;
	private WorkLocationBookAdapter listAdapter;
	private String selectedDate;
	/**
	 * listAdapter is built on this same list instance, so replies must clear and refill it in
	 * place; assigning a new list would leave the adapter showing the old rows.
	 */
	private List<WorkLocationBookBean> bookList = new ArrayList<WorkLocationBookBean>();
	private String agreementCode = "2";
	private String payCode = "5";
	private String typeCode = "1";
	private String tag = "AppintRoomActivity";

	/**
	 * officeAdapter is created before the location request starts, because the code 15 reply adds
	 * names to it.
	 */
	private void setupViews() {
		context = this;
		loadingDialog = new LoadingDialog(context);
		listView = (XListView) findViewById(R.id.workLocationBookList);
		submitButton = (Button) findViewById(R.id.qrbtn17);
		officeAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_dropdown_item);
		// 查询会议室地点列表
		startNetWork(RequestFactory.getDeskList());
		dateText = (TextView) findViewById(R.id.taskTimeDate);
		timeText = (TextView) findViewById(R.id.taskTimeTime);
		officeLayout = (RelativeLayout) findViewById(R.id.rl);
		officeText = (TextView) findViewById(R.id.ciyways);
		dateLayout = (RelativeLayout) findViewById(R.id.rl3);
		timeLayout = (RelativeLayout) findViewById(R.id.rl4);
		timeLayout.setOnClickListener(this);
		dateLayout.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		officeLayout.setOnClickListener(this);
		listAdapter = new WorkLocationBookAdapter(context, bookList, this);
		listView.setAdapter(listAdapter);
		// The list shows only the result of one query, so pull-to-refresh and load-more are both
		// turned off.
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);

	}

	/**
	 * Checks run in a fixed order and only the first missing input is reported, so this is safe to
	 * call after every single pick. With selectedDate D, startTimeSlot "09:00" and endTimeSlot
	 * "11:00", periodStart becomes "D 09:00" and periodEnd becomes "D 11:00".
	 */
	final void queryRooms() {
		if (TextUtils.isEmpty(officeId)) {
			ToastUtils.showShortToast(this, "请选择办公位置");
		} else if (TextUtils.isEmpty(selectedDate)) {
			ToastUtils.showShortToast(this, "请选择起始时间");
		} else if (TextUtils.isEmpty(startTimeSlot)
				|| TextUtils.isEmpty(endTimeSlot)) {
			ToastUtils.showShortToast(this, "请选择周期");
		} else {
			// These are kept in fields because the booking confirm (popqueding3) checks them again
			// and sends periodStart.
			periodStart = selectedDate + " " + startTimeSlot;
			periodEnd = selectedDate + " " + endTimeSlot;
			startNetWork(RequestFactory.requestRoomList(officeId, periodStart,
					periodEnd));
		}
	}

	/**
	 * Each wheel has 12 hourly entries: starts run from 08:00 to 19:00 and ends from 09:00 to
	 * 20:00, so index i on the end wheel is one hour after index i on the start wheel. The end
	 * array and end wheel go to the change listener and the confirm listener together with this
	 * activity.
	 */
	private void showTimeWheel() {
		final String[] start = new String[] { "08:00", "09:00", "10:00",
				"11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00",
				"18:00", "19:00" };
		final String[] end = new String[] { "09:00", "10:00", "11:00", "12:00",
				"13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00",
				"20:00" };
		View view = getLayoutInflater().inflate(
				R.layout.pop_date_start_end_layout, null);
		final WheelView startWheel = (WheelView) view
				.findViewById(R.id.wv_start);
		final WheelView endWheel = (WheelView) view
				.findViewById(R.id.wv_end);
		startWheel.setViewAdapter(new ArrayWheelAdapter<String>(this, start));
		endWheel.setViewAdapter(new ArrayWheelAdapter<String>(context, end));
		startWheel.addChangingListener(new RoomWheelListener(this, end,endWheel));
		new AlertDialog.Builder(this).setView(view)
				.setPositiveButton("确定", new RoomPickerConfirmListener(this, end,startWheel,start,endWheel))
				.setNegativeButton("取消", null).show();
	}

	/**
	 * The popup is built on the first call and reused afterwards. It shares officeAdapter, so
	 * names added by a later reply still appear in it. It is 550 px wide, full height, and
	 * anchored to the right edge.
	 */
	private void showOfficePopup() {
		if (officeListPopup == null) {
			LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			View view = mLayoutInflater.inflate(R.layout.data_null_comment_item,
					null);
			officeListView = (ListView) view.findViewById(R.id.lvs);
			officeListView.setOnItemClickListener(this);
			officeListView.setAdapter(officeAdapter);
			officeCancelText = (TextView) view.findViewById(R.id.cancle_but001);
			officeCancelText.setOnClickListener(this);
			officeListPopup = new PopupWindow(view, 550, LayoutParams.MATCH_PARENT);
			ColorDrawable dw = new ColorDrawable(getResources().getColor(
					R.color.maincolor));
			// 设置背景

			officeListPopup.setBackgroundDrawable(dw);
			officeListPopup.setAnimationStyle(R.style.popUpWindowLeftAnimation);
			officeListPopup.setOutsideTouchable(true);
			// With a background drawable set plus focusable and outside-touchable, a tap outside
			// the popup closes it.
			officeListPopup.setFocusable(true);
			officeListPopup.setTouchable(true);
			officeListPopup.update();
			officeListPopup.showAtLocation(pageLayout.getContentView(), Gravity.RIGHT, 0,
					0);
		} else {
			officeListPopup.showAtLocation(pageLayout.getContentView(), Gravity.RIGHT, 0,
					0);
		}
	}

	/**
	 * Built lazily the same way, and anchored to the bottom of the user view. The popup's fields
	 * (title, buttons, quantity box) exist only after the first call.
	 */
	private void showRoomPopup() {
		if (roomPopup == null) {
			LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			View view = mLayoutInflater.inflate(
					R.layout.pop_meeting_room_book_layout, null);
			popupTitle = (TextView) view.findViewById(R.id.popev23);
			plusButton = (Button) view.findViewById(R.id.jiab);
			minusButton = (Button) view.findViewById(R.id.jiann);
			quantityEdit = (EditText) view
					.findViewById(R.id.pw17);
			// Removing the key listener stops typing, so quantity changes only through the plus
			// and minus buttons, which enforce its bounds.
			quantityEdit.setKeyListener(null);
			cancelText = (TextView) view.findViewById(R.id.popquxiao3);
			confirmText = (TextView) view.findViewById(R.id.popqueding3);
			hiddenLayout = (LinearLayout) view
					.findViewById(R.id.ll3lay);
			hiddenLayout.setVisibility(View.GONE);
			plusButton.setOnClickListener(this);
			minusButton.setOnClickListener(this);
			cancelText.setOnClickListener(this);
			confirmText.setOnClickListener(this);
			roomPopup = new PopupWindow(view,
					LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
			ColorDrawable dw = new ColorDrawable(getResources().getColor(
					R.color.maincolor));
			// 设置背景
			roomPopup.setBackgroundDrawable(dw);
			roomPopup
					.setAnimationStyle(R.style.popUpWindowBottomAnimation);
			roomPopup.setOutsideTouchable(true);
			roomPopup.setFocusable(true);
			roomPopup.setTouchable(true);
			roomPopup.update();
			roomPopup.showAtLocation(pageLayout.getUserView(),
					Gravity.BOTTOM, 0, 0);
		} else {
			roomPopup
					.showAtLocation(pageLayout.getUserView(), Gravity.BOTTOM,
							0, 0);
		}
	}

	/**
	 * Replies are dispatched on apiCall.code: 24 is the room list, 15 is the location list and 25
	 * is the booking result.
	 */
	@Override
	public void endNetWork(ApiCall apiCall) {
		switch (apiCall.code) {
		case 24:
			// 获取场地和价格返回
			List<WorkLocationBookBean> ms = (List<WorkLocationBookBean>) apiCall.callback;
			// The list is cleared first, so a null or empty reply shows an empty list rather than
			// the previous slot's rooms.
			bookList.clear();
			if (ms != null && ms.size()>0) {
				bookList.addAll(ms);
			}
			listAdapter.notifyDataSetChanged();
			break;
		case 15: // 查询办公桌地址
			officeList = (List<AreaBean>) apiCall.callback;
			// Names are added in list order, so a row's position in the popup equals the index
			// that onItemClick uses into officeList.
			if (officeList.size() > 0) {
				for (int i = 0; i < officeList.size(); i++) {
					officeAdapter.add(officeList.get(i).getOName());
				}
			}
			break;
		case 25:
			// 提交预定
			String orderNumber = (String) apiCall.tag;
			List<WorkLocationBooks> books = (List<WorkLocationBooks>) apiCall.callback;
			if (books != null && books.size() > 0) {
				Intent intent = new Intent(this, OrderDetailActivity.class);
				intent.putExtra("data_book", (Serializable)books);
				intent.putExtra("orderNumber", orderNumber);
				intent.putExtra("agreement", 2);
				intent.putExtra("pay", 1);
				startActivity(intent);
				finish();
			}
			break;
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.appint_room_layout;
	}

	@Override
	public void initView() {
		// The activity is registered under its tag name.
		ActivityRegistry.getInstance().putActivity(tag, this);
		setupViews();
		titleView.setText("预定会议室");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// One handler serves the main layout and both popups; ids from the popups only arrive
		// after those popups have been built.
		case R.id.rl:
			// 选择位置
			showOfficePopup();
			break;
		case R.id.cancle_but001:
			officeListPopup.dismiss();
			break;
		case R.id.qrbtn17:
			queryRooms();
			break;
		case R.id.rl4:
			// 选择周期
			showTimeWheel();
			break;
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
		case R.id.popquxiao3:
			roomPopup.dismiss();
			break;
		case R.id.jiab:
			// plus
			if (quantity < maxCount) {
				quantity++;
				quantityEdit.setText(quantity + "");
				updateQuantity();
			}
			break;
		case R.id.jiann:
			// minus
			if (quantity > 1) {
				quantity--;
				quantityEdit.setText(quantity + "");
				updateQuantity();
			}
			break;
		case R.id.qrbtn:
			tipDialog.dismiss();
			finish();
			break;
		case R.id.popqueding3:
			// 提交预约
			// 判断是否选择有效
			if (TextUtils.isEmpty(officeId)) {
				ToastUtils.showShortToast(this, "请选择办公位置");
			} else if (TextUtils.isEmpty(officeTypeId)) {
				ToastUtils.showShortToast(this, "请选择办公室类型");
			} else if (quantity < 1) {
				ToastUtils.showShortToast(this, "请选择数量");
			} else if (TextUtils.isEmpty(periodStart)) {
				ToastUtils.showShortToast(this, "请选择开始时间");
			} else if(TextUtils.isEmpty(periodEnd)){
				ToastUtils.showShortToast(this, "请选择周期");
			}else{
				startNetWork(RequestFactory.roomBook(YzzcApplication.token, officeId, officeTypeId, quantity, periodStart, rentLength));
			}
			break;
		}
	}

	/**
	 * monthOfYear is zero-based, so 1 is added before padding. For year Y, monthOfYear 2 and
	 * dayOfMonth 5, selectedDate becomes "Y-03-05".
	 */
	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		String month = (monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1)
				: String.valueOf((monthOfYear + 1));
		String date = dayOfMonth < 10 ? "0" + (dayOfMonth) : String
				.valueOf(dayOfMonth);
		selectedDate = year + "-" + month + "-" + date;
		dateText.setText(selectedDate);
		// 是否可以查询
		queryRooms();
	}

	// 选择会议室位置
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		switch (parent.getId()) {
		case R.id.lvs:
			// position indexes officeList directly, which relies on the adapter holding names in
			// the same order.
			if (officeList != null && officeList.size() > 0) {
				officeId = officeList.get(position)
						.getTblOfficeBuildingID();
				officeText.setText(officeList.get(position).getOName());
				officeListPopup.dismiss();
				queryRooms();
			}
			break;
		}
	}

	private TextView popupTitle;
	private TextView confirmText;
	private TextView cancelText;
	private TextView officeCancelText;
	private Button plusButton;
	private Button minusButton;
	private EditText quantityEdit;
	private int quantity;
	private LinearLayout hiddenLayout;
	private float unitPrice;
	private int maxCount;
	private String periodStart;
	private String periodEnd;
	private String officeTypeId;

	private void updateQuantity() {

	}

	/**
	 * Called by WorkLocationBookAdapter with the row position and the id of the tapped view inside
	 * that row.
	 */
	@Override
	public void onClick(View v, View parent, int position, int id) {
		switch (id) {
		case R.id.worklocation_book_item_tv_deleteBook:
			// 选择会议室类型
			officeTypeId = bookList.get(position).getTblOfficeTypeID();
			maxCount = bookList.get(position).getCount();
			unitPrice = bookList.get(position).getDPrice();
			// The popup is shown before quantityEdit is used, because on the first tap
			// quantityEdit is only created inside showRoomPopup.
			showRoomPopup();
			// When no rooms are left, quantity is 0. The plus button cannot raise it (0 < 0 is
			// false), and confirm rejects it with the quantity toast.
			if(maxCount>0){
				quantity = 1;
				quantityEdit.setText("1");
			}else{
				quantity = 0;
				quantityEdit.setText("0");
			}
			updateQuantity();
			break;
		}
		
	}
}
