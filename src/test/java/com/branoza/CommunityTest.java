/*
 * Drives the community screens under Robolectric against AppTest's backend: the crowdfunding list
 * with its filter tabs and the purchase popup, the events list, detail, sign-up and the form to
 * hold one, the notices pager and the FAQ. Lists are XListView, so rows subtracts the header and
 * footer from the adapter count, and title and item clicks add one for the header. Several tests
 * pull to refresh or load more while another reply is still coming, then check that the list ends
 * on one whole page, not a mix or a duplicate. Each test that needs an account logs in a phone
 * number of its own; the FAQ test and the adapter check run logged out.
 */
package com.branoza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioButton;

import com.branoza.activity.ActiveActivity;
import com.branoza.activity.ActiveDetailActivity;
import com.branoza.activity.ApplyActiveActivity;
import com.branoza.activity.CommonQuestionActivity;
import com.branoza.activity.CommonQuestionDetailActivity;
import com.branoza.activity.ImageWebViewActivity;
import com.branoza.activity.NoticeDetailActivity;
import com.branoza.activity.NoticeMessageActivity;
import com.branoza.activity.OnlineCrowdfundActivity;
import com.branoza.activity.OrderDetailActivity;
import com.branoza.activity.PurchaseCrowfundActivity;
import com.branoza.adapter.CrowdfundingAdapter;
import com.branoza.entity.response.OnlineCrowdfundingBean;
import com.branoza.view.XListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

public class CommunityTest extends AppTest {

	@Test
	public void crowdfundingPagesByFiveAndOpensAProject() {
		login("13400000001", "pw");
		OnlineCrowdfundActivity funds = start(OnlineCrowdfundActivity.class);
		XListView list = funds.findViewById(R.id.onlineCrowdfundListView);
		// Five rows on the first page; load more adds the last two, after which the footer content
		// is hidden.
		waitFor(() -> rows(list) == 5);
		loadMore(list);
		waitFor(() -> rows(list) == 7);
		assertEquals(View.GONE, list.findViewById(R.id.xlistview_footer_content).getVisibility());
		// Two pulls before the reply: neither release is a tap on a row or on the header.
		pull(list, 300);
		pull(list, 300);
		// idleFor moves the main looper's clock 300 ms ahead so the work the pulls posted with a
		// delay runs; no screen may have been opened by a release, and the refresh then brings the
		// list back to the five rows of page 1.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertNull(shadowOf(funds).getNextStartedActivity());
		waitFor(() -> rows(list) == 5);
		// Position 2 counts the header at 0, so this is the second data row, and its id extra is
		// C2.
		list.performItemClick(null, 2, 2);
		assertEquals("C2", next(funds, PurchaseCrowfundActivity.class).getIntent().getStringExtra("id"));
	}

	@Test
	public void crowdfundingTabsFilterAndSortOnTheServer() {
		login("13400000002", "pw");
		OnlineCrowdfundActivity funds = start(OnlineCrowdfundActivity.class);
		XListView list = funds.findViewById(R.id.onlineCrowdfundListView);
		waitFor(() -> rows(list) == 5);
		// A tap right after a pick or a reset, before the reply.
		choose(funds, R.id.statusTabButton, 1);
		tap(list);
		waitFor(() -> rows(list) == 1);
		assertEquals("社区咖啡馆", title(list, 0));
		choose(funds, R.id.chipsTabButton, 0);
		// A pull before the reply asks for page 1 again; the page shows once.
		pull(list, 300);
		// settle waits half a second with no condition, so a second copy of page 1 from the pull
		// would have arrived before the count of 3 is checked.
		settle();
		assertEquals(3, rows(list));
		choose(funds, R.id.riskLevelTabButton, 2);
		waitFor(() -> rows(list) == 2);
		assertEquals("无人机研发", title(list, 0));
		choose(funds, R.id.priceTabButton, 1);
		waitFor(() -> rows(list) == 5 && "新能源电池".equals(title(list, 0)));
		click(funds, R.id.resetTabButton);
		tap(list);
		waitFor(() -> rows(list) == 5 && "智能硬件孵化".equals(title(list, 0)));
	}

