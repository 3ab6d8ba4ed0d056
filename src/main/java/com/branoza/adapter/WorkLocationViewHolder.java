package com.branoza.adapter;

import android.widget.TextView;

/**
 * Caches the four views of a worklocation_book_item row.
 */
final class WorkLocationViewHolder {
	final WorkLocationBookAdapter adapter;
	TextView typeView;
	TextView countView;
	TextView priceView;
	TextView actionButton;

	WorkLocationViewHolder(WorkLocationBookAdapter adapter) {
		this.adapter = adapter;
	}
}
