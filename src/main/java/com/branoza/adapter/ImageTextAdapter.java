/*
 * Shows parallel arrays of drawable ids and strings as listview_item_image rows, one row per
 * image, reusing views through an ImageTextViewHolder.
 */
package com.branoza.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.branoza.R;

public class ImageTextAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private int[] images;
	private String[] texts;

	public ImageTextAdapter(Context context, int[] images, String[] texts) {
		this.inflater = LayoutInflater.from(context);
		this.images = images;
		this.texts = texts;
	}

	@Override
	public int getCount() {
		// The row count comes from images alone, so texts needs at least as many entries, or
		// getView throws ArrayIndexOutOfBoundsException for the extra rows.
		return images.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageTextViewHolder holder = new ImageTextViewHolder();
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.listview_item_image, null);

			holder.imageView = (ImageView) convertView
					.findViewById(R.id.listview_image_item_image);
			holder.textView = (TextView) convertView
					.findViewById(R.id.listview_image_item_text);

			convertView.setTag(holder);
		} else {
			holder = (ImageTextViewHolder) convertView.getTag();
		}

		// Each entry in images is a drawable resource id, so it must name an existing drawable.
		holder.imageView.setImageResource(images[position]);
		holder.textView.setText(texts[position]);

		return convertView;
	}
}
