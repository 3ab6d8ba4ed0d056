/*
 * Shows a list of strings as string_item rows, one TextView each, recycled through a
 * StringViewHolder stored in the row's tag.
 */
package com.branoza.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.branoza.R;

import java.util.List;

public class StringAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;
	private List<String> items;

	public StringAdapter(Context context, List<String> items) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.items = items;
	}

	@Override
	public int getCount() {
		// size() on a null list throws. The catch turns that into zero rows.
		int count = 0;
		try {
			count = items.size();
		} catch (Exception e) {
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// The fresh holder is filled only for a new row. A recycled row's holder is read back from
		// getTag instead.
		StringViewHolder holder = new StringViewHolder();
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.string_item, null);

			holder.textView = (TextView) convertView
					.findViewById(R.id.string_item_textview);
			convertView.setTag(holder);
		} else {
			holder = (StringViewHolder) convertView
					.getTag();
		}

		// toString on a String returns the same text. A null element throws a NullPointerException
		// here.
		holder.textView.setText(items.get(position).toString());

		return convertView;
	}
}
