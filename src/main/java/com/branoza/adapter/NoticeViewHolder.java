/*
 * Caches the title and detail text views of one notice row.
 */
package com.branoza.adapter;

import android.widget.TextView;

final class NoticeViewHolder {
	TextView titleView;
	TextView detailView;
}
