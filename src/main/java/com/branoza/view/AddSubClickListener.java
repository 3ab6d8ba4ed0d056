/*
 * Handles taps on the plus and minus buttons of an AddAndSubView. It steps the view's shared num
 * by one and undoes any step that makes it negative. It then shows the new value in numberText and
 * notifies onNumChangeListener if one is set.
 */
package com.branoza.view;

import android.view.View;
import android.widget.Toast;

/**
 * 加减器点击事件
 */
class AddSubClickListener implements View.OnClickListener {
	/** 父容器 */
	final AddAndSubView view;

	/**
	 * 构造器
	 * 
	 * @param view
	 *            加减器父容器
	 */
	AddSubClickListener(AddAndSubView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		String str = view.numberText.getText().toString();
		if (str == null || str.equals("")) {
			view.num = 0;
			// 由于给最终数量显示的框添加了监听器，在setText方法执行后会执行onTextChange的事件监听器
			view.numberText.setText("0");
			return;
		}
		// The two buttons are told apart by tag, so they must carry "+" or "-"; a tap on a view
		// with any other tag does nothing.
		if (v.getTag().equals("+")) {
			// 点击的是加号
			view.num++;
			if (view.num < 0) {
				// 如果小于0，再减一
				view.num--;
				Toast.makeText(view.context, "请输入一个大于0的数字",
						Toast.LENGTH_SHORT).show();
				return;
			}
			// 显示最终数量的框显示最终数量
			view.numberText.setText(view.num + "");
			if (view.onNumChangeListener != null) {
				view.onNumChangeListener.onNumChange(view, view.num);
			}
		} else if (v.getTag().equals("-")) {
			// 点击的是减号
			view.num--; // 减一
			// At 0, minus gives -1, so num is put back to 0 and only a toast is shown.
			if (view.num < 0) {
				// 如果小于0，再加一
				view.num++;
				Toast.makeText(view.context, "请输入一个大于0的数字",
						Toast.LENGTH_SHORT).show();
				return;
			}
			// 显示最终数量的框显示最终数量
			view.numberText.setText(view.num + "");
			if (view.onNumChangeListener != null) {
				view.onNumChangeListener.onNumChange(view, view.num);
			}
		}
	}

}
