/*
 * Builds a startup consulting order from six service categories whose ids and prices come from the
 * server. initView requests the price list for "创业咨询". The code 18 reply sets the base fee and
 * maps each item by its exact name onto one id and price pair. Each category button toggles a
 * selected flag, sets its fee to that price or 0, adds or removes its id in selectedServiceIds,
 * restyles itself and recomputes the total. Submit joins the selected ids with commas and sends
 * them with the remark and token, and a code 3 reply with rows opens the order detail and closes
 * the screen.
 */
package com.branoza.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.branoza.R;
import com.branoza.application.BaseActivity;
import com.branoza.application.YzzcApplication;
import com.branoza.api.ApiCall;
import com.branoza.api.RequestFactory;
import com.branoza.entity.response.ServicePriceFather;
import com.branoza.entity.response.ServicePriceSun;
import com.branoza.util.ActivityRegistry;
import com.branoza.util.ToastUtils;
import com.branoza.view.ConfirmDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VentureConsultingActivity extends BaseActivity implements
		View.OnClickListener {
	// 法律
	private Button legalButton;
	// 工商相关
	private Button businessButton;
	// 财税
	private Button taxButton;
	// 知识产权
	private Button ipButton;
	// 社保
	private Button socialButton;
	// 其它
	private Button otherButton;
	// 洽询备注
	private EditText remarkEdit;
	// 完成
	private Button submitButton;
	private Button cancelButton;
	private TextView totalText;
	// 基本服务费
	private float basePrice = 0.0F;
	// 法律
	private float legalFee;
	// 工商相关
	private float businessFee;
	// 财税
	private float taxFee;
	// 知识产权
	private float ipFee;
	// 社保
	private float socialFee;
	// 其它
	private float otherFee;
	// 总费用
	private float totalPrice;
	/**
	 * Each flag records whether its category is currently chosen and decides whether the next tap
	 * selects or clears it.
	 */
	private boolean legalSelected;
	private boolean businessSelected;
	private boolean taxSelected;
	private boolean ipSelected;
	private boolean socialSelected;
	private boolean otherSelected;
	// 所有服务项
	private List<ServicePriceSun> priceItems;

	// 法律
	private String legalServiceId;
	/**
	 * Each id and price pair stays null and 0 until the code 18 reply fills it, and each fee field
	 * copies its price only at the moment the category is selected.
	 */
	private float legalPrice;
	// 工商相关
	private String businessServiceId;
	private float businessPrice;
	// 财税
	private String taxServiceId;
	private float taxPrice;
	// 知识产权
	private String ipServiceId;
	private float ipPrice;
	// 社保
	private String socialServiceId;
	private float socialPrice;
	// 其它
	private String otherServiceId;
	private float otherPrice;

	/**
	 * Holds the chosen ids in the order they were picked; the contains check stops duplicates, and
	 * that order is the order sent to the server.
	 */
	List<String> selectedServiceIds = new ArrayList<String>();
	ConfirmDialog dialog;
	private String remark;
	private String tag = "VentureConsultingActivity";

	@Override
	public int getLayoutId() {
		return R.layout.venture_consulting_apply_activity;
	}

	@Override
	public void initView() {
		ActivityRegistry.getInstance().putActivity(tag, this);
		titleView.setText("创业咨询");
		setupViews();
		startNetWork(RequestFactory.getServicePrices("创业咨询"));
	}

	/**
	 * 初始化控件
	 */
	private void setupViews() {

		legalButton = (Button) findViewById(R.id.agency_service_type_law);
		businessButton = (Button) findViewById(R.id.agency_service_type_business);
		taxButton = (Button) findViewById(R.id.agency_service_type_tax);
		ipButton = (Button) findViewById(R.id.agency_service_type_ip_rights);
		socialButton = (Button) findViewById(R.id.agency_service_type_soc_secu);
		otherButton = (Button) findViewById(R.id.agency_service_type_other);
		remarkEdit = (EditText) findViewById(R.id.service_desc);
		cancelButton = (Button) findViewById(R.id.charter_establish_back_step3);
		submitButton = (Button) findViewById(R.id.venture_consulting_apply_finish);
		totalText = (TextView) findViewById(R.id.service_total_fee);

		legalButton.setOnClickListener(this);
		businessButton.setOnClickListener(this);
		taxButton.setOnClickListener(this);
		ipButton.setOnClickListener(this);
		socialButton.setOnClickListener(this);
		otherButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.agency_service_type_law:
			if (!legalSelected) {

				// The fee is copied from the price at selection time, so a price reply arriving
				// later only affects the fee after the button is toggled off and on.
				legalFee = legalPrice;

				if (!selectedServiceIds.contains(legalServiceId)) {

					selectedServiceIds.add(legalServiceId);
				}

				legalButton.setBackground(getResources().getDrawable(
						R.drawable.service_selected_background));
				legalButton.setTextColor(getResources().getColor(
						R.color.red_text));
				legalSelected = true;
			} else {

				legalButton.setBackground(getResources().getDrawable(
						R.drawable.service_unselect_background));
				legalButton.setTextColor(getResources().getColor(
						R.color.product_item_name_text));
				legalSelected = false;
				legalFee = 0.0F;
				// The id is removed by value, which takes out its single entry because duplicates
				// are never added.
				selectedServiceIds.remove(legalServiceId);
			}

			// Each toggle ends with a recount so the shown total always matches the current
			// selection.
			updateTotal();
			break;
		case R.id.agency_service_type_business:
			if (!businessSelected) {

				if (!selectedServiceIds.contains(businessServiceId)) {

					selectedServiceIds.add(businessServiceId);
				}

				businessFee = businessPrice;
				businessButton.setBackground(getResources().getDrawable(
						R.drawable.service_selected_background));
				businessButton.setTextColor(getResources().getColor(
						R.color.red_text));
				businessSelected = true;
			} else {

				businessButton.setBackground(getResources().getDrawable(
						R.drawable.service_unselect_background));
				businessButton.setTextColor(getResources().getColor(
						R.color.product_item_name_text));
				businessSelected = false;
				businessFee = 0.0F;
				selectedServiceIds.remove(businessServiceId);

			}

			updateTotal();
			break;
		case R.id.agency_service_type_tax:

			if (!taxSelected) {
				if (!selectedServiceIds.contains(taxServiceId)) {
					selectedServiceIds.add(taxServiceId);
				}
				taxFee = taxPrice;
				taxButton.setBackground(getResources().getDrawable(
						R.drawable.service_selected_background));
				taxButton.setTextColor(getResources().getColor(R.color.red_text));
				taxSelected = true;
			} else {

				taxButton.setBackground(getResources().getDrawable(
						R.drawable.service_unselect_background));
				taxButton.setTextColor(getResources().getColor(
						R.color.product_item_name_text));
				taxSelected = false;
				taxFee = 0.0F;
				selectedServiceIds.remove(taxServiceId);

			}

			updateTotal();
			break;
		case R.id.agency_service_type_ip_rights:
			// 知识产权
			if (!ipSelected) {
				if (!selectedServiceIds.contains(ipServiceId)) {
					selectedServiceIds.add(ipServiceId);
				}
				ipFee = ipPrice;
				ipButton.setBackground(getResources().getDrawable(
						R.drawable.service_selected_background));
				ipButton.setTextColor(getResources().getColor(R.color.red_text));
				ipSelected = true;
			} else {

				ipButton.setBackground(getResources().getDrawable(
						R.drawable.service_unselect_background));
				ipButton.setTextColor(getResources().getColor(
						R.color.product_item_name_text));
				ipSelected = false;
				ipFee = 0.0F;
				selectedServiceIds.remove(ipServiceId);

			}

			updateTotal();
			break;
		case R.id.agency_service_type_soc_secu:
			// 社保
			if (!socialSelected) {

				if (!selectedServiceIds.contains(socialServiceId)) {
					selectedServiceIds.add(socialServiceId);
				}

				socialFee = socialPrice;

				socialButton.setBackground(getResources().getDrawable(
						R.drawable.service_selected_background));
				socialButton.setTextColor(getResources().getColor(
						R.color.red_text));
				socialSelected = true;
			} else {

				socialButton.setBackground(getResources().getDrawable(
						R.drawable.service_unselect_background));
				socialButton.setTextColor(getResources().getColor(
						R.color.product_item_name_text));
				socialSelected = false;
				socialFee = 0.0F;
				selectedServiceIds.remove(socialServiceId);
			}

			updateTotal();
			break;
		case R.id.agency_service_type_other:

			if (!otherSelected) {

				otherFee = otherPrice;

				if (!selectedServiceIds.contains(otherServiceId)) {
					selectedServiceIds.add(otherServiceId);

				}

				otherButton.setBackground(getResources().getDrawable(
						R.drawable.service_selected_background));
				otherButton.setTextColor(getResources().getColor(
						R.color.red_text));
				otherSelected = true;

			} else {

				otherButton.setBackground(getResources().getDrawable(
						R.drawable.service_unselect_background));
				otherButton.setTextColor(getResources().getColor(
						R.color.product_item_name_text));
				otherSelected = false;
				otherFee = 0.0F;
				selectedServiceIds.remove(otherServiceId);

			}

			updateTotal();
			break;
		case R.id.charter_establish_back_step3:
			finish();
			break;
		case R.id.product_price_camcel:
			dialog.dismiss();
			finish();
			break;
		case R.id.venture_consulting_apply_finish:

			// With nothing selected, the request is not sent and a toast asks for at least one
			// category.
			if (selectedServiceIds.size() == 0) {
				ToastUtils.showShortToast(this, "咨询范围不能为空");
				return;
			}
			StringBuffer sb = new StringBuffer();

			String ids = null;
			// The three branches all join the ids with a comma between them and none at the end,
			// for example ids A, B, C give "A," then "A,B," then "A,B,C", two ids give "A,B" and
			// one gives "A".
			for (int i = 0; i < selectedServiceIds.size(); i++) {

				if (1 == selectedServiceIds.size()) {
					sb.append(selectedServiceIds.get(i));
				} else if (2 == selectedServiceIds.size()) {
					if (0 == i) {

						sb.append(selectedServiceIds.get(i)).append(",");
					} else {
						sb.append(selectedServiceIds.get(i));
					}
				} else {

					if (selectedServiceIds.size() - 1 == i) {
						sb.append(selectedServiceIds.get(i));
					} else {

						sb.append(selectedServiceIds.get(i)).append(",");
					}
				}
			}
			ids = sb.toString();
			// The remark is sent untrimmed and may be empty.
			remark = remarkEdit.getText().toString();

			netManager.startNetWork(RequestFactory.pioneeringAdvisoryApi(
					YzzcApplication.token, ids, remark, null));
			break;
		default:
			break;
		}
	}

	/**
	 * 更新合计价格
	 */
	private void updateTotal() {
		// The total is the base fee plus the selected fees, for example base 100 with legal 50 and
		// tax 30 selected gives 100 + 80 = 180.0, shown as "金额：180.0元".
		totalPrice = legalFee + businessFee + taxFee + ipFee + socialFee
				+ otherFee;
		totalText.setText("金额：" + String.valueOf(basePrice + totalPrice) + "元");
	}

	@Override
	public void endNetWork(ApiCall apiCall) {
		switch (apiCall.code) {
		// service prices
		case 18:

			List<ServicePriceFather> data = (List<ServicePriceFather>) apiCall.callback;
			// Only the first group in the reply is used, both for its service items and its
			// minimum price.
			if (data != null && data.size() > 0) {
				// 得到服务项
				priceItems = data.get(0).getListData();

				basePrice = data.get(0).getCMinPrice();

				// Recounting here shows the base fee right away, before any category is chosen.
				updateTotal();

				if (priceItems != null) {

					for (int i = 0; i < priceItems.size(); i++) {

						ServicePriceSun item = priceItems.get(i);
						String name = item.getSName();

						// Names must match exactly. Items with other names are skipped, and a name
						// that appears twice keeps the later item's id and price.
						if (name.equals("工商相关")) {

							businessServiceId = item.getTblServiceInfoID();
							businessPrice = item.getSPrice();

						} else if (name.equals("其他")) {

							otherServiceId = item.getTblServiceInfoID();
							otherPrice = item.getSPrice();

						} else if (name.equals("创业法律")) {

							legalServiceId = item.getTblServiceInfoID();
							legalPrice = item.getSPrice();
						} else if (name.equals("社保")) {
							socialServiceId = item.getTblServiceInfoID();
							socialPrice = item.getSPrice();
						} else if (name.equals("知识产权")) {

							ipServiceId = item.getTblServiceInfoID();
							ipPrice = item.getSPrice();
						} else if (name.equals("财税")) {
							taxServiceId = item.getTblServiceInfoID();
							taxPrice = item.getSPrice();
						}
					}
				}
			}

			break;
		// consulting order submitted
		case 3:
			
			// The order number arrives in tag and the order rows in callback.
			String number = (String) apiCall.tag;
			
			// Order rows are passed to the detail screen as a Serializable extra, so the list must
			// hold serializable elements.
			List orders = (List) apiCall.callback;
			// The screen moves on and closes only when the reply has at least one row.
			if(orders != null && orders.size() > 0) {
				// The screen moves on only when the reply has at least one order row; otherwise
				// the user stays on the form.
				Intent intent = new Intent(this, OrderDetailActivity.class);
				intent.putExtra("data", (Serializable)orders);
				intent.putExtra("orderNumber", number);
				intent.putExtra("agreement", 6);
				intent.putExtra("pay", 1);
				startActivity(intent);
				
				VentureConsultingActivity.this.finish();
			}
			break;
		}
	}
}
