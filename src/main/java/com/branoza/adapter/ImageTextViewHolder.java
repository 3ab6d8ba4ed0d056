/*
 * Caches the image and text views of one image-text row.
 */
package com.branoza.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ImageTextViewHolder {
	ImageView imageView;
	TextView textView;
}
