package com.branoza.view;

import android.view.View;

/**
 * 加减器数量发生变化时的监听接口
 */
public interface OnNumChangeListener {
	/**
	 * 数量变化时执行的回调方法
	 * 
	 * @param view
	 *            加减器
	 * @param num
	 *            数量
	 */
	void onNumChange(View view, int num);
}
