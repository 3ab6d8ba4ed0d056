/*
 * Caches one FAQ row's question and answer text views.
 */
package com.branoza.adapter;

import android.widget.TextView;

final class FaqViewHolder {
	TextView questionView;
	TextView answerView;
}
