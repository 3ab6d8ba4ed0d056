/*
 * Binds NoticeBean titles to notice_item rows and renders each title as HTML. The holder caches
 * the title and detail views through the row's tag.
 */
package com.branoza.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.branoza.R;
import com.branoza.entity.response.NoticeBean;

import java.util.List;

public class NoticeAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;
	private List<NoticeBean> notices;

	public NoticeAdapter(Context context, List<NoticeBean> notices) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.notices = notices;
	}

	@Override
	public int getCount() {
		// A null notice list makes size() throw. The catch turns that into zero rows.
		int count = 0;
		try {
			count = notices.size();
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
		// A new row has its views looked up once. A recycled row brings its holder back from the
		// tag.
		NoticeViewHolder holder = new NoticeViewHolder();
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.notice_item, null);

			holder.titleView = (TextView) convertView
					.findViewById(R.id.notice_item_title);
			holder.detailView = (TextView) convertView
					.findViewById(R.id.notice_item_detail);

			convertView.setTag(holder);
		} else {
			holder = (NoticeViewHolder) convertView
					.getTag();
		}

		String title = notices.get(position).getNTitle();
		// Html.fromHtml parses markup in the title, so tags format the text instead of appearing
		// literally.
		holder.titleView.setText(Html.fromHtml(title));

		return convertView;
	}
}
