/*
 * Returns the display width in pixels from the context's resources.
 */
package com.branoza.util;

import android.content.Context;

public class ScreenUtils {

	/** 屏幕宽度（像素） */
	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}
}