	@Test
	public void buySharesOfAProjectIntoAnOrder() {
		login("13400000003", "pw");
		// With no network the summary never comes; a tap on the detail then opens nothing.
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Kept so it can be put back; with null the first project screen sees no connection, shows
		// the network toast and never gets its data.
		NetworkInfo online = manager.getActiveNetworkInfo();
		ShadowConnectivityManager net = shadowOf(manager);
		net.setActiveNetworkInfo(null);
		PurchaseCrowfundActivity offline = project("C1");
		toast("网络未连接，请检查网络设置");
		click(offline, R.id.purchase_crowd_fund_detail);
		assertNull(shadowOf(offline).getNextStartedActivity());
		net.setActiveNetworkInfo(online);

		PurchaseCrowfundActivity project = project("C1");
		waitFor(() -> "智能硬件孵化".equals(text(project, R.id.purchase_crowd_fund_title)));
		assertEquals("剩余：29天", text(project, R.id.purchase_crowd_fund_pay_days));
		click(project, R.id.purchase_crowd_fund_detail);
		assertEquals("<p>智能硬件孵化项目介绍。</p>",
				next(project, ImageWebViewActivity.class).getIntent().getStringExtra("content"));

		click(project, R.id.product_info_pay_button);
		View popup = latestPopup().getContentView();
		// The popup opens at one share of 100.0; minus does not go below one, and one plus gives
		// two shares at 200.0.
		assertEquals("100.0", text(popup, R.id.online_pay_popup_price));
		popup.findViewById(R.id.online_pay_popup_minus).performClick();
		assertEquals("100.0", text(popup, R.id.online_pay_popup_price));
		popup.findViewById(R.id.online_pay_popup_plus).performClick();
		assertEquals("200.0", text(popup, R.id.online_pay_popup_price));
		popup.findViewById(R.id.online_pay_popup_confirm).performClick();
		OrderDetailActivity order = awaitNext(project, OrderDetailActivity.class);
		assertTrue(text(order, R.id.inquiryTips).startsWith("您已认购《智能硬件孵化》2份"));
		assertEquals("200.0", text(order, R.id.TV_payment_amount));
		// The order shows the share count in its year-number field and the popup's total as the
		// payment amount.
		assertEquals("2", text(order, R.id.TV_year_number));

		// A new screen for the same project now shows one participant and one avatar, from the
		// purchase just made.
		PurchaseCrowfundActivity again = project("C1");
		waitFor(() -> "1".equals(text(again, R.id.purchase_crowd_fund_join_count)));
		assertEquals(1, ((android.widget.LinearLayout) again.findViewById(
				R.id.purchase_crowd_fund_avatars_layout)).getChildCount());
	}

	@Test
	public void plusStopsAtTheSharesLeftAndAClosedProjectCannotBeBought() {
		login("13400000004", "pw");
		// Twenty presses of plus leave the count at 16 for C6, and the order takes all 16.
		PurchaseCrowfundActivity project = project("C6");
		waitFor(() -> "新能源电池".equals(text(project, R.id.purchase_crowd_fund_title)));
		click(project, R.id.product_info_pay_button);
		View popup = latestPopup().getContentView();
		assertEquals("1", text(popup, R.id.online_pay_popup_count_edit));
		for (int i = 0; i < 20; i++) {
			popup.findViewById(R.id.online_pay_popup_plus).performClick();
		}
		assertEquals("16", text(popup, R.id.online_pay_popup_count_edit));
		popup.findViewById(R.id.online_pay_popup_confirm).performClick();
		assertEquals("16", text(awaitNext(project, OrderDetailActivity.class), R.id.TV_year_number));

		// For C4 plus keeps the count at 1 and confirm is refused with a toast; C7 shows zero days
		// and hides its pay button.
		PurchaseCrowfundActivity soldOut = project("C4");
		waitFor(() -> "社区咖啡馆".equals(text(soldOut, R.id.purchase_crowd_fund_title)));
		click(soldOut, R.id.product_info_pay_button);
		popup = latestPopup().getContentView();
		popup.findViewById(R.id.online_pay_popup_plus).performClick();
		assertEquals("1", text(popup, R.id.online_pay_popup_count_edit));
		popup.findViewById(R.id.online_pay_popup_confirm).performClick();
		toast("剩余份数不足");

		PurchaseCrowfundActivity closed = project("C7");
		waitFor(() -> "剩余：0天".equals(text(closed, R.id.purchase_crowd_fund_pay_days)));
		assertEquals(View.GONE, closed.findViewById(R.id.product_info_pay_button).getVisibility());
	}

