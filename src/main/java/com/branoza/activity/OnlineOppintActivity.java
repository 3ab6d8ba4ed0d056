/*
 * Lets a user book desks online by picking an office building, a start date and a stay length in
 * weeks, searching the desk types, then choosing a quantity and confirming. Taps on layouts,
 * popups and list rows all arrive in the two onClick methods and onItemClick, which store each
 * choice in a field. queryDeskList and the confirm step read those fields and toast the first one
 * still missing. Network replies come into endNetWork by code: office names fill the picker
 * adapter, desk rows replace bookList, and an order reply opens OrderDetailActivity and closes
 * this screen. The desk search reruns when the building, the date or the duration is confirmed.
 */
package com.branoza.activity;

import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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
import com.branoza.dateformat.DateFormats;
import com.branoza.entity.request.AreaBean;
import com.branoza.entity.response.WorkLocationBookBean;
import com.branoza.util.ActivityRegistry;
import com.branoza.util.ToastUtils;
import com.branoza.view.ConfirmDialog;
import com.branoza.view.DurationPopup;
import com.branoza.view.LoadingDialog;
import com.branoza.view.XListView;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OnlineOppintActivity extends BaseActivity implements
		OnDateSetListener, OnClickListener, OnItemClickListener,
		DoubleViewClickListener {
	
	private TextView totalPriceText;
	/**
	 * Price of one desk of the chosen type, taken from the tapped row and multiplied by bookCount
	 * in updateTotalPrice.
	 */
	private float unitPrice;
	/**
	 * Upper bound for bookCount, taken from the tapped row's count; when it is zero, neither plus
	 * nor minus can change the count.
	 */
	private int maxCount;
	/**
	 * Number of desks to book, kept between 1 and maxCount by the plus and minus buttons, or 0
	 * when the tapped row offers none.
	 */
	private int bookCount;
	private TextView officeNameText;
	private ArrayAdapter<String> officeNameAdapter;
	private ListView officeListView;
	private PopupWindow bookPopup;
	private TextView periodText;
	private Button addButton;
	private Button minusButton;
	private EditText countEdit;
	private TextView cancelText;
	private TextView confirmText;
	private LoadingDialog loadingDialog;
	private XListView bookListView;
	private TextView dateText;
	/**
	 * Start day as yyyy-MM-dd, built in onDateSet; while it is empty, the duration popup, the
	 * search and the booking all stop with a toast.
	 */
	private String startDate;
	private Button searchButton;
	/**
	 * Stay length in weeks, set by updatePeriodText; a value below 1 blocks both the search and
	 * the booking.
	 */
	private int periodWeeks;
	/**
	 * Building picked in the office popup; it is sent with both the desk search and the booking.
	 */
	private String officeBuildingId;
	private WorkLocationBookAdapter bookAdapter;
	private Context context;
	private RelativeLayout dateLayout;
	private RelativeLayout officeSelectLayout;
	private PopupWindow officePopup;
	private TextView officePopupCancel;
	/**
	 * Office entries in the same order as the names added to officeNameAdapter, so one popup row
	 * position indexes both.
	 */
	private List<AreaBean> officeList;
	private RelativeLayout durationLayout;
	private ConfirmDialog closeDialog;
	private LinearLayout bookPopupContainer;
	private DurationPopup durationPopup;
	private int endDateOffset;
	/**
	 * Office type from the tapped desk row; the booking request needs it.
	 */
	private String officeTypeId;
	private List<WorkLocationBookBean> bookList = new ArrayList<WorkLocationBookBean>();
	/**
	 * Key under which initView registers this activity in ActivityRegistry.
	 */
	private String tag = OnlineOppintActivity.class.getSimpleName();
	@Override
	public void endNetWork(ApiCall apiCall) {
		// Replies are told apart by apiCall.code; any code not listed here is ignored.
		switch (apiCall.code) {
		case 22:
			List<WorkLocationBookBean> books = (List<WorkLocationBookBean>) apiCall.callback;
			// A new search replaces the rows shown; an empty result clears them.
			bookList.clear();
			if (books != null && books.size() > 0) {				
				bookList.addAll(books);
			}
			bookAdapter.notifyDataSetChanged();
			break;
		case 15:
			// Names are appended in list order, never cleared, so the popup's row positions line
			// up with officeList.
			officeList = (List<AreaBean>) apiCall.callback;
			if (officeList.size() > 0) {
				for (int i = 0; i < officeList.size(); i++) {
					officeNameAdapter.add(officeList.get(i).getOName());
				}
			}
			break;
		case 9:
			// The order number travels in apiCall.tag and the detail rows in callback.
			String orderNumber = (String) apiCall.tag;
			List orderDetails = (List) apiCall.callback;
			// Only a non-empty reply moves on; this screen then finishes, so going back does not
			// return to the filled form.
			if (orderDetails != null && orderDetails.size() > 0) {
				Intent intent = new Intent(this, OrderDetailActivity.class);
				intent.putExtra("data_book", (Serializable) orderDetails);
				intent.putExtra("orderNumber", orderNumber);
				intent.putExtra("agreement", 1);
				intent.putExtra("pay", 1);
				startActivity(intent);
				finish();
			}
			break;
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_online_oppint;
	}

	@Override
	public void initView() {
		ActivityRegistry.getInstance().putActivity(tag, this);
		setupViews();
		titleView.setText("在线订位");
	}
	 
	/**
	 * The office list request starts here, before the popup is ever opened, so its names may
	 * already be in the adapter when the popup first shows.
	 */
	private void setupViews() {
		context = this;
		loadingDialog = new LoadingDialog(context);
		// This activity is passed as the popup's listeners.
		durationPopup = new DurationPopup(context, R.style.upDialogTheme,
				this, this);
		bookListView = (XListView) findViewById(R.id.work_location_book_list_view);
		searchButton = (Button) findViewById(R.id.search_button);
		officeNameAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_dropdown_item);
		startNetWork(RequestFactory.getDeskList());
		dateText = (TextView) findViewById(R.id.start_date_text);
		periodText = (TextView) findViewById(R.id.period_text);
		officeSelectLayout = (RelativeLayout) findViewById(R.id.office_select_layout);
		officeNameText = (TextView) findViewById(R.id.office_building_name_text);
		dateLayout = (RelativeLayout) findViewById(R.id.period_layout);
		durationLayout = (RelativeLayout) findViewById(R.id.duration_layout);
		durationLayout.setOnClickListener(this);
		dateLayout.setOnClickListener(this);
		searchButton.setOnClickListener(this);
		officeSelectLayout.setOnClickListener(this);
		bookAdapter = new WorkLocationBookAdapter(context, bookList, this);
		bookListView.setAdapter(bookAdapter);
		// Paging and pull refresh are off; the list changes only when a search reply replaces
		// bookList.
		bookListView.setPullLoadEnable(false);
		bookListView.setPullRefreshEnable(false);		
	}
 
	/**
	 * Builds the popup on first use and reuses it after that: 550 px wide, full height, docked at
	 * the right, and closed by an outside tap or the cancel text.
	 */
	private void showOfficePopup() {
		if (officePopup == null) {
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = inflater.inflate(R.layout.select_office_popup, null);
			officeListView = (ListView) view
					.findViewById(R.id.office_name_list_view);
			officeListView.setOnItemClickListener(this);
			officeListView.setAdapter(officeNameAdapter);
			officePopupCancel = (TextView) view
					.findViewById(R.id.office_pop_cancel);
			officePopupCancel.setOnClickListener(this);
			officePopup = new PopupWindow(view, 550,
					LayoutParams.MATCH_PARENT);
			ColorDrawable colorDrawable = new ColorDrawable(getResources()
					.getColor(R.color.white));
			officePopup.setBackgroundDrawable(colorDrawable);
			officePopup.setAnimationStyle(R.style.rightDialogTheme);
			officePopup.setOutsideTouchable(true);
			officePopup.setFocusable(true);
			officePopup.setTouchable(true);
			officePopup.update();
			officePopup.showAtLocation(pageLayout.getContentView(),
					Gravity.RIGHT, 0, 0);
		} else {
			officePopup.showAtLocation(pageLayout.getContentView(),
					Gravity.RIGHT, 0, 0);
		}
	}

	/**
	 * Built once like the office popup, but docked at the bottom across the full width. The count
	 * fields it creates are used by the row handler right after this call.
	 */
	private void showBookPopup() {
		if (bookPopup == null) {
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = inflater.inflate(R.layout.select_book_office, null);
			totalPriceText = (TextView) view.findViewById(R.id.tv_total_price);
			addButton = (Button) view.findViewById(R.id.add_button);
			minusButton = (Button) view.findViewById(R.id.minus_button);
			countEdit = (EditText) view.findViewById(R.id.count_edit);
			// With no key listener the count cannot be typed, so it changes only through the plus
			// and minus buttons and stays within their bounds.
			countEdit.setKeyListener(null);
			cancelText = (TextView) view.findViewById(R.id.cancel_text);
			confirmText = (TextView) view.findViewById(R.id.ok_text);
			bookPopupContainer = (LinearLayout) view
					.findViewById(R.id.book_area_container);
			addButton.setOnClickListener(this);
			minusButton.setOnClickListener(this);
			cancelText.setOnClickListener(this);
			confirmText.setOnClickListener(this);

			bookPopup = new PopupWindow(view, LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
			ColorDrawable colorDrawable = new ColorDrawable(getResources()
					.getColor(R.color.white));
			bookPopup.setBackgroundDrawable(colorDrawable);
			bookPopup.setAnimationStyle(R.style.downDialogTheme);
			bookPopup.setOutsideTouchable(true);
			bookPopup.setFocusable(true);
			bookPopup.setTouchable(true);
			bookPopup.update();
			bookPopup.showAtLocation(pageLayout.getUserView(), Gravity.BOTTOM,
					0, 0);
		} else {
			bookPopup.showAtLocation(pageLayout.getUserView(), Gravity.BOTTOM,
					0, 0);
		}
	}
 
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.period_layout:
			// The dialog opens on today, and setMinDate uses the current instant, so earlier days
			// cannot be picked.
			Calendar calendar = Calendar.getInstance();
			int year = calendar.get(Calendar.YEAR);
			int monthOfYear = calendar.get(Calendar.MONTH);
			int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
			DatePickerDialog datePickerDialog = new DatePickerDialog(
					context, this, year, monthOfYear, dayOfMonth);
			datePickerDialog.getDatePicker().setMinDate(
					calendar.getTimeInMillis());
			datePickerDialog.show();
			break;
		case R.id.office_select_layout:
			showOfficePopup();
			break;
		case R.id.office_pop_cancel:
			officePopup.dismiss();
			break;
		case R.id.search_button:
			queryDeskList();
			break;
		case R.id.duration_layout:
			if (TextUtils.isEmpty(startDate)) {
				ToastUtils.showShortToast(context, "请先选择起始时间");
				return;
			}
			// The guard keeps a repeated tap from showing the popup again while it is already
			// open.
			if (!durationPopup.isShowing()) {
				durationPopup.show();
			}
			break;
		case R.id.duration_choose_button:
			// Rough day count of the chosen duration
			endDateOffset = yearSelected * 365 + monthSelected * 30
					+ weekSelected * 7;
			Date theStartDate = null;
			try {
				theStartDate = DateFormats.isoDayFormat.parse(startDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			Calendar endCalendar = Calendar.getInstance();
			endCalendar.setTime(theStartDate);
			endCalendar.add(Calendar.DAY_OF_MONTH, endDateOffset);
			// The search uses periodWeeks, which was already updated as months and weeks were
			// tapped in the popup.
			queryDeskList();
			durationPopup.dismiss();
			break;
		case R.id.add_button:
			// Plus stops at maxCount and minus stops at 1; for example, maxCount 3 lets the count
			// go 1, 2, 3 and no further.
			if (bookCount < maxCount) {
				bookCount += 1;
				countEdit.setText(bookCount + "");
				updateTotalPrice();
			}
			break;
		case R.id.minus_button:
			if (bookCount > 1) {
				bookCount -= 1;
				countEdit.setText(bookCount + "");
				updateTotalPrice();
			}
			break;
		case R.id.ok_text:
			// The popup closes before the checks run, so after a failed check the user must reopen
			// it from a row. The checks run in the order shown, and only the first missing value
			// is reported.
			bookPopup.dismiss();
			if (TextUtils.isEmpty(officeBuildingId)) {
				ToastUtils.showShortToast(this, "请选择办公位置");
			} else if (TextUtils.isEmpty(officeTypeId)) {
				ToastUtils.showShortToast(this, "请选择办公室类型");
			} else if (bookCount < 1) {
				ToastUtils.showShortToast(this, "请选择购买数量");
			} else if (TextUtils.isEmpty(startDate)) {
				ToastUtils.showShortToast(this, "请选择开始时间");
			} else if (periodWeeks < 1) {
				ToastUtils.showShortToast(this, "请选择周期");
			} else {
				// The booking sends the login token held in YzzcApplication along with the chosen
				// values.
				startNetWork(RequestFactory.workLocationBook(YzzcApplication.token, officeBuildingId, officeTypeId, bookCount,
						startDate, periodWeeks));
			}
			break;
		case R.id.cancel_text:
			bookPopup.dismiss();
			break;
		// The confirm button of closeDialog closes the dialog and ends this screen.
		case R.id.btn_sure_dialog_a:
			closeDialog.dismiss();
			finish();
			break;
		}
	}
	
	/**
	 * Checks the building, the date and the weeks in that order and toasts the first one missing;
	 * otherwise it requests desks for those three values.
	 */
	private void queryDeskList() {
		if (TextUtils.isEmpty(officeBuildingId)) {
			ToastUtils.showShortToast(this, "请选择办公位置");
		} else if (TextUtils.isEmpty(startDate)) {
			ToastUtils.showShortToast(this, "请选择起始时间");
		} else if (periodWeeks < 1) {
			ToastUtils.showShortToast(this, "请选择入住周期");
		} else {
			startNetWork(RequestFactory.requestDeskList(officeBuildingId, startDate, periodWeeks));
		}
	}
	
	private int yearSelected = 0;
	private int monthSelected = 0;
	private int weekSelected = 0;
	
	private void updatePeriodText() {
		// A year counts as 48 weeks, a month as 4 weeks
		periodWeeks = yearSelected * 12 * 4 + monthSelected * 4 + weekSelected;
		// For example, 1 year, 2 months and 3 weeks give 48 + 8 + 3 = 59, shown as 59周.
		periodText.setText(periodWeeks + "周");		
	}
	
	private void updateTotalPrice() {
		// Float math: unitPrice 12.5 and bookCount 3 give 3 * 1250.0 / 100 = 37.5, shown as 37.5.
		// The text is the plain float string, with no fixed number of decimals.
		String totalPrice = bookCount * (unitPrice * 100) / 100 + "";
		totalPriceText.setText(totalPrice);
	}

	@Override
	public void onClick(View parent, View view, int position, int viewID) {
		switch (viewID) {
		case R.id.worklocation_book_item_tv_deleteBook:
			officeTypeId = bookList.get(position).getTblOfficeTypeID();
			maxCount = bookList.get(position).getCount();
			unitPrice = bookList.get(position).getDPrice();
			// showBookPopup must run before countEdit is used, because the first call is what
			// creates countEdit.
			showBookPopup();
			// A row with count 0 starts at 0, which the confirm step rejects; otherwise the count
			// resets to 1 for each row tapped.
			if (maxCount > 0) {
				bookCount = 1;
				countEdit.setText("1");
			} else {
				bookCount = 0;
				countEdit.setText("0");
			}
			updateTotalPrice();
			break;
		}
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		// monthOfYear is zero-based, so 1 is added, and month and day are padded to two digits.
		// For example, monthOfYear 2 and day 5 give -03-05 after the year, the yyyy-MM-dd form the
		// duration step parses.
		String month = "";
		String day = "";
		if ((monthOfYear + 1) < 10) {
			month = "0" + (monthOfYear + 1);
		} else {
			month = String.valueOf((monthOfYear + 1));
		}
		if (dayOfMonth < 10) {
			day = "0" + dayOfMonth;
		} else {
			day = String.valueOf(dayOfMonth);
		}
		startDate = year + "-" + month + "-" + day;
		dateText.setText(startDate);
		// Picking a date reruns the search, or shows a toast if the building or the weeks are
		// still missing.
		queryDeskList();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		switch (parent.getId()) {
		case R.id.month_duration_list_view:
			// Tapping the month that is already selected clears it. All rows go gray and the month
			// count goes back to 0. Otherwise only the tapped row turns white. The loops run over
			// the rows on screen, which may be fewer than the 11 month counts.
			if (monthSelected == position + 1) {
				for (int i = 0; i < parent.getChildCount(); i++) {
					parent.getChildAt(i).setBackgroundColor(
							getResources().getColor(R.color.gray));
				}
				monthSelected = 0;
			} else {
				for (int i = 0; i < parent.getChildCount(); i++) {
					if (i == position - parent.getFirstVisiblePosition()) {
						parent.getChildAt(i).setBackgroundColor(
								getResources().getColor(R.color.white));
					} else {
						parent.getChildAt(i).setBackgroundColor(
								getResources().getColor(R.color.gray));
					}
				}				
				monthSelected = position + 1;
			}
			updatePeriodText();
			break;
		case R.id.week_duration_list_view:
			// Same toggle for weeks, over the rows on screen for 1 to 3 weeks. A position maps to
			// position + 1 weeks.
			if (weekSelected == position + 1) {
				for (int i = 0; i < parent.getChildCount(); i++) {
					parent.getChildAt(i).setBackgroundColor(
							getResources().getColor(R.color.gray));
				}
				weekSelected = 0;
			} else {
				for (int i = 0; i < parent.getChildCount(); i++) {
					if (i == position - parent.getFirstVisiblePosition()) {
						parent.getChildAt(i).setBackgroundColor(
								getResources().getColor(R.color.white));
					} else {
						parent.getChildAt(i).setBackgroundColor(
								getResources().getColor(R.color.gray));
					}
				}
				weekSelected = position + 1;
			}
			updatePeriodText();
			break;
		case R.id.office_name_list_view:
			// The guard ignores taps until office entries have arrived. A chosen building closes
			// the popup and reruns the search.
			if (officeList != null && officeList.size() > 0) {
				officeBuildingId = officeList.get(position)
						.getTblOfficeBuildingID();
				officeNameText.setText(officeList.get(position).getOName());
				officePopup.dismiss();
				queryDeskList();
			}
			break;
		}
	}

}
