/*
 * Caches one activity row's image and text views between getView calls.
 */
package com.branoza.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ActivityViewHolder {
	ImageView imageView;
	TextView monthView;
	TextView dayView;
	TextView introView;
}
