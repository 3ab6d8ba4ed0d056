package com.branoza.util;

import android.app.Activity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 界面管理：按标记登记打开的界面，可一次关闭其余界面
 */
public class ActivityRegistry {

	private static ActivityRegistry instance;

	/** A new screen under a tag already held replaces the old one. */
	private Map<String, Activity> activities = new HashMap<String, Activity>();

	public static synchronized ActivityRegistry getInstance() {
		if (instance == null) {
			instance = new ActivityRegistry();
		}
		return instance;
	}

	public void putActivity(String tag, Activity activity) {
		activities.put(tag, activity);
	}

	/**
	 * 关闭除 tag 以外的所有界面
	 */
	public void closeAllActivityExceptOne(String tag) {
		Iterator<Map.Entry<String, Activity>> it = activities.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, Activity> entry = it.next();
			if (!entry.getKey().equals(tag)) {
				entry.getValue().finish();
				it.remove();
			}
		}
	}
}
