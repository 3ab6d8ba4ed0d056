/*
 * Caches the single text view of one string row.
 */
package com.branoza.adapter;

import android.widget.TextView;

final class StringViewHolder {
	TextView textView;
}
