/*
 * Shows one order's summary before payment and lets the user confirm it. initView reads the launch
 * extras and sets up the views, then shows or hides the payment notice. It then fills the screen
 * from the "data" list when isFromOrderList is set, or otherwise from "data_book"/"data" and
 * separate extras. Last, it picks the agreement title and requests the agreement text. Server
 * replies come back through endNetWork, which caches contract or agreement text or opens
 * PayActivity with the order number and the computed amount. The click handler checks the invoice
 * title and the agreement checkbox before it sends the confirm request.
 */
package com.branoza.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branoza.R;
import com.branoza.api.ApiCall;
import com.branoza.api.RequestFactory;
import com.branoza.application.BaseActivity;
import com.branoza.application.YzzcApplication;
import com.branoza.entity.response.OrderBean;
import com.branoza.entity.response.OrderInfoBean;
import com.branoza.entity.response.OrderJson;
import com.branoza.entity.response.OrderJsonBook;
import com.branoza.util.ActivityRegistry;
import com.branoza.util.PrefsUtil;
import com.branoza.util.ToastUtils;
import com.branoza.view.LoadingDialog;

import java.util.List;

public class OrderDetailActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Key under which this activity is stored in ActivityRegistry.
	 */
	private String tag = "OrderDetailActivity";

	private TextView userNameText;
	private TextView mobileText;
	private TextView typeText;
	private TextView contractView;
	private TextView personInfoText;
	private TextView quantityText;
	private TextView dateText;
	private TextView objectText;
	private TextView itemsText;
	private TextView periodText;
	private TextView totalText;
	private TextView totalPriceText;
	private TextView payPriceText;
	private TextView messageText;
	private Button confirmButton;
	private RelativeLayout invoiceLayout;
	private CheckBox invoiceCheckBox;
	private CheckBox agreeCheckBox;
	private LinearLayout messageLayout;
	private TextView agreementText;
	private LoadingDialog loadingDialog;
	
	private TextView quantityLabel;
	private TextView dateLabel;
	private TextView objectLabel;
	private TextView itemsLabel;
	private TextView periodLabel;

	private Context context;
	private boolean fromOrderList;
	private String orderNumber;
	/**
	 * Amount shown in three fields and passed to PayActivity. It starts at 0. Types 1 and 2 add to
	 * it, while the other branches overwrite it.
	 */
	private float money;

	private String agreementTitle;
	private String agreementContent;
	private String contractContent;
	private String invoiceTitle;
	/**
	 * Read from the "agreement" extra, default 0. It chooses both the agreement title (1 to 7) and
	 * which label/value rows are visible.
	 */
	private int agreementType;
	/**
	 * Read from the "pay" extra. showPayMessage only acts on 0, 1 and 2.
	 */
	private int payType;
	private String typeName;
	EditText invoiceTitleEdit;

	/**
	 * Only the exact string "1" makes an invoice title mandatory when the user confirms. Any other
	 * value sends no title.
	 */
	String invoiceFlag = "0";

	@Override
	public void endNetWork(ApiCall call) {
		// Only codes 35, 36 and 19 are handled; replies with any other code are ignored.
		switch (call.code) {
		case 35:
			// The contract text is cached so later taps on the contract link open it directly
			// without another request (see onClick).
			contractContent = (String) call.callback;
			Intent i = new Intent(this, HtmlActivity.class);
			i.putExtra("mtitle", "合同");
			i.putExtra("content", contractContent);
			startActivity(i);
			break;
		case 36:
			// Until this reply is stored, tapping the agreement link passes a null content extra.
			agreementContent = (String) call.callback;
			break;
		case 19:
			Intent mIntent = new Intent(this, PayActivity.class);
			mIntent.putExtra("orderNumber", orderNumber);
			mIntent.putExtra("money", money);
			startActivity(mIntent);
			// Finishing removes this screen, so going back from PayActivity does not return to the
			// confirmation step.
			finish();
			break;
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_orderdetail;
	}

	@Override
	public void initView() {
		ActivityRegistry.getInstance().putActivity(tag, this);
		// Stored because the PrefsUtil and LoadingDialog calls below need a Context.
		context = this;
		titleView.setText("订单详情");
		loadingDialog = new LoadingDialog(context);
		agreementType = getIntent().getIntExtra("agreement", 0);
		payType = getIntent().getIntExtra("pay", 0);
		fromOrderList = getIntent().getBooleanExtra("isFromOrderList", false);
		orderNumber = getIntent().getStringExtra("orderNumber");
		// setupViews must run first, because showPayMessage and both bind methods write to the
		// views it looks up.
		setupViews();
		showPayMessage();
		if (fromOrderList) {
			bindOrderInfo(agreementType);
		} else {
			// This path reads different extras from bindOrderInfo, so the two cannot be swapped.
			bindOrderJson(agreementType);
		}
		// Runs after binding and uses the orderNumber read above for its request.
		showAgreement(agreementType);

	}

	private void setupViews() {
		contractView = (TextView) findViewById(R.id.textView_handle_agreement);
		contractView.setOnClickListener(this);
		quantityLabel = (TextView) findViewById(R.id.stationQuantity);
		dateLabel = (TextView) findViewById(R.id.BookDate);
		objectLabel = (TextView) findViewById(R.id.objLabel);
		itemsLabel = (TextView) findViewById(R.id.boluyJson);
		periodLabel = (TextView) findViewById(R.id.bookTime);
		
		quantityText = (TextView) findViewById(R.id.TV_year_number);
		dateText = (TextView) findViewById(R.id.TV_secular_quantity);
		objectText = (TextView) findViewById(R.id.roomName);
		itemsText = (TextView) findViewById(R.id.boluyJson_bian);
		userNameText = (TextView) findViewById(R.id.TV_account_numbe);
		mobileText = (TextView) findViewById(R.id.TV_contact);
		typeText = (TextView) findViewById(R.id.TV_business_listname);
		periodText = (TextView) findViewById(R.id.time);
		totalText = (TextView) findViewById(R.id.TV_payment_amount);
		totalPriceText = (TextView) findViewById(R.id.TV_order_listaccount);
		payPriceText = (TextView) findViewById(R.id.TV_the_cost);
		messageLayout = (LinearLayout) findViewById(R.id.message);
		messageText = (TextView) findViewById(R.id.inquiryTips);
		invoiceLayout = (RelativeLayout) findViewById(R.id.seatCommon);
		invoiceCheckBox = (CheckBox) findViewById(R.id.CK_isnot_bill);
		// Listener for the invoice checkbox, built with this activity.
		invoiceCheckBox.setOnCheckedChangeListener(new OrderDetailCheckedListener(this));
		invoiceTitleEdit = (EditText) findViewById(R.id.ET_send_ticket_single);
		agreeCheckBox = (CheckBox) findViewById(R.id.CK_agreement_agree);
		agreementText = (TextView) findViewById(R.id.TV_agreement_agreement);
		personInfoText = (TextView) findViewById(R.id.stationContent);
		confirmButton = (Button) findViewById(R.id.BN_payment_immediately);
		agreementText.setOnClickListener(this);
		personInfoText.setOnClickListener(this);
		confirmButton.setOnClickListener(this);

	}

	/**
	 * Sets the title passed to HtmlActivity and the link text. Types outside 1 to 7 leave the
	 * title null and the text as in the layout, but the agreement request is still sent.
	 */
	private void showAgreement(int type) {
		switch (type) {
		case 1:
			agreementTitle = "在线订位服务协议";
			agreementText.setText("《北辰空间“在线订位”服务协议》");
			break;
		case 2:
			agreementTitle = "预定会议室服务协议";
			agreementText.setText("《北辰空间“预定会议室”服务协议》");
			break;
		case 3:
			agreementTitle = "代理记账服务协议";
			agreementText.setText("《北辰空间“代理记账”服务协议》");
			break;
		case 4:
			agreementTitle = "工商注册服务协议";
			agreementText.setText("《北辰空间“工商注册”服务协议》");
			break;
		case 5:
			agreementTitle = "工商变更服务协议";
			agreementText.setText("《北辰空间“工商变更”服务协议》");
			break;
		case 6:
			agreementTitle = "创业咨询服务协议";
			agreementText.setText("《北辰空间“创业咨询”服务协议》");
			break;
		case 7:
			agreementTitle = "在线众筹服务协议";
			agreementText.setText("《北辰空间“在线众筹”服务协议》");
			break;
		}
		startNetWork(RequestFactory.getAgreement(YzzcApplication.token, orderNumber));
	}

	/* 显示支付信息 设置显示 */
	private void showPayMessage() {
		// Any payType other than 0, 1 or 2 leaves both views as the layout defines them.
		switch (payType) {
		case 0:
			messageLayout.setVisibility(View.GONE);
			messageText.setVisibility(View.GONE);
			break;
		case 1:
			messageLayout.setVisibility(View.VISIBLE);
			messageText.setVisibility(View.GONE);
			break;
		case 2:
			messageLayout.setVisibility(View.GONE);
			messageText.setVisibility(View.VISIBLE);
			String message = getIntent().getStringExtra("message");
			// An empty or missing "message" extra keeps the layout's default text.
			if (!TextUtils.isEmpty(message)) {
				messageText.setText(message);
			}
			break;
		}
	}

	/**
	 * Each branch shows or hides five label/value pairs for its order type and fills them from
	 * intent extras. The shared tail then writes the type name, the three amount fields, and the
	 * user's name and mobile number from preferences.
	 */
	private void bindOrderInfo(int agreementType) {

		if (1 == agreementType) {
			quantityLabel.setVisibility(View.VISIBLE);
			dateLabel.setVisibility(View.GONE);
			objectLabel.setVisibility(View.GONE);
			itemsLabel.setVisibility(View.GONE);
			periodLabel.setVisibility(View.VISIBLE);
			
			quantityText.setVisibility(View.VISIBLE);
			dateText.setVisibility(View.GONE);
			objectText.setVisibility(View.GONE);
			itemsText.setVisibility(View.GONE);
			periodText.setVisibility(View.VISIBLE);
			// The unchecked cast assumes the extra is a non-empty list of OrderInfoBean. The first
			// entry supplies the type, dates, status and unit price.
			List<OrderInfoBean> list = (List<OrderInfoBean>) getIntent().getSerializableExtra("data");

			typeName = list.get(0).getTypeName();

			// Keeps the first 16 characters, for example trimming "yyyy-MM-dd HH:mm:ss" to
			// "yyyy-MM-dd HH:mm". A shorter string throws StringIndexOutOfBoundsException.
			String start = list.get(0).getStartDate().substring(0, 16);
			String end = list.get(0).getEndDate().substring(0, 16);
			quantityText.setText(String.valueOf(list.size()));

			periodText.setText(start + "至\n" + end);
			// Unit price times entry count, added to money, which starts at 0. For example, a
			// total of 50.0 with 3 entries gives 150.0.
			money += list.get(0).getTotal() * list.size();
			// The contract link appears only when the first entry's status is 1.
			if (1 == list.get(0).getOStatus()) {
				contractView.setVisibility(View.VISIBLE);
			} else {
				contractView.setVisibility(View.GONE);
			}
		} else if (2 == agreementType) {
			quantityLabel.setVisibility(View.GONE);
			dateLabel.setVisibility(View.GONE);
			objectLabel.setVisibility(View.VISIBLE);
			itemsLabel.setVisibility(View.GONE);
			periodLabel.setVisibility(View.VISIBLE);
			
			quantityText.setVisibility(View.GONE);
			dateText.setVisibility(View.GONE);
			objectText.setVisibility(View.VISIBLE);
			itemsText.setVisibility(View.GONE);
			periodText.setVisibility(View.VISIBLE);
			
			List<OrderInfoBean> list = (List<OrderInfoBean>) getIntent().getSerializableExtra("data");
			typeName = list.get(0).getTypeName();
			String start = list.get(0).getStartDate().substring(0, 16);
			String end = list.get(0).getEndDate().substring(0, 16);
			objectText.setText(list.get(0).getObjName());
			periodText.setText(start + "至\n" + end);
			money += list.get(0).getTotal() * list.size();
			if (1 == list.get(0).getOStatus()) {
				contractView.setVisibility(View.VISIBLE);
			} else {
				contractView.setVisibility(View.GONE);
			}
		} else if (3 == agreementType || 4 == agreementType || 5 == agreementType
				|| 6 == agreementType) {
			quantityLabel.setVisibility(View.GONE);
			dateLabel.setVisibility(View.GONE);
			objectLabel.setVisibility(View.GONE);
			itemsLabel.setVisibility(View.VISIBLE);
			periodLabel.setVisibility(View.GONE);
			
			quantityText.setVisibility(View.GONE);
			dateText.setVisibility(View.GONE);
			objectText.setVisibility(View.GONE);
			itemsText.setVisibility(View.VISIBLE);
			periodText.setVisibility(View.GONE);
			
			List<OrderInfoBean> list = (List<OrderInfoBean>) getIntent().getSerializableExtra("data");
			if (list != null) {
				// Plain assignment here, unlike the += in types 1 and 2.
				money = list.get(0).getTotal() * list.size();
				// In these types the object name, not the type name, is shown as the order type.
				typeName = list.get(0).getObjName();
			}
			List<OrderJson> mOrderJsonlist = list.get(0).getMOrderJson();
			if (mOrderJsonlist != null && mOrderJsonlist.size() > 0) {
				StringBuffer buf = new StringBuffer();
				for (int j = 0; j < mOrderJsonlist.size(); j++) {
					// Joins the item names with newlines. The last name gets no newline only when
					// there are two or more items, so [A, B] gives "A\nB" and [A] gives "A\n".
					if (mOrderJsonlist.size() >= 2 && j == mOrderJsonlist.size() - 1) {
						buf.append(mOrderJsonlist.get(j).getSName());
					} else {
						buf.append(mOrderJsonlist.get(j).getSName()).append("\n");
					}
				}
				itemsText.setText(buf.toString());
			}
			if (1 == list.get(0).getOStatus()) {
				contractView.setVisibility(View.VISIBLE);
			} else {
				contractView.setVisibility(View.GONE);
			}
		} else {
			// Types 0 and 7 and any unmatched value fall here. The values come from the separate
			// "money", "buyNum" and "date" extras, and the contract link stays hidden.
			contractView.setVisibility(View.GONE);
			quantityLabel.setVisibility(View.VISIBLE);
			dateLabel.setVisibility(View.VISIBLE);
			objectLabel.setVisibility(View.GONE);
			itemsLabel.setVisibility(View.GONE);
			periodLabel.setVisibility(View.GONE);
			
			quantityText.setVisibility(View.VISIBLE);
			dateText.setVisibility(View.VISIBLE);
			objectText.setVisibility(View.GONE);
			itemsText.setVisibility(View.GONE);
			periodText.setVisibility(View.GONE);
			
			typeName = "在线众筹";
			money = getIntent().getFloatExtra("money", 0.00f);// 订单金额
			int buyNum = getIntent().getIntExtra("buyNum", 0);// 购买数量
			String mBookDate = getIntent().getStringExtra("date");// 订单日期

			quantityText.setText(String.valueOf(buyNum));
			dateText.setText(mBookDate);
		}
		typeText.setText(typeName);
		// String.valueOf(float) does no rounding or padding, so 150.0f shows as "¥ 150.0".
		payPriceText.setText("¥ " + String.valueOf(money));
		totalPriceText.setText("¥ " + String.valueOf(money));
		totalText.setText(String.valueOf(money));

		// Reads the AUSERNAME key, whereas bindOrderJson reads ATRUENAME. Empty values keep
		// whatever the layout shows.
		String name = PrefsUtil.getValue(context, "AUSERNAME");
		String mobile = PrefsUtil.getValue(context, "AMOBILEYZ");

		if (!TextUtils.isEmpty(name)) {
			userNameText.setText(name);
		}
		if (!TextUtils.isEmpty(mobile)) {
			mobileText.setText(mobile);
		}
	}

	/**
	 * Uses the same row rules as bindOrderInfo. Types 1 and 2 read "data_book" as OrderJsonBook,
	 * and types 3 to 6 read "data" as OrderBean. The order status is not checked here.
	 */
	private void bindOrderJson(int agreementType) {

		if (1 == agreementType) {
			quantityLabel.setVisibility(View.VISIBLE);
			dateLabel.setVisibility(View.GONE);
			objectLabel.setVisibility(View.GONE);
			itemsLabel.setVisibility(View.GONE);
			periodLabel.setVisibility(View.VISIBLE);
			
			quantityText.setVisibility(View.VISIBLE);
			dateText.setVisibility(View.GONE);
			objectText.setVisibility(View.GONE);
			itemsText.setVisibility(View.GONE);
			periodText.setVisibility(View.VISIBLE);
			List<OrderJsonBook> list = (List<OrderJsonBook>) getIntent().getSerializableExtra("data_book");
			typeName = list.get(0).getTypeName();
			String start = list.get(0).getStartDate().substring(0, 16);
			String end = list.get(0).getEndDate().substring(0, 16);
			quantityText.setText(String.valueOf(list.size()));

			periodText.setText(start + "至\n" + end);
			// Same arithmetic as bindOrderInfo: for example, 2 entries at 80.0 each add 160.0 to
			// money.
			money += list.get(0).getTotal() * list.size();
		} else if (2 == agreementType) {
			quantityLabel.setVisibility(View.GONE);
			dateLabel.setVisibility(View.GONE);
			objectLabel.setVisibility(View.VISIBLE);
			itemsLabel.setVisibility(View.GONE);
			periodLabel.setVisibility(View.VISIBLE);
			
			quantityText.setVisibility(View.GONE);
			dateText.setVisibility(View.GONE);
			objectText.setVisibility(View.VISIBLE);
			itemsText.setVisibility(View.GONE);
			periodText.setVisibility(View.VISIBLE);
			
			List<OrderJsonBook> list = (List<OrderJsonBook>) getIntent().getSerializableExtra("data_book");

			typeName = list.get(0).getTypeName();

			String start = list.get(0).getStartDate().substring(0, 16);
			String end = list.get(0).getEndDate().substring(0, 16);
			objectText.setText(list.get(0).getObjName());
			periodText.setText(start + "至\n" + end);
			money += list.get(0).getTotal() * list.size();

		} else if (3 == agreementType || 4 == agreementType || 5 == agreementType
				|| 6 == agreementType) {
			quantityLabel.setVisibility(View.GONE);
			dateLabel.setVisibility(View.GONE);
			objectLabel.setVisibility(View.GONE);
			itemsLabel.setVisibility(View.VISIBLE);
			periodLabel.setVisibility(View.GONE);
			
			quantityText.setVisibility(View.GONE);
			dateText.setVisibility(View.GONE);
			objectText.setVisibility(View.GONE);
			itemsText.setVisibility(View.VISIBLE);
			periodText.setVisibility(View.GONE);
			
			List<OrderBean> list = (List<OrderBean>) getIntent().getSerializableExtra("data");
			if (list != null) {
				money = list.get(0).getTotal() * list.size();
				typeName = list.get(0).getObjName();
			}

			List<OrderJson> mOrderJsonlist = list.get(0).getOrderJson();
			if (mOrderJsonlist != null && mOrderJsonlist.size() > 0) {
				StringBuffer buf = new StringBuffer();
				for (int j = 0; j < mOrderJsonlist.size(); j++) {
					// Same newline rule as bindOrderInfo: a single item keeps a trailing newline.
					if (mOrderJsonlist.size() >= 2 && j == mOrderJsonlist.size() - 1) {
						buf.append(mOrderJsonlist.get(j).getSName());
					} else {
						buf.append(mOrderJsonlist.get(j).getSName()).append("\n");
					}
				}
				itemsText.setText(buf.toString());
			}

		} else {
			quantityLabel.setVisibility(View.VISIBLE);
			dateLabel.setVisibility(View.VISIBLE);
			objectLabel.setVisibility(View.GONE);
			itemsLabel.setVisibility(View.GONE);
			periodLabel.setVisibility(View.GONE);
			
			quantityText.setVisibility(View.VISIBLE);
			dateText.setVisibility(View.VISIBLE);
			objectText.setVisibility(View.GONE);
			itemsText.setVisibility(View.GONE);
			periodText.setVisibility(View.GONE);
			typeName = "在线众筹";
			money = getIntent().getFloatExtra("money", 0.00f);// 订单金额
			int buyNum = getIntent().getIntExtra("buyNum", 0);// 购买数量
			String mBookDate = getIntent().getStringExtra("date");// 订单日期

			quantityText.setText(String.valueOf(buyNum));
			dateText.setText(mBookDate);
		}
		typeText.setText(typeName);
		payPriceText.setText("¥ " + String.valueOf(money));
		totalPriceText.setText("¥ " + String.valueOf(money));
		totalText.setText(String.valueOf(money));

		String username = PrefsUtil.getValue(context, "ATRUENAME");
		String mobileyz = PrefsUtil.getValue(context, "AMOBILEYZ");

		if (!TextUtils.isEmpty(username)) {
			userNameText.setText(username);
		}
		if (!TextUtils.isEmpty(mobileyz)) {
			mobileText.setText(mobileyz);
		}
		// Runs after every branch, so the contract link never shows on this path.
		contractView.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.BN_payment_immediately:
			// The title is read on every tap but only kept when invoiceFlag is "1". Otherwise null
			// is sent, so no invoice title goes with the confirmation.
			invoiceTitle = invoiceTitleEdit.getText().toString();
			if (invoiceFlag.equals("1")) {
				if (TextUtils.isEmpty(invoiceTitle)) {
					ToastUtils.showShortToast(context, "请输入发票抬头");
					return;
				}
			} else {
				invoiceTitle = null;
			}
			// Confirmation is sent only after the invoice check passes and the agreement box is
			// ticked.
			if (agreeCheckBox.isChecked()) {
				confirmOrder(invoiceTitle);
			} else {
				ToastUtils.showShortToast(this, "请同意服务协议");
			}
			break;
		case R.id.textView_handle_agreement:
			// The contract is fetched lazily. The first tap sends the request, and endNetWork both
			// stores the text and opens it.
			if (!TextUtils.isEmpty(contractContent)) {
				Intent i = new Intent(this, HtmlActivity.class);
				i.putExtra("mtitle", "合同");
				i.putExtra("content", contractContent);
				startActivity(i);
			} else {

				startNetWork(RequestFactory.getContract(YzzcApplication.token, orderNumber));
			}
			break;
		case R.id.TV_agreement_agreement:
			// Opens whatever agreementTitle and agreementContent hold at the time of the tap.
			Intent i = new Intent(context, HtmlActivity.class);
			i.putExtra("mtitle", agreementTitle);
			i.putExtra("content", agreementContent);
			startActivity(i);
			break;
		case R.id.stationContent:
			startActivity(new Intent(context, ChangePersonInfoActivity.class));
			break;
		}
	}

	private void confirmOrder(String invoiceTitle) {
		// The invoice title may be null when no invoice is wanted.
		startNetWork(RequestFactory.confirmOrder(YzzcApplication.token, orderNumber, invoiceTitle));
	}
}
