package com.branoza.adapter;

import android.widget.TextView;

/**
 * Caches the title and detail views of one notice_item row.
 */
final class NoticeViewHolder {
	final NoticeAdapter adapter;
	TextView titleView;
	TextView detailView;

	NoticeViewHolder(NoticeAdapter adapter) {
		this.adapter = adapter;
	}
}
