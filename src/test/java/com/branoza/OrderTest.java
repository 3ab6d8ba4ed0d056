/*
 * Drives each paid-service form through its required-field toasts and price changes until it opens
 * the order detail screen, then checks the agreement number and amount that screen was given. The
 * consultingOrder helper places a 300.0 law consultation that later tests follow into the order
 * list, the detail screen's invoice and agreement checks, and payment. Each test first logs in
 * with its own phone number, so the order list test counts only the six orders its own login
 * placed. The refused-order test depends on that ownership: it places an order under one login and
 * opens it under another. The last test builds OrderAdapter directly, with no screen and no login.
 */
package com.branoza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.branoza.activity.AgencyAccountActivity;
import com.branoza.activity.BusinessChangeActivity;
import com.branoza.activity.BusinessRegisteActivity;
import com.branoza.activity.HtmlActivity;
import com.branoza.activity.MyOrderActivity;
import com.branoza.activity.OrderDetailActivity;
import com.branoza.activity.PayActivity;
import com.branoza.activity.VentureConsultingActivity;
import com.branoza.activity.VentureHatchActivity;
import com.branoza.activity.VentureHatchApplyActivity;
import com.branoza.adapter.OrderAdapter;
import com.branoza.entity.response.OrderBean;
import com.branoza.view.XListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

public class OrderTest extends AppTest {

	@Test
	public void bookkeepingAmountFollowsTheChoicesAndTheOrderOpens() {
		login("13500000001", "pw");
		AgencyAccountActivity agency = start(AgencyAccountActivity.class);
		// The test waits until the starting amount of 2000.0 shows before changing any choice.
		waitFor(() -> "金额：2000.0元".equals(text(agency, R.id.price)));
		click(agency, R.id.tax_type_b);
		// Choosing tax type b lowers the amount by 100, from 2000.0 to 1900.0.
		assertEquals("金额：1900.0元", text(agency, R.id.price));
		click(agency, R.id.btnSubmit);
		// Submitting with no company type chosen gives this toast.
		toast("公司类型不能为空");
		click(agency, R.id.company_type_b);
		click(agency, R.id.duration_b);
		// With company type b and duration b also chosen the amount is 3000.0, so these two
		// choices add 1100 to the 1900.0 shown before.
		assertEquals("金额：3000.0元", text(agency, R.id.price));
		click(agency, R.id.btnSubmit);
		OrderDetailActivity order = awaitNext(agency, OrderDetailActivity.class);
		// Bookkeeping passes agreement 3; the other forms pass 4, 5 and 6. The default of 0 given
		// here makes a missing extra fail the check.
		assertEquals(3, order.getIntent().getIntExtra("agreement", 0));
		// The detail screen shows the bare amount, without the 金额 prefix and 元 suffix the form
		// shows.
		assertEquals("3000.0", text(order, R.id.TV_payment_amount));
		// The summary holds one chosen value per line, in this fixed order.
		assertEquals("小规模纳税人\n普通公司\n一年\n新公司\n上海其他区", text(order, R.id.boluyJson_bian));
	}

	@Test
	public void companyRegistrationWithItsRulesAndAmount() {
		login("13500000002", "pw");
		BusinessRegisteActivity register = start(BusinessRegisteActivity.class);
		// Registration starts at 800.0 before any choice.
		waitFor(() -> "金额：800.0元".equals(text(register, R.id.business_registe_amount)));
		click(register, R.id.other_address_radio);
		click(register, R.id.bank_agent_radio);
		// The other-address and bank-agent choices together add 1300, taking 800.0 to 2100.0.
		assertEquals("金额：2100.0元", text(register, R.id.business_registe_amount));
		click(register, R.id.agency_account_rules_link);
		// The rules link opens a popup, and its confirm button must close that same popup.
		assertTrue(latestPopup().isShowing());
		latestPopup().getContentView().findViewById(R.id.agreement_confirm_button).performClick();
		assertTrue(!latestPopup().isShowing());
		click(register, R.id.submit_button);
		OrderDetailActivity order = awaitNext(register, OrderDetailActivity.class);
		// Registration passes agreement 4.
		assertEquals(4, order.getIntent().getIntExtra("agreement", 0));
		assertEquals("2100.0", text(order, R.id.TV_payment_amount));
		// 取消 leaves the form.
		BusinessRegisteActivity again = start(BusinessRegisteActivity.class);
		click(again, R.id.registe_confirm_button);
		assertTrue(again.isFinishing());
	}

