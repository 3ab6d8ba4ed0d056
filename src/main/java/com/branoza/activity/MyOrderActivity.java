/*
 * Lists the user's orders page by page and opens an order's details when it is tapped. loadOrders
 * asks for page pageIndex of pageSize rows using the global token. The code 30 reply appends the
 * rows, sets load-more and advances the page. Tapping a row or its button stores the order id and
 * requests its info, and the code 31 reply builds the detail intent from the first info item.
 */
package com.branoza.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.branoza.R;
import com.branoza.adapter.OrderAdapter;
import com.branoza.api.ApiCall;
import com.branoza.api.RequestFactory;
import com.branoza.application.BaseActivity;
import com.branoza.application.YzzcApplication;
import com.branoza.callback.DoubleViewClickListener;
import com.branoza.entity.response.OrderBean;
import com.branoza.entity.response.OrderInfoBean;
import com.branoza.entity.response.OrderSummaryResponse;
import com.branoza.util.ActivityRegistry;
import com.branoza.util.PrefsUtil;
import com.branoza.util.TimeUtils;
import com.branoza.view.LoadingDialog;
import com.branoza.view.XListView;
import com.branoza.view.XListViewListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener, DoubleViewClickListener,
		XListViewListener {
	private Context context;
	private String tag = "MyOrderActivity";
	private XListView listView;
	private OrderAdapter orderAdapter;
	private int pageSize = 5;
	/**
	 * Next page to request, starting at 1. It advances only on a non-empty reply, so an empty
	 * reply leaves the same page to be requested again.
	 */
	private int pageIndex = 1;
	private List<OrderBean> orders = new ArrayList<OrderBean>();
	/** The page request sent last; a reply to an earlier one is stale and dropped. */
	private ApiCall pageCall;
	private String orderNumber;

	private void loadOrders() {
		pageCall = RequestFactory.getOrderList(YzzcApplication.token,
				pageIndex, pageSize, 0);
		startNetWork(pageCall);
	}

	@Override
	public void endNetWork(ApiCall call) {
		switch (call.code) {
		case 30:
			// Compared by identity: once onRefresh sends a new request, a reply to an older
			// load-more request is ignored, and it neither stops the list animation nor touches
			// orders.
			if (call != pageCall) {
				break;
			}
			stopLoad();
			OrderSummaryResponse orderResponse = (OrderSummaryResponse) call.callback;
			final List<OrderBean> list = orderResponse.getRows();
			// Page 1 replaces the list instead of appending to it. Example with pageSize 5: five
			// rows enable load-more and move pageIndex to 2; three more rows are appended,
			// load-more turns off, and pageIndex becomes 3.
			if (pageIndex == 1) {
				orders.clear();
			}
			if (list != null) {
				orders.addAll(list);
				orderAdapter.notifyDataSetChanged();
				// A full page suggests more may exist, so load-more stays enabled; a shorter
				// page turns it off.
				if (list.size() == pageSize) {
					listView.setPullLoadEnable(true);
				} else {
					listView.setPullLoadEnable(false);
				}
			}
			if (list != null && list.size() > 0)
				pageIndex++;
			orderAdapter.notifyDataSetChanged();
			break;
		case 31:
			List<OrderInfoBean> orderInfos = (List<OrderInfoBean>) call.callback;
			if (orderInfos != null) {
				if (orderInfos.size() > 0) {
					Intent intent = new Intent(MyOrderActivity.this,
							OrderDetailActivity.class);
					// Only the first info item decides pay. OType 7 gives 2; otherwise OStatus 3
					// or 0 with isIsInvalid false gives 1; anything else stays 0. For example,
					// OType 1, OStatus 0, not invalid gives pay 1.
					int agreement = orderInfos.get(0).getOType();
					int pay = 0;

					if (agreement == 7) {
						pay = 2;
					} else {
						if (orderInfos.get(0).getOStatus() == 3
								|| orderInfos.get(0).getOStatus() == 0) {
							if (!orderInfos.get(0).isIsInvalid()) {
								pay = 1;
							}
						}
					}

					intent.putExtra("data", (Serializable) orderInfos);
					intent.putExtra("orderNumber", orderNumber);
					intent.putExtra("isFromOrderList", true);
					intent.putExtra("pay", pay);
					intent.putExtra("agreement", agreement);
					if (agreement == 7) {
						intent.putExtra("message", orderInfos.get(0).getMessage());
						intent.putExtra("buyNum", orderInfos.get(0).getCount());
						intent.putExtra("date", orderInfos.get(0).getCreateDate());
						intent.putExtra("money", orderInfos.get(0).getTotal());
					}
					startActivity(intent);
				}
			}
			break;
		default:
			break;
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_my_order;
	}

	@Override
	public void initView() {
		context = this;
		ActivityRegistry.getInstance().putActivity(tag, MyOrderActivity.this);
		titleView.setText("我的订单");
		netDialog = new LoadingDialog(context);
		listView = (XListView) findViewById(R.id.myOrderListView);
		listView.setPullLoadEnable(false);
		orderAdapter = new OrderAdapter(context, orders,
				MyOrderActivity.this);
		listView.setAdapter(orderAdapter);
		listView.setOnItemClickListener(MyOrderActivity.this);
		listView.setXListViewListener(MyOrderActivity.this);
		loadOrders();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		default:
			break;
		}
	}

	@Override
	public void onClick(View v, View btIn, int position, int btType) {
		switch (btType) {
		case R.id.order_item_button:
			// The row button passes its position straight into orders, unlike onItemClick, which
			// subtracts one.
			orderNumber = orders.get(position).getTblOrderID();
			startNetWork(RequestFactory.getOrderInfo(YzzcApplication.token,
					orderNumber));
			break;

		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position is one higher than the index in orders, so position 1 maps to orders.get(0).
		orderNumber = orders.get(position - 1).getTblOrderID();
		startNetWork(RequestFactory.getOrderInfo(YzzcApplication.token,
				orderNumber));
	}

	@Override
	public void onLoadMore() {
		loadOrders();
	}

	@Override
	public void onRefresh() {
		listView.setRefreshTime(TimeUtils.getFriendlyTime(context, tag));
		// The list is emptied and pageIndex reset before the request, so the reply is handled as
		// page 1 and replaces the list.
		orders.clear();
		orderAdapter.notifyDataSetChanged();
		pageIndex = 1;
		loadOrders();
	}

	public void stopLoad() {
		// The time saved under tag is what onRefresh later reads through TimeUtils.getFriendlyTime
		// to show the last refresh time.
		PrefsUtil.saveTime(context, tag);
		listView.stopRefresh();
		listView.stopLoadMore();
	}
}
