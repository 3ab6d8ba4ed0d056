/*
 * Binds WorkLocationBookBean entries to worklocation_book_item rows showing a type name, a
 * remaining count and a discount price. Each row also has an action view whose clicks go to the
 * DoubleViewClickListener given at construction. Each getView attaches a fresh
 * WorkLocationClickListener carrying the position, the parent list and the action view's id, so a
 * recycled row reports the item it now shows.
 */
package com.branoza.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.branoza.R;
import com.branoza.callback.DoubleViewClickListener;
import com.branoza.entity.response.WorkLocationBookBean;

import java.util.List;

public class WorkLocationBookAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<WorkLocationBookBean> workLocationBooks;
	DoubleViewClickListener clickListener;

	public WorkLocationBookAdapter(
			Context context,
			List<WorkLocationBookBean> workLocationBooks,
			DoubleViewClickListener clickListener) {
		this.inflater = LayoutInflater.from(context);
		this.workLocationBooks = workLocationBooks;
		this.clickListener = clickListener;
	}

	@Override
	public int getCount() {
		// A null list makes size() throw. The catch leaves the count at 0.
		int count = 0;
		try {
			count = workLocationBooks.size();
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
		WorkLocationViewHolder holder = new WorkLocationViewHolder();
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.worklocation_book_item,
					null);

			holder.typeView = (TextView) convertView
					.findViewById(R.id.listview_image_item_text);
			
			holder.priceView = (TextView) convertView
					.findViewById(R.id.collect_item_localprice_tv);

			holder.countView = (TextView) convertView
					.findViewById(R.id.worklocation_book_item_tv_workplace_count);
			
			holder.actionButton = (TextView) convertView
					.findViewById(R.id.worklocation_book_item_tv_deleteBook);
			convertView.setTag(holder);
		} else {
			holder = (WorkLocationViewHolder) convertView
					.getTag();
		}
		// This is the action view's layout id, identical in every row. The receiver tells rows
		// apart by the position.
		final int id = holder.actionButton.getId();
		holder.typeView.setText(workLocationBooks.get(position).getOTypeName());
		// Concatenation places the count and the price between fixed text and a unit.
		holder.countView.setText("剩" + workLocationBooks.get(position).getCount() +"个");
		holder.priceView.setText("优惠：" + workLocationBooks.get(position).getDPrice() + "元");
		// Unlike OrderAdapter, this passes the parent ViewGroup, not the row view, as the second
		// view.
		holder.actionButton.setOnClickListener(new WorkLocationClickListener(position, parent, id));

		return convertView;
	}
	
	/**
	 * Forwards a click with the clicked view, the list, the row position and the view id.
	 */
	class WorkLocationClickListener implements OnClickListener {

		private final ViewGroup group;
		private final int position;
		private final int id;

		WorkLocationClickListener(int position, ViewGroup group, int id) {
			this.position = position;
			this.group = group;
			this.id = id;
		}

		@Override
		public void onClick(View v) {
			clickListener.onClick(v, group, position, id);
		}

	}
}