	@Test
	public void aCrowdfundingRowWithoutAnOfflineDateShowsNoDaysLeft() {
		// A bean with no fields set, so the row has no offline date to count from; getView with a
		// null parent still builds the row and shows zero days.
		CrowdfundingAdapter adapter = new CrowdfundingAdapter(RuntimeEnvironment.getApplication(),
				Arrays.asList(new OnlineCrowdfundingBean()));
		View row = adapter.getView(0, null, null);
		assertEquals("剩余：0天", text(row, R.id.crowdfunding_info_item_remaining));
	}

	@Test
	public void eventsShowCurrentAndPastPagesAndOpenTheirScreens() {
		login("13400000005", "pw");
		ActiveActivity events = start(ActiveActivity.class);
		XListView list = events.findViewById(R.id.listview);
		// Two rows at first; the toggle changes the button's text, and the list then holds five.
		waitFor(() -> rows(list) == 2);
		click(events, R.id.btnToggle);
		assertEquals("当前活动", text(events, R.id.btnToggle));
		waitFor(() -> rows(list) == 5);
		// A pull while page 2 is coming: page 1 alone shows.
		loadMore(list);
		pull(list, 300);
		// settle leaves time for both replies; still five rows, so page 2 was not added on top of
		// the refresh.
		settle();
		assertEquals(5, rows(list));
		loadMore(list);
		waitFor(() -> rows(list) == 6);
		// A pull and an immediate tap while the refresh is pending; the list comes back to five
		// rows.
		pull(list, 300);
		tap(list);
		waitFor(() -> rows(list) == 5);
		// Position 1 is the first data row; its id is E3, the event the sign-up test finds without
		// a sign-up button.
		list.performItemClick(null, 1, 1);
		assertEquals("E3", next(events, ActiveDetailActivity.class).getIntent().getStringExtra("id"));
		click(events, R.id.btnApply);
		next(events, ApplyActiveActivity.class);
	}

