/*
 * Shows the order number and amount passed from the order detail screen and starts an Alipay
 * payment for them. startAlipay builds a quoted key=value order string from string resources and
 * the order data. It signs that string with SignUtil using the private_key resource, URL-encodes
 * the signature, and appends it with the sign_type part. The result goes to PayRunnable on a new
 * thread. The activity also handles the ContractDialog buttons; that dialog is shown when
 * endNetWork receives code 35.
 */
package com.branoza.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.branoza.R;
import com.branoza.api.ApiCall;
import com.branoza.application.BaseActivity;
import com.branoza.crypto.SignUtil;
import com.branoza.util.ActivityRegistry;
import com.branoza.view.ContractDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PayActivity extends BaseActivity implements View.OnClickListener {
	private String tag = "PayActivity";

	private Button payButton;
	private TextView orderNumberText;
	private TextView moneyText;
	/**
	 * Read once from the "money" extra and sent as the total_fee text, for example 150.0f becomes
	 * "150.0".
	 */
	private float money;

	private ContractDialog payDialog;
	private String contractContent;

	String orderNumber;

	@Override
	public void endNetWork(ApiCall call) {
		switch (call.code) {
		case 35:
			contractContent = (String) call.callback;
			payDialog = new ContractDialog(this, R.style.dialog, this, true);
			payDialog.show();
			break;
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_pay;
	}

	@Override
	public void initView() {
		ActivityRegistry.getInstance().putActivity(tag, this);
		titleView.setText("支付页面");
		payButton = (Button) findViewById(R.id.BN_make_payment);
		payButton.setOnClickListener(this);
		orderNumberText = (TextView) findViewById(R.id.TV_booking_num);
		moneyText = (TextView) findViewById(R.id.TV_pay_amount);
		orderNumber = getIntent().getStringExtra("orderNumber");
		money = getIntent().getFloatExtra("money", 0.00f);

		orderNumberText.setText(orderNumber);
		moneyText.setText(String.valueOf(money));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.BN_make_payment:
			startAlipay(orderNumber, String.valueOf(money));
			break;
		case R.id.cancel_button:
			// payDialog is set only in endNetWork, so this branch relies on the dialog having been
			// shown.
			payDialog.dismiss();
			finish();
			break;
		case R.id.confirm_button:
			Intent i = new Intent(this, HtmlActivity.class);
			i.putExtra("mtitle", "合同");
			i.putExtra("content", contractContent);
			startActivity(i);
			break;

		}
	}

	/**
	 * Each value is wrapped in double quotes and the pairs are joined by "&" in a fixed order. The
	 * signature is computed over this exact string, so any change to keys, order or quoting
	 * changes the signature.
	 */
	public String getOrderInfo(String subject, String body, String price, String orderNumber) {
		// 合作者身份ID
		String orderInfo = "partner=" + "\"" + getResources().getString(R.string.alipay_partner) + "\"";

		// 卖家支付宝账号
		orderInfo += "&seller_id=" + "\"" + getResources().getString(R.string.alipay_seller) + "\"";

		// 商户网站唯一订单号
		orderInfo += "&out_trade_no=" + "\"" + orderNumber + "\"";

		// 商品名称
		orderInfo += "&subject=" + "\"" + subject + "\"";

		// 商品详情
		orderInfo += "&body=" + "\"" + body + "\"";

		// 商品金额
		orderInfo += "&total_fee=" + "\"" + price + "\"";

		// 服务器异步通知页面路径
		orderInfo += "&notify_url=" + "\"" + getResources().getString(R.string.alipay_notify) + "\"";

		// 服务接口名称， 固定值
		orderInfo += "&service=\"mobile.securitypay.pay\"";

		// 支付类型， 固定值
		orderInfo += "&payment_type=\"1\"";

		// 参数编码， 固定值
		orderInfo += "&_input_charset=\"utf-8\"";

		// 设置未付款交易的超时时间
		orderInfo += "&it_b_pay=\"30m\"";

		// 支付宝处理完请求后，当前页面跳转到商户指定页面的路径
		orderInfo += "&return_url=\"m.alipay.com\"";

		return orderInfo;
	}

	/**
	 * sign the order info. 对订单信息进行签名
	 * 
	 * @param content
	 *            待签名订单信息
	 */
	public String sign(String content) {
		return SignUtil.sign(content, getResources().getString(R.string.private_key));
	}

	/**
	 * Created with this activity when the activity is constructed.
	 */
	Handler handler = new PayHandler(this);

	// 签名方式参数
	private String setupViews() {
		// Returns the sign_type pair that is appended after the signature in startAlipay.
		return "sign_type=\"RSA\"";
	}

	private void startAlipay(String orderNumber, String money) {
		String orderInfo
		// 订单信息
		= getOrderInfo("订单支付", "订单支付", money, orderNumber);
		/*
		 * 特别注意，sign_type == RSA时，请使用 RSA私钥对整个订单信息进行签名，并将签名结果参与到请求的订单信息中，
		 * 提交给支付宝
		 */

		// 对订单做RSA 签名，并将签名结果进行URL编码
		String sign = sign(orderInfo);
		try {
			// If encoding fails, the unencoded signature is used unchanged.
			sign = URLEncoder.encode(sign, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// 完整的符合支付宝参数规范的订单信息
		final String payInfo = orderInfo + "&sign=\"" + sign + "\"&" + setupViews();

		// 构造PayRunnable对象
		PayRunnable runnable = new PayRunnable(this, payInfo);

		// 启动子线程执行支付
		new Thread(runnable).start();
	}
}
