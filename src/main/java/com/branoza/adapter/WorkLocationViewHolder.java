/*
 * Caches one work location row's three text views and action view.
 */
package com.branoza.adapter;

import android.widget.TextView;

final class WorkLocationViewHolder {
	TextView typeView;
	TextView countView;
	TextView priceView;
	TextView actionButton;
}
