/*
 * A timer task that runs off the UI thread, so it only posts message 1 to the gallery's handler,
 * which does the scrolling.
 */
package com.branoza.view;

import java.util.TimerTask;

/**
 * 自动滚动任务处理
 */
class AutoScrollTask extends TimerTask {
	/** 父容器 */
	final MyAdGallery gallery;

	/**
	 * 构造器
	 * 
	 * @param gallery
	 *            父容器
	 */
	AutoScrollTask(MyAdGallery gallery) {
		this.gallery = gallery;
	}

	@Override
	public void run() {
		gallery.handler.sendMessage(gallery.handler.obtainMessage(1));
	}

}
