/*
 * Binds OnlineCrowdfundingBean items to crowdfunding_info_item rows showing the title, the raised
 * amount, the image, the intro, the days left until the offline date, and that date's day and
 * month. getView recycles rows through a CrowdfundingViewHolder kept in the row's tag, then reads
 * the item at the position for each field. The offline date string is parsed twice with
 * DateUtils.DATE_FORMAT, once for the countdown and once for the day and month. Either parse may
 * fail on its own without stopping the rest of the row from being bound.
 */
package com.branoza.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.branoza.R;
import com.branoza.application.YzzcApplication;
import com.branoza.entity.response.OnlineCrowdfundingBean;
import com.branoza.util.DateUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CrowdfundingAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;
	private List<OnlineCrowdfundingBean> crowdfundings;

	public CrowdfundingAdapter(Context context,
			List<OnlineCrowdfundingBean> crowdfundings) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.crowdfundings = crowdfundings;
	}

	@Override
	public int getCount() {
		// A null list makes size() throw, and the catch turns that into zero rows.
		int count = 0;
		try {
			count = crowdfundings.size();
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
		// A new row looks up its seven views once. A recycled row gets its holder back from the
		// tag.
		CrowdfundingViewHolder holder = new CrowdfundingViewHolder();
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.crowdfunding_info_item,
					null);

			holder.imageView = (ImageView) convertView
					.findViewById(R.id.crowdfunding_info_item_iv);
			holder.dayView = (TextView) convertView
					.findViewById(R.id.crowdfunding_info_item_day);

			holder.titleView = (TextView) convertView
					.findViewById(R.id.crowdfunding_info_item_title);
			holder.progressView = (TextView) convertView
					.findViewById(R.id.crowdfunding_info_item_progress);
			holder.remainView = (TextView) convertView
					.findViewById(R.id.crowdfunding_info_item_remaining);

			holder.introView = (TextView) convertView
					.findViewById(R.id.crowdfunding_info_item_des);
			holder.monthView = (TextView) convertView
					.findViewById(R.id.crowdfunding_info_item_month);

			convertView.setTag(holder);
		} else {
			holder = (CrowdfundingViewHolder) convertView
					.getTag();
		}

		String title = crowdfundings.get(position).getNTitle();
		// String concatenation places the progress value between a fixed prefix and the 元 unit.
		String progress = "已筹：" + crowdfundings.get(position).getNProgress()
				+ "元";
		holder.titleView.setText(title);
		holder.progressView.setText(progress);
		// The image is always loaded, even when it is empty.
		YzzcApplication.imageLoader.displayImage(
				crowdfundings.get(position).getNImage(), holder.imageView,
				YzzcApplication.displayOptions);

		// The current time is read once per row, so the before test and the difference both use
		// the same moment.
		Date present = Calendar.getInstance().getTime();
		Date offline = null;
		// If the date is missing or parsing fails, offline stays null and the row shows zero days
		// left.
		try {
			if (crowdfundings.get(position).getOfflineDate() != null) {
				offline = DateUtils.DATE_FORMAT.parse(crowdfundings.get(position)
						.getOfflineDate());
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// The countdown runs only while the offline date is still in the future. An equal or past
		// date shows zero days.
		if (offline != null && present.before(offline)) {
			Calendar c = Calendar.getInstance();
			c.setTime(present);
			long nowMillis = c.getTimeInMillis();
			c.setTime(offline);
			long offlineMillis = c.getTimeInMillis();
			// 1000*3600*24 is 86,400,000 ms per day, which fits in an int. Integer division drops
			// partial days, so a gap of 129,600,000 ms (1.5 days) shows 1, and any gap under one
			// day shows 0.
			int days = (int) ((offlineMillis - nowMillis) / (1000 * 3600 * 24));
			holder.remainView.setText("剩余：" + days + "天");
		} else {
			holder.remainView.setText("剩余：0天");
		}

		holder.introView.setText(crowdfundings.get(position).getNIntro());

		// A missing or unparsable offline date leaves the day and month empty.
		holder.dayView.setText("");
		holder.monthView.setText("");
		try {
			if (crowdfundings.get(position).getOfflineDate() != null) {
				Date offlineDate = DateUtils.DATE_FORMAT.parse(crowdfundings
						.get(position).getOfflineDate());
				Calendar c = Calendar.getInstance();
				c.setTime(offlineDate);
				// MONTH is zero-based, hence the +1. Both values come from the offline date, not
				// from the current time used above.
				int month = c.get(Calendar.MONTH) + 1;
				int day = c.get(Calendar.DAY_OF_MONTH);
				holder.dayView.setText(day + "");
				holder.monthView.setText(month + "");
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return convertView;
	}
}
