/*
 * Binds OrderBean records to order_item rows showing the number, type name, creation date, total
 * and a status label. Each row also has an action button, shown only for orders with status 0 or 3
 * that are not marked invalid. Clicks on that button go through an OrderClickListener, which
 * forwards the clicked view, the row view, the position and the button's view id to the
 * DoubleViewClickListener given at construction. The listener is replaced on every getView call,
 * so a recycled row always reports its current position.
 */
package com.branoza.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.branoza.R;
import com.branoza.callback.DoubleViewClickListener;
import com.branoza.entity.response.OrderBean;

import java.util.List;

public class OrderAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;
	private List<OrderBean> orders;
	DoubleViewClickListener clickListener;

	public OrderAdapter(Context context, List<OrderBean> orders,
			DoubleViewClickListener clickListener) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.orders = orders;
		this.clickListener = clickListener;
	}

	@Override
	public int getCount() {
		// A null order list is caught here and counted as zero rows.
		int count = 0;
		try {
			count = orders.size();
		} catch (Exception e) {
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		OrderViewHolder holder = new OrderViewHolder();
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.order_item, null);

			holder.actionButton = (TextView) convertView
					.findViewById(R.id.order_item_button);
			holder.orderIdView = (TextView) convertView
					.findViewById(R.id.order_item_number);

			holder.typeView = (TextView) convertView
					.findViewById(R.id.order_item_name);
			holder.dateView = (TextView) convertView
					.findViewById(R.id.order_item_date);

			holder.totalView = (TextView) convertView
					.findViewById(R.id.order_item_price);
			holder.statusView = (TextView) convertView
					.findViewById(R.id.order_item_status);

			convertView.setTag(holder);
		} else {
			holder = (OrderViewHolder) convertView
					.getTag();
		}
		// This is the button's id from the layout, the same for every row. Only the position tells
		// rows apart.
		final int id = holder.actionButton.getId();
		holder.orderIdView.setText(orders.get(position).getTblOrderID());
		holder.typeView.setText(orders.get(position).getOTypeName());
		holder.dateView.setText(orders.get(position).getCreateDate());
		holder.totalView.setText(orders.get(position).getTotal() + "");
		// Statuses 0, 1, 3 and 5 each have a label. Any other status shows none.
		switch (orders.get(position).getOStatus()) {
		case 0:
			holder.statusView.setText("未确认");
			break;
		case 1:
			holder.statusView.setText("已支付");
			break;
		case 3:
			holder.statusView.setText("未支付");
			break;
		case 5:
			holder.statusView.setText("已失效");
			break;
		default:
			holder.statusView.setText("");
			break;

		}
		// Only statuses 3 and 0 can show the button, and an invalid order hides it even then.
		// INVISIBLE keeps the button's space, so the row layout does not shift.
		if (orders.get(position).getOStatus() == 3
				|| orders.get(position).getOStatus() == 0) {
			if (orders.get(position).isIsInvalid()) {
				holder.actionButton.setVisibility(View.INVISIBLE);
			} else {
				holder.actionButton.setVisibility(View.VISIBLE);
			}
		} else {
			holder.actionButton.setVisibility(View.INVISIBLE);
		}
		holder.actionButton.setOnClickListener(new OrderClickListener(position,
				convertView, id));

		return convertView;
	}

	/**
	 * Holds one row's position, row view and button id so that a click can be reported with them.
	 */
	class OrderClickListener implements OnClickListener {

		private final View view;
		private final int position;
		private final int id;

		OrderClickListener(int position, View view, int id) {
			this.position = position;
			this.view = view;
			this.id = id;
		}

		@Override
		public void onClick(View v) {
			clickListener.onClick(v, view, position, id);
		}

	}
}
