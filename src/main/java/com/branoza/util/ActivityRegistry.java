/*
 * Keeps one process-wide map of open screens to tags and finishes every screen whose tag differs
 * from the one to keep.
 */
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

	/** Each screen with its tag; several screens may share a tag. */
	private Map<Activity, String> activities = new HashMap<Activity, String>();

	public static synchronized ActivityRegistry getInstance() {
		if (instance == null) {
			instance = new ActivityRegistry();
		}
		return instance;
	}

	/**
	 * Keyed by the activity, so registering the same screen again replaces its tag.
	 */
	public void putActivity(String tag, Activity activity) {
		activities.put(activity, tag);
	}

	/**
	 * 关闭除 tag 以外的所有界面
	 */
	public void closeAllActivityExceptOne(String tag) {
		Iterator<Map.Entry<Activity, String>> it = activities.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<Activity, String> entry = it.next();
			// A null tag matches no entry, so every registered screen is finished and removed.
			if (!entry.getValue().equals(tag)) {
				entry.getKey().finish();
				it.remove();
			}
		}
	}
}
