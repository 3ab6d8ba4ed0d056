/*
 * Drives the desk, meeting-room and visit booking screens end to end under Robolectric, against
 * the backend that AppTest starts: the building popup, the date picker, the duration dialog or
 * time wheels, the row's count popup and, for bookings, the order screen. Four of the five tests
 * log in a phone number of their own first; the visit test runs logged out. Each test presses the
 * action before the form is complete and waits for the refusal toast before making the choice it
 * asks for. chooseBuilding and searchDesks wait on replies from the backend, while drag and
 * tapRowButton feed the views synthetic touches and clicks.
 */
package com.branoza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.DatePickerDialog;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.branoza.activity.AppintRoomActivity;
import com.branoza.activity.AppintVisitActivity;
import com.branoza.activity.OnlineOppintActivity;
import com.branoza.activity.OrderDetailActivity;
import com.branoza.view.XListView;

import kankan.wheel.widget.WheelView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A tall screen: the duration popup shows all eleven months. */
@Config(qualifiers = "h800dp")
public class BookingTest extends AppTest {

	@Test
	public void bookADeskFromBuildingDateAndDurationToTheOrder() {
		login("13600000001", "pw");
		OnlineOppintActivity desk = start(OnlineOppintActivity.class);
		// Only this first toast follows a press of search; the next two are awaited straight after
		// a choice, with no further press.
		click(desk, R.id.search_button);
		toast("请选择办公位置");
		cancelBuildings(desk, R.id.office_select_layout, R.id.office_pop_cancel);
		chooseBuilding(desk, R.id.office_select_layout, R.id.office_name_list_view, 0);
		toast("请选择起始时间");
		pickToday(desk, R.id.period_layout);
		toast("请选择入住周期");
		click(desk, R.id.duration_layout);
		Dialog duration = dialogWith(R.id.month_duration_list_view);
		ListView months = duration.findViewById(R.id.month_duration_list_view);
		// getChildCount counts only the rows the list has laid out, so the tall screen is what
		// lets all eleven months get a view; the short-screen test expects fewer.
		waitFor(() -> months.getChildCount() == 11);
		months.performItemClick(months.getChildAt(0), 0, 0);
		assertEquals("4周", text(desk, R.id.period_text));
		duration.findViewById(R.id.duration_choose_button).performClick();
		XListView rows = desk.findViewById(R.id.work_location_book_list_view);
		// Two data rows plus XListView's header and footer, which the adapter count includes.
		waitFor(() -> rows.getAdapter().getCount() == 2 + 2);

		// Data row 0, which tapRowButton turns into adapter position 1. The popup opens at a count
		// of 1 and 300.0, and one press of add gives 600.0.
		tapRowButton(rows, 0);
		View popup = latestPopup().getContentView();
		assertEquals("300.0", text(popup, R.id.tv_total_price));
		popup.findViewById(R.id.add_button).performClick();
		assertEquals("600.0", text(popup, R.id.tv_total_price));
		popup.findViewById(R.id.ok_text).performClick();
		OrderDetailActivity order = awaitNext(desk, OrderDetailActivity.class);
		// The order total 2400.0 is four times the popup's 600.0, and the year-number field shows
		// the count of 2.
		assertEquals(1, order.getIntent().getIntExtra("agreement", 0));
		assertEquals("开放工位", text(order, R.id.TV_business_listname));
		assertEquals("2", text(order, R.id.TV_year_number));
		assertEquals("2400.0", text(order, R.id.TV_payment_amount));
	}

	/**
	 * Two screens searched with the same choices on one account. The second books two of row 1;
	 * the first, whose list was loaded before that booking, then asks for three of the same row
	 * and gets the shortage toast. A fresh search shows one left at adapter position 2, which is
	 * data row 1 below the header.
	 */
	@Test
	public void aCountAboveWhatIsLeftIsRefusedAndBookedDesksAreNoLongerOffered() {
		login("13600000002", "pw");
		OnlineOppintActivity first = searchDesks();
		OnlineOppintActivity second = searchDesks();
		XListView secondRows = second.findViewById(R.id.work_location_book_list_view);
		tapRowButton(secondRows, 1);
		View popup = latestPopup().getContentView();
		popup.findViewById(R.id.add_button).performClick();
		popup.findViewById(R.id.ok_text).performClick();
		awaitNext(second, OrderDetailActivity.class);

		XListView firstRows = first.findViewById(R.id.work_location_book_list_view);
		tapRowButton(firstRows, 1);
		popup = latestPopup().getContentView();
		popup.findViewById(R.id.add_button).performClick();
		popup.findViewById(R.id.add_button).performClick();
		// Two presses of add from the starting 1.
		assertEquals("3", text(popup, R.id.count_edit));
		popup.findViewById(R.id.ok_text).performClick();
		toast("剩余数量不足");

		XListView fresh = searchDesks().findViewById(R.id.work_location_book_list_view);
		assertEquals("剩1个", text(fresh.getAdapter().getView(2, null, fresh),
				R.id.worklocation_book_item_tv_workplace_count));

		// 查询 in another building replaces the rows.
		chooseBuilding(first, R.id.office_select_layout, R.id.office_name_list_view, 1);
		click(first, R.id.search_button);
		// Building 1 offers one data row; the expected count of 3 includes header and footer.
		waitFor(() -> firstRows.getAdapter().getCount() == 1 + 2);
	}