	@Test
	public void companyChangeNeedsAnAreaAndPricesTheType() {
		login("13500000003", "pw");
		BusinessChangeActivity change = start(BusinessChangeActivity.class);
		waitFor(() -> "金额：800.0元".equals(text(change, R.id.business_change_amount)));
		// Submitting before an area is picked gives the area toast.
		click(change, R.id.submit_button);
		toast("请选择区域");
		click(change, R.id.area_button08);
		ListView areas = latestPopup().getContentView().findViewById(R.id.spinner_listview);
		// Clicking position 0 of the popup's list picks its first area, whose name then shows on
		// the area button.
		areas.performItemClick(null, 0, 0);
		assertEquals("上海浦东", text(change, R.id.area_button08));
		click(change, R.id.legal_button);
		// The legal-person choice lowers the amount by 100, from 800.0 to 700.0.
		assertEquals("金额：700.0元", text(change, R.id.business_change_amount));
		click(change, R.id.submit_button);
		OrderDetailActivity order = awaitNext(change, OrderDetailActivity.class);
		// Company change passes agreement 5.
		assertEquals(5, order.getIntent().getIntExtra("agreement", 0));
		assertEquals("700.0", text(order, R.id.TV_payment_amount));
	}

	@Test
	public void consultingTogglesServicesIntoTheAmount() {
		login("13500000004", "pw");
		VentureConsultingActivity consulting = start(VentureConsultingActivity.class);
		waitFor(() -> "金额：100.0元".equals(text(consulting, R.id.service_total_fee)));
		click(consulting, R.id.venture_consulting_apply_finish);
		// With no service ticked the consulting range is empty and submitting is refused.
		toast("咨询范围不能为空");
		click(consulting, R.id.agency_service_type_law);
		click(consulting, R.id.agency_service_type_tax);
		// Law and tax together raise 100.0 to 450.0; unticking tax below leaves 300.0, so law adds
		// 200 and tax 150.
		assertEquals("金额：450.0元", text(consulting, R.id.service_total_fee));
		click(consulting, R.id.agency_service_type_tax);
		assertEquals("金额：300.0元", text(consulting, R.id.service_total_fee));
		click(consulting, R.id.venture_consulting_apply_finish);
		OrderDetailActivity order = awaitNext(consulting, OrderDetailActivity.class);
		// Consulting passes agreement 6.
		assertEquals(6, order.getIntent().getIntExtra("agreement", 0));
		assertEquals("300.0", text(order, R.id.TV_payment_amount));
	}

	@Test
	public void incubationApplicationChecksItsFieldsAndClosesBothScreens() {
		login("13500000005", "pw");
		VentureHatchActivity intro = start(VentureHatchActivity.class);
		click(intro, R.id.product_info_pay_button);
		// The intro screen opens the form for a result, so the form is started from that intent
		// and its result is handed back further down.
		ShadowActivity.IntentForResult open = shadowOf(intro).getNextStartedActivityForResult();
		VentureHatchApplyActivity apply = start(open.intent);
		String[][] fields = {{"项目名称", "孵化项目"}, {"行业", "互联网"}, {"注册地址", "一号楼"},
				{"经济性质", "民营"}, {"项目负责人名称", "赵六"}, {"负责人电话", "13500000005"}};
		int[] ids = {R.id.project_name_input, R.id.industry_input, R.id.register_address_input,
				R.id.economic_nature_input, R.id.responsible_person_input, R.id.responsible_phone_input};
		// Each pass submits with one more field filled. The toast names the first empty field, so
		// the form must check its six fields in this order.
		for (int i = 0; i < ids.length; i++) {
			click(apply, R.id.apply);
			toast(fields[i][0] + "不能为空");
			type(apply, ids[i], fields[i][1]);
		}
		click(apply, R.id.apply);
		// Once all six are filled, the form shows a confirmation dialog instead of a toast.
		Dialog done = dialogWith(R.id.message_view);
		assertEquals("您的申请已经提交，请保持手机畅通，谢谢！", text(done, R.id.message_view));
		done.findViewById(R.id.confirm_button).performClick();
		assertTrue(apply.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(apply).getResultCode());
		// Handing the form's RESULT_OK back to the intro screen finishes it too, so both screens
		// close together.
		shadowOf(intro).receiveResult(open.intent, Activity.RESULT_OK, new Intent());
		assertTrue(intro.isFinishing());
	}