	@Test
	public void signUpForAnEventButNotForOneThatIsOver() {
		login("13400000006", "pw");
		ActiveDetailActivity event = event("E1");
		waitFor(() -> "创业沙龙".equals(text(event, R.id.title)));
		assertEquals("活动地点：一号楼报告厅", text(event, R.id.location));
		assertEquals("<p>创业沙龙活动详情。</p>",
				shadowOf((WebView) event.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
		click(event, R.id.btnSignUp);
		Dialog join = dialogWith(R.id.btnConfirm);
		// Decrease from the opening count leaves 1, and increase gives 2.
		join.findViewById(R.id.btnDecrease).performClick();
		assertEquals("1", text(join, R.id.count));
		join.findViewById(R.id.btnIncrease).performClick();
		assertEquals("2", text(join, R.id.count));
		join.findViewById(R.id.btnConfirm).performClick();
		Dialog done = dialogWith(R.id.message_view);
		assertEquals("申请活动提交成功", text(done, R.id.message_view));
		done.findViewById(R.id.confirm_button).performClick();
		assertTrue(event.isFinishing());

		ActiveDetailActivity over = event("E3");
		waitFor(() -> "产品路演".equals(text(over, R.id.title)));
		assertEquals(View.GONE, over.findViewById(R.id.btnSignUp).getVisibility());
	}

	@Test
	public void holdAnEventWithItsChecksAndPickers() {
		login("13400000007", "pw");
		ApplyActiveActivity apply = start(ApplyActiveActivity.class);
		// Each press of submit before the form is complete answers with the toast for the next
		// empty field: name, date, time, target count, address.
		click(apply, R.id.sub);
		toast("活动名称不能为空");
		type(apply, R.id.hdmc, "读书会");
		click(apply, R.id.sub);
		toast("活动日期不能为空");
		click(apply, R.id.hdrq);
		DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// Months are zero-based here, so month 0 is January and the field shows 2027-01-05.
		date.updateDate(2027, 0, 5);
		confirm(date);
		assertEquals("2027-01-05", text(apply, R.id.hdrq));
		click(apply, R.id.sub);
		toast("活动时间不能为空");
		click(apply, R.id.hdsj);
		TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
		// Hour 14 and minute 5, shown zero-padded as 14:05.
		time.updateTime(14, 5);
		confirm(time);
		assertEquals("14:05", text(apply, R.id.hdsj));
		click(apply, R.id.sub);
		toast("目标人数不能为空");
		type(apply, R.id.mbrs, "20");
		click(apply, R.id.sub);
		toast("活动地址不能为空");
		type(apply, R.id.space, "二号楼");
		click(apply, R.id.sub);
		Dialog done = dialogWith(R.id.message_view);
		assertEquals("申请活动提交成功", text(done, R.id.message_view));
		done.findViewById(R.id.confirm_button).performClick();
		assertTrue(apply.isFinishing());
	}

	@Test
	public void noticesKeepTabsAndPagerInStepAndPageByTen() {
		login("13400000008", "pw");
		NoticeMessageActivity notices = start(NoticeMessageActivity.class);
		ViewPager pager = notices.findViewById(R.id.mainViewPager);
		XListView first = notices.findViewById(R.id.item_list1);
		waitFor(() -> rows(first) == 10);
		// A pull while page 2 is coming: page 1 alone shows, whichever reply comes first.
		loadMore(first);
		pull(first, 300);
		// Whichever of the two replies comes first, only the ten rows of page 1 may remain.
		settle();
		assertEquals(10, rows(first));
		loadMore(first);
		waitFor(() -> rows(first) == 12);
		// Ten rows a page, so page 2 adds two; position 12 with the header at 0 is the twelfth and
		// last data row.
		first.performItemClick(null, 12, 12);
		assertEquals("<p>通知公告第12条的内容。</p>",
				next(notices, NoticeDetailActivity.class).getIntent().getStringExtra("content"));

		// The third tab moves the pager to page 2, and moving the pager to page 1 checks the
		// second tab, so tabs and pager follow each other both ways.
		click(notices, R.id.thirdTabButton);
		assertEquals(2, pager.getCurrentItem());
		pager.setCurrentItem(1);
		assertTrue(((RadioButton) notices.findViewById(R.id.secondTabButton)).isChecked());
		XListView events = notices.findViewById(R.id.item_list);
		waitFor(() -> events != null && rows(events) == 2);
	}

	@Test
	public void faqRowsOpenTheirDetail() {
		// Runs logged out; three questions load.
		CommonQuestionActivity faq = start(CommonQuestionActivity.class);
		XListView list = faq.findViewById(R.id.lv_question);
		waitFor(() -> rows(list) == 3);
		// No listener ends a refresh here, so a pull starts none.
		pull(list, 300);
		assertEquals("下拉刷新", text(list, R.id.xlistview_header_hint_textview));
		// Position 2 is the second data row.
		list.performItemClick(null, 2, 2);
		CommonQuestionDetailActivity detail = next(faq, CommonQuestionDetailActivity.class);
		assertEquals("问： 如何开具发票？", text(detail, R.id.tv_question));
		assertEquals("答： 在订单详情中勾选开具发票并填写发票抬头。", text(detail, R.id.tv_answer));
	}

	/**
	 * The project's id travels in the id extra, the same key the list screen puts on the intent it
	 * opens.
	 */
	private static PurchaseCrowfundActivity project(String id) {
		return start(new Intent(RuntimeEnvironment.getApplication(), PurchaseCrowfundActivity.class)
				.putExtra("id", id));
	}

	/**
	 * The event's id travels in the id extra, as on the intent the events list opens.
	 */
	private static ActiveDetailActivity event(String id) {
		return start(new Intent(RuntimeEnvironment.getApplication(), ActiveDetailActivity.class)
				.putExtra("id", id));
	}

	/** Data rows: the header and the footer are rows too. */
	private static int rows(XListView list) {
		// A missing adapter counts as no rows, so a wait can start before the list has been given
		// one.
		return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - 2;
	}

	private static String title(XListView list, int row) {
		// getView builds a fresh row for the adapter position, one past the data row because of
		// the header.
		return text(list.getAdapter().getView(row + 1, null, list), R.id.crowdfunding_info_item_title);
	}

	/** Taps a filter tab and a choice in its popup. */
	private static void choose(OnlineCrowdfundActivity funds, int tab, int choice) {
		click(funds, tab);
		ListView choices = latestPopup().getContentView().findViewById(R.id.chooseList);
		// The popup's list may be shown before its choices arrive, so the pick waits until an
		// adapter has been set.
		waitFor(() -> choices.getAdapter() != null);
		choices.performItemClick(null, choice, choice);
	}
}