	/** On a short screen the popup shows fewer than the eleven months. */
	@Test
	@Config(qualifiers = "h470dp")
	public void deskDurationNeedsAStartDate() {
		// Robolectric applies this method's h470dp over the class's h800dp. The duration row is
		// refused until a date is picked, and once the dialog opens the months list lays out fewer
		// than eleven children, since only visible rows get views.
		login("13600000003", "pw");
		OnlineOppintActivity desk = start(OnlineOppintActivity.class);
		click(desk, R.id.duration_layout);
		toast("请先选择起始时间");
		pickToday(desk, R.id.period_layout);
		click(desk, R.id.duration_layout);
		ListView months = dialogWith(R.id.month_duration_list_view).findViewById(R.id.month_duration_list_view);
		waitFor(() -> months.getChildCount() > 0);
		assertTrue(months.getChildCount() < 11);
		months.performItemClick(months.getChildAt(0), 0, 0);
		assertEquals("4周", text(desk, R.id.period_text));
	}

	@Test
	public void askForAVisitWithoutLoggingIn() {
		// Runs logged out. Each press of submit is answered with the toast for the first missing
		// field, in the order name, phone, building, date, time.
		AppintVisitActivity visit = start(AppintVisitActivity.class);
		click(visit, R.id.qrbtn15);
		toast("请输入姓名");
		type(visit, R.id.name, "王五");
		click(visit, R.id.qrbtn15);
		toast("请输入手机号");
		type(visit, R.id.phone, "13600000004");
		click(visit, R.id.qrbtn15);
		toast("请选择办公位置");
		// Index 1 is the second of the two buildings chooseBuilding waits for.
		chooseBuilding(visit, R.id.rl, R.id.lvs, 1);
		assertEquals("北辰空间二号楼", text(visit, R.id.ciyways));
		click(visit, R.id.qrbtn15);
		toast("请选择预约参观日期");
		pickToday(visit, R.id.rl3);
		click(visit, R.id.qrbtn15);
		toast("请选择预约参观具体时间");

		click(visit, R.id.rl2);
		Dialog wheels = dialogWith(R.id.wv_start);
		WheelView start = wheels.findViewById(R.id.wv_start);
		WheelView end = wheels.findViewById(R.id.wv_end);
		// The end wheel is moved first and far: thirty items up leaves it at item 11. Moving the
		// start wheel five items afterwards changes what the end wheel offers, and confirming
		// writes 14:00-21:00 to the time field.
		drag(end, -30);
		assertEquals(11, end.getCurrentItem());
		drag(start, -5);
		assertEquals(5, start.getCurrentItem());
		// The end wheel now offers seven hours and stays on the last of them.
		assertEquals(6, end.getCurrentItem());
		confirm((android.app.AlertDialog) wheels);
		assertEquals("14:00-21:00", text(visit, R.id.time));

		click(visit, R.id.qrbtn15);
		// A complete form brings a message dialog; its confirm button finishes the visit screen.
		Dialog done = dialogWith(R.id.message_view);
		assertEquals("预约参观提交成功", text(done, R.id.message_view));
		done.findViewById(R.id.confirm_button).performClick();
		assertTrue(visit.isFinishing());
	}

