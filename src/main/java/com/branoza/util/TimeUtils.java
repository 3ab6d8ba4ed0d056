/*
 * Turns the stored last-refresh time for a key into a relative label by comparing it with the
 * current clock.
 */
package com.branoza.util;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.util.Date;

public class TimeUtils {

	private static final long MINUTE = 60 * 1000;
	private static final long HOUR = 60 * MINUTE;
	private static final long DAY = 24 * HOUR;

	/**
	 * 上次刷新时间的友好显示：刚刚 / N分钟前 / N小时前 / N天前 / 日期；从未保存时为空
	 */
	public static String getFriendlyTime(Context context, String key) {
		String time = PrefsUtil.getTime(context, key);
		if (TextUtils.isEmpty(time)) {
			return "";
		}
		Date saved;
		try {
			saved = DateUtils.DATE_TIME_FORMAT.parse(time);
		} catch (ParseException e) {
			return time;
		}
		long passed = System.currentTimeMillis() - saved.getTime();
		// A saved time later than now gives a negative gap and also lands here.
		if (passed < MINUTE) {
			return "刚刚";
		} else if (passed < HOUR) {
			return passed / MINUTE + "分钟前";
		} else if (passed < DAY) {
			return passed / HOUR + "小时前";
		} else if (passed < 30 * DAY) {
			// Integer division truncates: a gap of 3 days 5 hours gives 3天前; from 30 days up the
			// plain date is shown instead.
			return passed / DAY + "天前";
		}
		return DateUtils.DATE_FORMAT.format(saved);
	}
}
