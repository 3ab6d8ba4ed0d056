/*
 * Runs on the handler's thread each time AutoScrollTask posts a message, and advances MyAdGallery
 * by one item by faking a scroll and then a right d-pad key press.
 */
package com.branoza.view;

import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

/**
 * 自动滚动
 */
class AutoScrollHandler extends Handler {
	/** 父容器 */
	final MyAdGallery gallery;

	/**
	 * 构造器
	 * 
	 * @param gallery
	 *            父容器
	 */
	AutoScrollHandler(MyAdGallery gallery) {
		this.gallery = gallery;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		gallery.onScroll(null, null, 1, 0);
		gallery.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
	}
}
