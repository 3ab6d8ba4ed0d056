package com.branoza.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the activity_item views so getView can skip the findViewById lookups on recycled rows.
 */
final class ActivityViewHolder {
	final ActivityAdapter adapter;
	ImageView imageView;
	TextView monthView;
	TextView dayView;
	TextView introView;

	ActivityViewHolder(ActivityAdapter adapter) {
		this.adapter = adapter;
	}
}