	@Test
	public void myOrdersPageByFiveRefreshAndOpenAnOrder() {
		login("13500000006", "pw");
		// Six orders make a full first page of five and a second page of one.
		for (int i = 0; i < 6; i++) {
			consultingOrder();
		}
		MyOrderActivity mine = start(MyOrderActivity.class);
		XListView list = mine.findViewById(R.id.myOrderListView);
		// Rows count the header and the footer too.
		waitFor(() -> list.getAdapter().getCount() == 5 + 2);
		// A pull while page 2 is coming: page 1 alone shows.
		loadMore(list);
		pull(list, 300);
		settle();
		// The refresh wins over the load-more still under way, so only page one's five rows
		// remain.
		assertEquals(5 + 2, list.getAdapter().getCount());
		loadMore(list);
		// Page two holds only the sixth order, giving six rows plus header and footer.
		waitFor(() -> list.getAdapter().getCount() == 6 + 2);
		// A short page turns load-more off.
		assertEquals(View.GONE, list.findViewById(R.id.xlistview_footer_content).getVisibility());

		// A pull and a tap before the reply.
		pull(list, 300);
		tap(list);
		// After the tap the refresh still ends on page one's five rows.
		waitFor(() -> list.getAdapter().getCount() == 5 + 2);

		// Position 1 is the first order row, because position 0 is the header.
		list.performItemClick(null, 1, 1);
		OrderDetailActivity order = awaitNext(mine, OrderDetailActivity.class);
		// Opening from the list sets isFromOrderList on the detail screen.
		assertTrue(order.getIntent().getBooleanExtra("isFromOrderList", false));
		assertEquals(6, order.getIntent().getIntExtra("agreement", 0));
		// Once trimmed, the summary of a one-item consulting order is just that item's name.
		assertEquals("创业法律", text(order, R.id.boluyJson_bian).trim());
	}

	@Test
	public void orderDetailShowsTheAgreementChecksAndConfirmsIntoPayment() {
		login("13500000007", "pw");
		OrderDetailActivity order = consultingOrder();
		// The agreement text arrives after the screen opens, so the link is clicked until the
		// started intent carries content. Each try consumes the intent it started.
		waitFor(() -> {
			click(order, R.id.TV_agreement_agreement);
			return shadowOf(order).getNextStartedActivity().getStringExtra("content") != null;
		});
		// A fresh click starts the intent that next() reads, and this time it carries the loaded
		// agreement.
		click(order, R.id.TV_agreement_agreement);
		HtmlActivity agreement = next(order, HtmlActivity.class);
		assertTrue(text(agreement, R.id.tv_content).contains("北辰空间“创业咨询”服务协议"));

		// Ticking the invoice box shows the invoice-title field.
		click(order, R.id.CK_isnot_bill);
		assertEquals(View.VISIBLE, order.findViewById(R.id.ET_send_ticket_single).getVisibility());
		click(order, R.id.BN_payment_immediately);
		// The invoice title is checked before the agreement box: this toast comes first even
		// though the agreement is not ticked yet.
		toast("请输入发票抬头");
		type(order, R.id.ET_send_ticket_single, "某某公司");
		click(order, R.id.BN_payment_immediately);
		toast("请同意服务协议");
		click(order, R.id.CK_agreement_agree);
		assertTrue(((CheckBox) order.findViewById(R.id.CK_agreement_agree)).isChecked());
		click(order, R.id.BN_payment_immediately);
		PayActivity pay = awaitNext(order, PayActivity.class);
		// The payment screen shows the number the detail screen was started with, and the 300.0 of
		// a law consultation.
		assertEquals(order.getIntent().getStringExtra("orderNumber"), text(pay, R.id.TV_booking_num));
		assertEquals("300.0", text(pay, R.id.TV_pay_amount));
	}

