/*
 * Keeps shared date format patterns as static instances and renders epoch milliseconds as a date
 * with hours and minutes.
 */
package com.branoza.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {


	/**
	 * All callers share these instances, and SimpleDateFormat keeps mutable state, so using them
	 * from more than one thread needs outside synchronization.
	 */
	public static final SimpleDateFormat COMPACT_MINUTE_FORMAT = new SimpleDateFormat("yyyyMMddHHmm");
	public static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
	public static final DateFormat SHORT_DATE_FORMAT = new SimpleDateFormat("yyyy-M-d");
	public static final DateFormat YEAR_MONTH_FORMAT = new SimpleDateFormat("yyyy-MM");
	public static final DateFormat DATE_MINUTE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	public static final DateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Single-letter fields are not zero-padded, so the output length varies with the date and
	 * time.
	 */
	public static final DateFormat SHORT_COMPACT_FORMAT = new SimpleDateFormat("yyMdHms");
	public static final DateFormat SLASH_DATE_TIME_FORMAT = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
	public static final DateFormat MONTH_DAY_FORMAT = new SimpleDateFormat("MM-dd");
	public static final DateFormat SLASH_MONTH_DAY_FORMAT = new SimpleDateFormat("MM/dd");
	public static final DateFormat TIME_MINUTE_FORMAT = new SimpleDateFormat("HH:mm");
	public static final DateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm:ss");
	public static final DateFormat COMPACT_DATE_TIME_FORMAT = new SimpleDateFormat("yyyyMMddHHmmss");

	public static String formatDate(long milliseconds){
		Date date=new Date(milliseconds);
		// Formats in the default time zone, for example as "yyyy-MM-dd HH:mm" with a 24-hour
		// clock.
		return  DATE_MINUTE_FORMAT.format(date);
	}

}
