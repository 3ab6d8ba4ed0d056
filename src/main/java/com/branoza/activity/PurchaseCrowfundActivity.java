/*
 * Shows one online crowdfunding item and lets the user buy a number of shares in it. initView
 * binds the views and requests the item using the "id" extra. The code 34 reply fills unitPrice,
 * maxCount, the texts, the remaining days and one avatar row per participant. The pay button opens
 * a bottom popup in which plus and minus move buyNum between 1 and maxCount and reprice it.
 * Confirm sends the pay-order request, and its code 7 reply opens OrderDetailActivity with the
 * count and total.
 */
package com.branoza.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.branoza.R;
import com.branoza.application.BaseActivity;
import com.branoza.application.YzzcApplication;
import com.branoza.api.ApiCall;
import com.branoza.api.RequestFactory;
import com.branoza.entity.response.OnlineCrowdfundingBean;
import com.branoza.entity.response.UserSummary;
import com.branoza.util.ActivityRegistry;
import com.branoza.util.DateUtils;
import com.branoza.view.CircleImageView;
import com.branoza.view.ConfirmDialog;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PurchaseCrowfundActivity extends BaseActivity implements
		View.OnClickListener {

	private ImageView coverImage;
	private TextView titleText;
	private TextView offlineDateText;
	private TextView progressText;
	private TextView remainDaysText;
	private TextView detailText;
	private Button payButton;
	private PopupWindow payPopup;
	private TextView priceText;
	private Button plusButton;
	private Button minusButton;
	private EditText countEdit;
	/**
	 * Starts at 1 and is never reset, so the popup reopens with the last chosen count and the
	 * order uses it too.
	 */
	private int buyNum = 1;
	private TextView cancelText;
	private TextView confirmText;
	private String productId;
	private ConfirmDialog dialog;
	/**
	 * Stays 0 until the code 34 reply, so a popup opened before then shows a price of 0.0.
	 */
	private float unitPrice;
	/**
	 * Also 0 before the code 34 reply, and then the plus button has no effect because buyNum < 0
	 * is false.
	 */
	private int maxCount;
	private String crowdfundId;
	private Context context;
	/**
	 * Null until a code 34 reply with data arrives, which the detail click checks.
	 */
	private OnlineCrowdfundingBean crowdfund;
	private LinearLayout userAvatarsLayout;
	private TextView joinCountText;
	private String tag = "PurchaseCrowfundActivity";

	@Override
	public int getLayoutId() {
		return R.layout.purchase_crowfund_activity;
	}

	@Override
	public void initView() {
		context = this;
		ActivityRegistry.getInstance().putActivity(tag, this);
		productId = getIntent().getStringExtra("id");

		titleView.setText("在线众筹");

		coverImage = (ImageView) findViewById(R.id.product_info_goods_image);
		titleText = (TextView) findViewById(R.id.purchase_crowd_fund_title);
		offlineDateText = (TextView) findViewById(R.id.purchase_crowd_fund_offline_date);
		progressText = (TextView) findViewById(R.id.purchase_crowd_fund_progress);
		remainDaysText = (TextView) findViewById(R.id.purchase_crowd_fund_pay_days);
		detailText = (TextView) findViewById(R.id.purchase_crowd_fund_detail);
		payButton = (Button) findViewById(R.id.product_info_pay_button);

		crowdfundId = getIntent().getStringExtra("id");

		detailText.setOnClickListener(this);
		payButton.setOnClickListener(this);

		userAvatarsLayout = (LinearLayout) findViewById(R.id.purchase_crowd_fund_avatars_layout);
		joinCountText = (TextView) findViewById(R.id.purchase_crowd_fund_join_count);

		startNetWork(RequestFactory.getChipsInfo(crowdfundId));
	}

	/**
	 * Builds the pay popup on first use and reuses it afterwards, so buyNum keeps its last value
	 * between openings; the price text is set again on each opening.
	 */
	@SuppressWarnings("deprecation")
	private void showPayPopup() {

		if (payPopup == null) {
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View popupView = inflater
					.inflate(R.layout.set_online_pay_popup, null);
			priceText = (TextView) popupView
					.findViewById(R.id.online_pay_popup_price);
			// Works in float because unitPrice is a float, for example buyNum 3 and unitPrice 12.5
			// give 3 * 100 = 300, then 300 * 12.5 = 3750.0, then 3750.0 / 100 = 37.5, shown as
			// "37.5".
			priceText.setText(String.valueOf(buyNum * 100 * unitPrice / 100));
			plusButton = (Button) popupView
					.findViewById(R.id.online_pay_popup_plus);
			minusButton = (Button) popupView
					.findViewById(R.id.online_pay_popup_minus);
			countEdit = (EditText) popupView
					.findViewById(R.id.online_pay_popup_count_edit);
			// Removing the key listener stops typing into the count field, so buyNum changes only
			// through the plus and minus buttons and stays in step with the field.
			countEdit.setKeyListener(null);
			cancelText = (TextView) popupView
					.findViewById(R.id.online_pay_popup_cancel);
			confirmText = (TextView) popupView
					.findViewById(R.id.online_pay_popup_confirm);

			plusButton.setOnClickListener(this);
			minusButton.setOnClickListener(this);
			cancelText.setOnClickListener(this);
			confirmText.setOnClickListener(this);

			payPopup = new PopupWindow(popupView, LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);

			ColorDrawable background = new ColorDrawable(getResources()
					.getColor(R.color.transparent));

			// The background drawable, together with the outside-touchable and focusable flags
			// below, lets a tap outside the popup or the back key close it.
			payPopup.setBackgroundDrawable(background);
			payPopup.setAnimationStyle(R.style.AnimPopupWindow);
			payPopup.setOutsideTouchable(true);
			payPopup.setFocusable(true);
			payPopup.setTouchable(true);
			payPopup.update();

			payPopup.showAtLocation(pageLayout.getUserView(), Gravity.BOTTOM,
					0, 0);

		} else {

			// The price may have come since the popup was built.
			priceText.setText(String.valueOf(buyNum * 100 * unitPrice / 100));
			payPopup.showAtLocation(pageLayout.getUserView(), Gravity.BOTTOM,
					0, 0);
		}
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.product_info_pay_button:
			showPayPopup();
			break;
		case R.id.online_pay_popup_cancel:
			// Cancel and confirm live inside the popup, so payPopup has already been built by the
			// time these cases run.
			payPopup.dismiss();
			break;
		case R.id.online_pay_popup_confirm:
			payPopup.dismiss();
			// The popup closes first; the server's answer comes back later in endNetWork as code
			// 7.
			createPayOrder();
			break;
		// Plus raises the count only while it is below maxCount, for example with maxCount 5 and
		// buyNum 5 nothing happens, and with buyNum 4 it becomes 5 and the price becomes 5 *
		// unitPrice.
		case R.id.online_pay_popup_plus:

			// 库存
			if (buyNum < maxCount) {
				buyNum++;
				countEdit.setText(buyNum + "");
				priceText.setText(String.valueOf((buyNum * 100 * unitPrice)
						/ 100));
			}
			break;
		case R.id.online_pay_popup_minus:
			// Minus never goes below 1, so an order always has at least one share.
			if (buyNum > 1) {
				buyNum--;
				countEdit.setText(buyNum + "");
				priceText.setText(String.valueOf((buyNum * 100 * unitPrice)
						/ 100));
			}
			break;
		case R.id.purchase_crowd_fund_detail:
			// Before the code 34 reply, or after it failed, there is no detail to show.
			if (crowdfund == null) {
				break;
			}
			Intent intent = new Intent(this, ImageWebViewActivity.class);
			intent.putExtra("content", crowdfund.getNContent());
			startActivity(intent);

			break;
		case R.id.product_price_camcel:
			dialog.dismiss();
			finish();
			break;
		default:
			break;
		}
	}

	private void createPayOrder() {

		// Sends the current buyNum, so the quantity ordered is whatever the popup showed when
		// confirm was tapped.
		netManager
				.startNetWork(RequestFactory.onlineCrowdfundingPayAddApi(
						crowdfundId, YzzcApplication.token, buyNum));
	}

	@Override
	public void endNetWork(ApiCall apiCall) {

		switch (apiCall.code) {
		// crowdfunding summary
		case 34:
			// Stored even when null, which keeps the detail link inactive after a reply that
			// carries no data.
			crowdfund = (OnlineCrowdfundingBean) apiCall.callback;
			if (crowdfund != null) {

				unitPrice = crowdfund.getNPrice();
				maxCount = crowdfund.getNMaxCount();

				YzzcApplication.imageLoader.displayImage(crowdfund.getNImage(),
						coverImage, YzzcApplication.displayOptions);
				titleText.setText(crowdfund.getNTitle());
				offlineDateText.setText("截止" + crowdfund.getOfflineDate()
						+ "火热报名中");

				progressText.setText(crowdfund.getNProgress() + "");

				Date now = Calendar.getInstance().getTime();
				Date offline = null;
				try {
					// DateUtils.DATE_FORMAT must match the server's offline date text for the day
					// count below to work.
					offline = DateUtils.DATE_FORMAT.parse(crowdfund.getOfflineDate());
				} catch (ParseException e) {
					e.printStackTrace();
				}
				if (now.before(offline)) {
					// whole days left until the offline date
					Calendar calendar = Calendar.getInstance();
					calendar.setTime(now);
					long nowMillis = calendar.getTimeInMillis();
					calendar.setTime(offline);
					// Milliseconds are divided by 86400000, the number in one day, and truncated,
					// for example 36 hours left gives 129600000 / 86400000 = 1 day, and under 24
					// hours shows 0 days while the pay button stays visible.
					int days = (int) ((calendar.getTimeInMillis() - nowMillis) / 86400000L);
					payButton.setVisibility(View.VISIBLE);
					remainDaysText.setText("剩余：" + days + "天");

				} else {
					// On or after the offline date, buying is hidden and the remaining count is
					// shown as 0.
					payButton.setVisibility(View.GONE);
					remainDaysText.setText("剩余：0天");
				}
				joinCountText.setText(crowdfund.getNum() + "");
				List<UserSummary> users = crowdfund.getUsers();

				// One inflated row is appended per participant; nothing here clears rows added
				// earlier.
				if (users != null && users.size() > 0) {
					for (UserSummary user : users) {
						View userView = LayoutInflater
								.from(PurchaseCrowfundActivity.this).inflate(
										R.layout.avatar_image_item, null);
						CircleImageView avatarImage = (CircleImageView) userView
								.findViewById(R.id.crowd_fund_avatar_image);

						// 设置用户头像
						String avatar = user.getAFace();
						if (!TextUtils.isEmpty(avatar)) {
							YzzcApplication.imageLoader.displayImage(
									avatar, avatarImage,
									YzzcApplication.displayOptions);
						} else {
							// Participants without an avatar URL get the bundled default portrait.
							avatarImage
									.setImageResource(R.drawable.portrait_default);
						}

						userAvatarsLayout.addView(userView);
					}
				}
			}

			break;
		// pay order created
		case 7:

			// This reply carries the message text in tag and a date string in the url field, and
			// both are passed on unchanged.
			String message = (String) apiCall.tag;
			String date = apiCall.url;
			Intent intent = new Intent(this, OrderDetailActivity.class);
			intent.putExtra("message", message);
			intent.putExtra("buyNum", buyNum);
			intent.putExtra("date", date);
			// The total uses the same formula as the popup, so the detail screen shows the amount
			// the user last saw.
			intent.putExtra("money", buyNum * 100 * unitPrice / 100);
			// VentureConsultingActivity passes 1 for this same extra.
			intent.putExtra("pay", 2);
			startActivity(intent);

			break;

		}

	}
}