	@Test
	public void anotherSessionsOrderIsRefused() {
		login("13500000008", "pw");
		// The order belongs to this first login. The second login below makes a different user's
		// session send the request.
		String number = consultingOrder().getIntent().getStringExtra("orderNumber");
		login("13500000009", "pw");
		// The detail screen is started by hand with the first user's order number, since the
		// second user has no orders of their own to open.
		OrderDetailActivity order = start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
				OrderDetailActivity.class).putExtra("orderNumber", number).putExtra("agreement", 7)
				.putExtra("pay", 1));
		click(order, R.id.CK_agreement_agree);
		click(order, R.id.BN_payment_immediately);
		// Confirming gives the order-not-found toast, because the order does not belong to the
		// current session's user.
		toast("订单不存在");
	}

	@Test
	public void payingIsRefusedByTheStandInUnlessATestSaysPaid() {
		login("13500000010", "pw");
		String number = consultingOrder().getIntent().getStringExtra("orderNumber");
		PayActivity pay = start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
				PayActivity.class).putExtra("orderNumber", number).putExtra("money", 300f));
		// Before this test sets an answer, the payment fails with this toast.
		click(pay, R.id.BN_make_payment);
		toast("支付失败");

		Dialog paid;
		// answerForTest is set on the PayTask class, so it holds for every later payment until
		// changed. In the Alipay result format, 9000 means success and 6001 a cancel by the user.
		PayTask.answerForTest("resultStatus={9000};memo={};result={}");
		try {
			click(pay, R.id.BN_make_payment);
			paid = dialogWith(R.id.message_view);
		} finally {
			// The finally puts the cancel answer back even if the click or the dialog lookup
			// throws, so later payments are refused again.
			PayTask.answerForTest("resultStatus={6001};memo={用户取消};result={}");
		}
		assertEquals("你的订单支付成功", text(paid, R.id.message_view));
		// Confirming opens the contract, whose text names the order number.
		paid.findViewById(R.id.confirm_button).performClick();
		HtmlActivity contract = next(pay, HtmlActivity.class);
		assertTrue(text(contract, R.id.tv_content).contains("订单号：" + number));
		// The dialog's cancel button instead finishes the payment screen.
		paid.findViewById(R.id.cancel_button).performClick();
		assertTrue(pay.isFinishing());
	}

	@Test
	public void aRecycledOrderRowShowsOnlyItsOwnStatus() {
		OrderBean paid = new OrderBean();
		paid.setOStatus(1);
		OrderBean other = new OrderBean();
		other.setOStatus(2);
		OrderAdapter adapter = new OrderAdapter(RuntimeEnvironment.getApplication(),
				Arrays.asList(paid, other), null);
		View row = adapter.getView(0, null, null);
		assertEquals("已支付", text(row, R.id.order_item_status));
		// The first row is passed back as convertView for the second order. A status with no label
		// must clear the text, not keep the 已支付 left from the first row.
		assertEquals("", text(adapter.getView(1, row, null), R.id.order_item_status));
	}

	/** A consulting order for 创业法律, placed through its screen; its detail screen. */
	private static OrderDetailActivity consultingOrder() {
		VentureConsultingActivity consulting = start(VentureConsultingActivity.class);
		// The test waits for the 100.0 base amount before ticking law, so the order is placed at
		// 300.0.
		waitFor(() -> "金额：100.0元".equals(text(consulting, R.id.service_total_fee)));
		click(consulting, R.id.agency_service_type_law);
		click(consulting, R.id.venture_consulting_apply_finish);
		return awaitNext(consulting, OrderDetailActivity.class);
	}
}
