/*
 * Caches the seven views of one crowdfunding row so getView skips repeated lookups.
 */
package com.branoza.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class CrowdfundingViewHolder {
	ImageView imageView;
	TextView monthView;
	TextView dayView;
	TextView introView;
	TextView titleView;
	TextView progressView;
	TextView remainView;
}