	@Test
	public void bookAMeetingRoomFromBuildingDateAndHoursToTheOrder() {
		// The same flow for a meeting room, with the building popup cancelled once and time wheels
		// in place of a duration dialog; two items up on each wheel gives 10:00-13:00.
		login("13600000005", "pw");
		AppintRoomActivity room = start(AppintRoomActivity.class);
		click(room, R.id.qrbtn17);
		toast("请选择办公位置");
		cancelBuildings(room, R.id.rl, R.id.cancle_but001);
		chooseBuilding(room, R.id.rl, R.id.lvs, 0);
		toast("请选择起始时间");
		pickToday(room, R.id.rl3);
		toast("请选择周期");
		click(room, R.id.rl4);
		Dialog wheels = dialogWith(R.id.wv_start);
		drag(wheels.findViewById(R.id.wv_start), -2);
		drag(wheels.findViewById(R.id.wv_end), -2);
		confirm((android.app.AlertDialog) wheels);
		assertEquals("10:00-13:00", text(room, R.id.taskTimeTime));
		XListView rows = room.findViewById(R.id.workLocationBookList);
		waitFor(() -> rows.getAdapter().getCount() == 2 + 2);

		tapRowButton(rows, 0);
		PopupWindow popup = latestPopup();
		// The count takes no typing; the buttons set it.
		EditText count = popup.getContentView().findViewById(R.id.pw17);
		count.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_3));
		assertEquals("1", count.getText().toString());
		popup.getContentView().findViewById(R.id.jiab).performClick();
		assertEquals("2", text(popup.getContentView(), R.id.pw17));
		popup.getContentView().findViewById(R.id.popqueding3).performClick();
		OrderDetailActivity order = awaitNext(room, OrderDetailActivity.class);
		// Rooms reach the order with agreement 2, desks with 1. The data_book extra is read as a
		// List and holds two entries, matching the count of 2.
		assertEquals(2, order.getIntent().getIntExtra("agreement", 0));
		assertEquals("小会议室", text(order, R.id.roomName));
		assertEquals("480.0", text(order, R.id.TV_payment_amount));
		List<?> lines = (List<?>) order.getIntent().getSerializableExtra("data_book");
		assertEquals(2, lines.size());
	}

	/**
	 * Runs one full desk search on a fresh screen and returns it with rows loaded: building 0, the
	 * date the picker opens on, and choice 1 of the three in the week list, which lives in the
	 * same dialog as the months list. The wait asks only for more than two adapter entries, that
	 * is, at least one data row.
	 */
	private OnlineOppintActivity searchDesks() {
		OnlineOppintActivity desk = start(OnlineOppintActivity.class);
		chooseBuilding(desk, R.id.office_select_layout, R.id.office_name_list_view, 0);
		pickToday(desk, R.id.period_layout);
		click(desk, R.id.duration_layout);
		Dialog duration = dialogWith(R.id.month_duration_list_view);
		ListView weeks = duration.findViewById(R.id.week_duration_list_view);
		waitFor(() -> weeks.getChildCount() == 3);
		weeks.performItemClick(weeks.getChildAt(1), 1, 1);
		duration.findViewById(R.id.duration_choose_button).performClick();
		XListView rows = desk.findViewById(R.id.work_location_book_list_view);
		waitFor(() -> rows.getAdapter().getCount() > 2);
		return desk;
	}

	/** Opens the building popup once the buildings have come, and taps one. */
	private static void chooseBuilding(android.app.Activity screen, int row, int list, int position) {
		// The row is clicked again on every pass, because the buildings may not have come when the
		// popup first opens; the loop ends once the latest popup's list holds both.
		waitFor(() -> {
			click(screen, row);
			ListView buildings = latestPopup()
					.getContentView().findViewById(list);
			return buildings.getAdapter().getCount() == 2;
		});
		ListView buildings = latestPopup()
				.getContentView().findViewById(list);
		// performItemClick with a null view hands the position and id straight to the list's item
		// listener, so the row need not be laid out.
		buildings.performItemClick(null, position, position);
	}

	/** Opens the building popup and closes it with its cancel. */
	private static void cancelBuildings(android.app.Activity screen, int row, int cancel) {
		click(screen, row);
		PopupWindow buildings = latestPopup();
		buildings.getContentView().findViewById(cancel).performClick();
		assertFalse(buildings.isShowing());
	}

	/**
	 * Confirms the latest date dialog with whatever date it opened on; confirm returns only after
	 * the dialog has closed.
	 */
	private static void pickToday(android.app.Activity screen, int row) {
		click(screen, row);
		confirm((DatePickerDialog) ShadowDialog.getLatestDialog());
	}

	/** The row's book button, as the list shows it (the header is row 0). */
	private static void tapRowButton(XListView rows, int position) {
		// getView builds a new row view for that adapter position rather than finding the one on
		// screen, so the click reaches whatever listener the adapter attached to the book button,
		// whether or not the row is visible.
		rows.getAdapter().getView(position + 1, null, rows)
				.findViewById(R.id.worklocation_book_item_tv_deleteBook).performClick();
	}

	/** A slow drag over the wheel, by whole items; up is negative. */
	private static void drag(View wheel, int items) {
		// One item is taken as 36 dp, turned into pixels with the screen density.
		float step = 36 * wheel.getResources().getDisplayMetrics().density;
		long t = SystemClock.uptimeMillis();
		float from = 200;
		// Example with density 1 and items -2: step is 36, and the finger goes from y 200 to 200 −
		// 72 − 18 = 110, two items and half an item more in the direction of travel, so the offset
		// lies past the middle of the target item instead of on a boundary.
		wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, from, 0));
		wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 5000, MotionEvent.ACTION_MOVE, 10,
				from + items * step + Math.signum(items) * step / 2, 0));
		wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10000, MotionEvent.ACTION_UP, 10,
				from + items * step + Math.signum(items) * step / 2, 0));
	}
}
