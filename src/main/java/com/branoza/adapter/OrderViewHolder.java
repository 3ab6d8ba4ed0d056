/*
 * Caches one order row's five text views and its action button.
 */
package com.branoza.adapter;

import android.widget.TextView;

final class OrderViewHolder {
	TextView orderIdView;
	TextView typeView;
	TextView dateView;
	TextView totalView;
	TextView statusView;
	TextView actionButton;
}
