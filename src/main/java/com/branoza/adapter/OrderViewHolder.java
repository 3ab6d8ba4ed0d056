package com.branoza.adapter;

import android.widget.TextView;

/**
 * Caches the order_item views, including the action button.
 */
final class OrderViewHolder {
	final OrderAdapter adapter;
	TextView orderIdView;
	TextView typeView;
	TextView dateView;
	TextView totalView;
	TextView statusView;
	TextView actionButton;

	OrderViewHolder(OrderAdapter adapter) {
		this.adapter = adapter;
	}
}
