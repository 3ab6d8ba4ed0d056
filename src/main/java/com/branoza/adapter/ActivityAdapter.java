/*
 * Turns a list of ActivityBean items into list rows, each showing an intro, an image, and the day
 * and month of the online date. getView inflates activity_item only when there is no row to
 * recycle and caches its views in an ActivityViewHolder stored as the row's tag. It then rebinds
 * every field for the current position. Each field is set on both its present and its absent
 * branch, so a recycled row never keeps text or visibility from an earlier item.
 */
package com.branoza.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.branoza.R;
import com.branoza.application.YzzcApplication;
import com.branoza.entity.response.ActivityBean;
import com.branoza.util.DateUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ActivityAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;
	private List<ActivityBean> activities;

	public ActivityAdapter(Context context, List<ActivityBean> activities) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.activities = activities;
	}

	@Override
	public int getCount() {
		// A null list makes size() throw, and the catch leaves the count at 0, so the list shows
		// no rows.
		int count = 0;
		try {
			count = activities.size();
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
		ActivityViewHolder holder = new ActivityViewHolder();
		// A null convertView means there is no row to recycle. Otherwise the holder saved by
		// setTag comes back from getTag, so both paths end with a filled holder.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activity_item, null);

			holder.imageView = (ImageView) convertView
					.findViewById(R.id.activity_item_icon);
			holder.monthView = (TextView) convertView
					.findViewById(R.id.activity_item_month);
			holder.introView = (TextView) convertView
					.findViewById(R.id.activity_item_intro);
			holder.dayView = (TextView) convertView
					.findViewById(R.id.activity_item_day);

			convertView.setTag(holder);
		} else {
			holder = (ActivityViewHolder) convertView
					.getTag();
		}

		String intro = activities.get(position).getNIntro();
		String date = activities.get(position).getOnlineDate();
		String imgs = activities.get(position).getNImage();

		// An empty intro shows no text.
		if (!TextUtils.isEmpty(intro)) {
			holder.introView.setText(intro);
		} else {
			holder.introView.setText("");
		}
		if (!TextUtils.isEmpty(date)) {
			holder.dayView.setVisibility(View.VISIBLE);
			holder.monthView.setVisibility(View.VISIBLE);
			try {
				Date onlineDate = DateUtils.DATE_FORMAT.parse(date);
				Calendar cal = Calendar.getInstance();
				cal.setTime(onlineDate);
				// Calendar.MONTH counts from 0, so January gives 0 and is shown as 1.
				int month = cal.get(Calendar.MONTH) + 1;
				int day = cal.get(Calendar.DAY_OF_MONTH);
				// Appending an empty string turns the int into text, so setText(int) does not
				// treat it as a resource id.
				holder.dayView.setText(day + "");
				holder.monthView.setText(month + "");
			} catch (ParseException e) {
				e.printStackTrace();
				// An unparsable date hides both date fields, the same as an empty one.
				holder.dayView.setVisibility(View.GONE);
				holder.monthView.setVisibility(View.GONE);
			}
		} else {
			holder.dayView.setVisibility(View.GONE);
			holder.monthView.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(imgs)) {
			YzzcApplication.imageLoader.displayImage(imgs, holder.imageView,
					YzzcApplication.displayOptions);
		} else {
			// With no image URL the row shows the default drawable in place of whatever image it
			// showed before.
			holder.imageView.setImageResource(R.drawable.bg_default_activity);
		}

		return convertView;
	}
}
