/*
 * Builds a bookkeeping-service order from four groups of radio choices and shows a running price
 * total. initView requests the price list for the service. The code 18 reply fills the price and
 * id fields from fixed positions in the first parent's child list, then checks default options.
 * Each check runs onCheckedChanged, which copies the chosen option's id and price into the
 * "selected" fields and recomputes the total. Submit checks that the needed ids are set and sends
 * the order. The code 0 reply opens the order detail screen and closes this one.
 */
package com.branoza.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.branoza.R;
import com.branoza.api.ApiCall;
import com.branoza.api.RequestFactory;
import com.branoza.application.BaseActivity;
import com.branoza.application.YzzcApplication;
import com.branoza.entity.response.ServicePriceFather;
import com.branoza.entity.response.ServicePriceSun;
import com.branoza.util.ActivityRegistry;
import com.branoza.util.ToastUtils;

import java.io.Serializable;
import java.util.List;

public class AgencyAccountActivity extends BaseActivity implements
		View.OnClickListener, RadioGroup.OnCheckedChangeListener {

	private RadioGroup taxTypeGroup;// 税务类型
	private RadioGroup companyGroup;// 公司类型
	private RadioGroup durationGroup;// 购买时长
	private RadioGroup stageGroup;// 公司阶段
	private EditText remarkInput;// 备注框
	private Button btnCancel;// 取消
	private Button btnSubmit;// 确定提交
	private TextView totalView;// 总金额
	private TextView companyTypeHint;

	/**
	 * Children of the first parent price entry. Their meaning depends only on their position in
	 * the list.
	 */
	private List<ServicePriceSun> priceList;
	private RadioButton companyOptionA;// 公司类型A
	private RadioButton companyOptionB;// 公司类型B
	private RadioButton generalTaxRadio;// 一般纳税人
	private RadioButton smallTaxRadio;// 小规模纳税人
	private RadioButton durationOptionA;// 购买时长A
	private RadioButton durationOptionB;// 购买时长B
	private RadioButton stageOptionA;// 公司阶段A
	private RadioButton stageOptionB;// 公司阶段B

	/**
	 * The parent's minimum price. It is always part of the total.
	 */
	private float basePrice;// 父级价钱
	/**
	 * Each "selected" price holds the price of the current choice in its group and is 0 until
	 * something is chosen. updateTotal adds them all to basePrice.
	 */
	private float taxPrice;// 所选税务类型价钱
	private float smallTaxPrice;// 小规模纳税人价钱
	private float generalTaxPrice;// 一般纳税人价钱

	private float companyPriceA;// 公司类型A价钱
	private float companyPrice;// 所选公司类型价钱

	private float companyPriceB;// 公司类型B价钱
	private float durationPrice;// 所选购买时长价钱
	private float durationPriceA;// 购买时长A价钱
	private float durationPriceB;// 购买时长B价钱

	private float stagePrice;// 所选公司阶段价钱
	private float stagePriceA;// 公司阶段A价钱
	private float stagePriceB;// 公司阶段B价钱

	private String taxTypeId;// 税务类型id
	private String companyTypeId;// 公司类型id
	private String durationId;// 购买时长id
	private String stageId;// 公司阶段id
	private String remark;// 备注

	private String generalTaxId;// 一般纳税人id
	private String smallTaxId;// 小规模纳税人id
	private String companyTypeAId;// 公司类型A的id
	private String companyTypeBId;// 公司类型B的id
	private String durationAId;// 购买时长A的id
	private String durationBId;// 购买时长B的id
	private String stageAId;// 公司阶段A的id
	private String stageBId;// 公司阶段B的id
	/**
	 * Chosen in endNetWork by comparing two children. It is sent with every order, and no radio
	 * button sets it.
	 */
	private String defaultServiceId;// 第7、8项中价格较低的服务id

	private String tag = "AgencyAccountActivity";

	@Override
	public int getLayoutId() {
		return R.layout.activity_agency_account;
	}

	@Override
	public void initView() {
		ActivityRegistry.getInstance().putActivity(tag, this);
		titleView.setText("代理记账");
		companyTypeHint = (TextView) findViewById(R.id.company_hint);

		taxTypeGroup = (RadioGroup) findViewById(R.id.tax_type);
		companyGroup = (RadioGroup) findViewById(R.id.company_type);
		durationGroup = (RadioGroup) findViewById(R.id.duration);
		stageGroup = (RadioGroup) findViewById(R.id.stage);
		companyOptionA = (RadioButton) findViewById(R.id.company_type_a);
		companyOptionB = (RadioButton) findViewById(R.id.company_type_b);
		generalTaxRadio = (RadioButton) findViewById(R.id.tax_type_a);
		smallTaxRadio = (RadioButton) findViewById(R.id.tax_type_b);
		durationOptionA = (RadioButton) findViewById(R.id.duration_a);
		durationOptionB = (RadioButton) findViewById(R.id.duration_b);
		stageOptionA = (RadioButton) findViewById(R.id.stage_a);
		stageOptionB = (RadioButton) findViewById(R.id.stage_b);
		remarkInput = (EditText) findViewById(R.id.remark);
		btnCancel = (Button) findViewById(R.id.btnCancel);
		btnSubmit = (Button) findViewById(R.id.btnSubmit);
		totalView = (TextView) findViewById(R.id.price);

		btnCancel.setOnClickListener(this);
		btnSubmit.setOnClickListener(this);
		taxTypeGroup.setOnCheckedChangeListener(this);
		companyGroup.setOnCheckedChangeListener(this);
		durationGroup.setOnCheckedChangeListener(this);
		stageGroup.setOnCheckedChangeListener(this);

		// The reply to this request arrives in endNetWork as code 18.
		startNetWork(RequestFactory.getServicePrices("代理记账"));
	}

	private void updateTotal() {
		// Worked example: base 100, general taxpayer 200, duration A 300 and stage A 50 sum to 650
		// as a float, shown as "金额：650.0元".
		totalView.setText("金额："
				+ String.valueOf(basePrice + taxPrice
						+ companyPrice + durationPrice + stagePrice) + "元");
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.tax_type_a:// 一般纳税人
			// A general taxpayer does not choose a company type. The company group is hidden and
			// the hint is shown instead.
			companyTypeHint.setVisibility(View.VISIBLE);
			companyGroup.setVisibility(View.GONE);
			taxTypeId = generalTaxId;
			taxPrice = generalTaxPrice;
			// Both company options are unchecked first, and then the id and price are set. The
			// final state is company type A's id at no charge, and an order with a general
			// taxpayer sends that id.
			companyOptionA.setChecked(false);
			companyOptionB.setChecked(false);
			companyTypeId = companyTypeAId;
			companyPrice = 0;
			updateTotal();
			break;
		// The company type and its price are kept from a choice still checked. With neither
		// option checked there is no company type until one is chosen.
		case R.id.tax_type_b:// 小规模纳税人
			companyTypeHint.setVisibility(View.GONE);
			companyGroup.setVisibility(View.VISIBLE);
			taxTypeId = smallTaxId;
			taxPrice = smallTaxPrice;
			if (!companyOptionA.isChecked() && !companyOptionB.isChecked()) {
				companyTypeId = null;
			}
			updateTotal();
			break;
		case R.id.company_type_a:// 公司类型A
			companyPrice = companyPriceA;
			companyTypeId = companyTypeAId;
			updateTotal();
			break;
		case R.id.company_type_b:// 公司类型B
			companyPrice = companyPriceB;
			companyTypeId = companyTypeBId;
			updateTotal();
			break;
		case R.id.duration_a:// 购买时长A
			durationId = durationAId;
			durationPrice = durationPriceA;
			updateTotal();
			break;
		case R.id.duration_b:// 购买时长B
			durationId = durationBId;
			durationPrice = durationPriceB;
			updateTotal();
			break;
		case R.id.stage_a:// 公司阶段A
			stageId = stageAId;
			stagePrice = stagePriceA;
			updateTotal();
			break;
		case R.id.stage_b:// 公司阶段B
			stageId = stageBId;
			stagePrice = stagePriceB;
			updateTotal();
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnCancel:// 取消
			finish();
			break;
		case R.id.btnSubmit:// 提交
			remark = remarkInput.getText().toString();
			// The checks run in order: tax type, then company type (for a small-scale taxpayer
			// only), then duration, then stage. The first empty one shows a toast, and nothing is
			// sent.
			if (TextUtils.isEmpty(taxTypeId)) {
				ToastUtils.showShortToast(this, "税务类型不能为空");
			} else if (taxTypeId == smallTaxId
					&& TextUtils.isEmpty(companyTypeId)) {
				ToastUtils.showShortToast(this, "公司类型不能为空");
			} else if (TextUtils.isEmpty(durationId)) {
				ToastUtils.showShortToast(this, "购买时长不能为空");
			} else if (TextUtils.isEmpty(stageId)) {
				ToastUtils.showShortToast(this, "公司阶段不能为空");
			} else {
				startNetWork(RequestFactory.agencyAccountApi(
						YzzcApplication.token, taxTypeId, companyTypeId,
						durationId, stageId, remark, defaultServiceId));
			}
			break;
		// This button only closes the screen.
		case R.id.btn_ok:// 提示框确定
			finish();
			break;
		default:
			break;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void endNetWork(ApiCall response) {
		switch (response.code) {
		case 18:// 子级服务列表
			List<ServicePriceFather> prices = (List<ServicePriceFather>) response.callback;
			// A null or empty reply leaves every id unset, so submit stops at the tax-type toast.
			if (prices != null && prices.size() > 0) {
				priceList = prices.get(0).getListData();
				// At this point the total shows the base price plus any selected prices, which are
				// still 0.
				basePrice = prices.get(0).getCMinPrice();
				updateTotal();
				if (priceList != null) {
					// Positions 0 and 1 are tax types, 2 and 3 are company types, 4 and 5 are
					// durations, and 8 and 9 are stages. Positions 6 and 7 are only compared for
					// defaultServiceId. At least ten children are expected.
					generalTaxPrice = priceList.get(0).getSPrice();// 一般纳税人
					smallTaxPrice = priceList.get(1).getSPrice();// 小规模纳税人类型

					companyPriceA = priceList.get(2).getSPrice();// 公司A类型
					companyPriceB = priceList.get(3).getSPrice();// 公司B类型
					durationPriceA = priceList.get(4).getSPrice();// 购买时长A
					durationPriceB = priceList.get(5).getSPrice();// 购买时长B
					stagePriceA = priceList.get(8).getSPrice();// 公司阶段A
					stagePriceB = priceList.get(9).getSPrice();// 公司阶段B

					generalTaxId = priceList.get(0).getTblServiceInfoID();// 一般纳税人
					smallTaxId = priceList.get(1).getTblServiceInfoID();// 小规模纳税人类型
					companyTypeAId = priceList.get(2).getTblServiceInfoID();// 公司类型A
					companyTypeBId = priceList.get(3).getTblServiceInfoID();// 公司类型B
					durationAId = priceList.get(4).getTblServiceInfoID();// 购买时长A
					durationBId = priceList.get(5).getTblServiceInfoID();// 购买时长B
					stageAId = priceList.get(8).getTblServiceInfoID();// 公司阶段A
					stageBId = priceList.get(9).getTblServiceInfoID();// 公司阶段B
					// If child 6 costs 30 and child 7 costs 50, child 6's id is used. With equal
					// prices, child 7's id is used.
					if (priceList.get(6).getSPrice() < priceList.get(7)
							.getSPrice()) {
						defaultServiceId = priceList.get(6).getTblServiceInfoID();
					} else {
						defaultServiceId = priceList.get(7).getTblServiceInfoID();
					}

					// Checking these defaults makes each RadioGroup run onCheckedChanged, so the
					// ids, prices and total are filled in before the user touches anything. The
					// general-taxpayer default also hides the company group.
					generalTaxRadio.setChecked(true);
					durationOptionA.setChecked(true);
					stageOptionA.setChecked(true);
				}
			}
			break;
		case 0:// 提交订单
			// The order number comes in the tag and the order rows come in the callback.
			String orderNumber = (String) response.tag;
			List<?> orderList = (List<?>) response.callback;
			// With no rows the form stays open and nothing happens.
			if (orderList != null && orderList.size() > 0) {
				Intent intent = new Intent(this, OrderDetailActivity.class);
				intent.putExtra("data", (Serializable) orderList);
				intent.putExtra("orderNumber", orderNumber);
				intent.putExtra("agreement", 3);
				intent.putExtra("pay", 1);
				startActivity(intent);
				// Finishing after starting the detail screen means Back does not return to this
				// form.
				finish();
			}
			break;
		default:
			break;
		}
	}
}
