package com.branoza.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

/**
 * 监听是否触发了数量改变事件
 */
class NumTextWatcher implements TextWatcher {
	/** 父容器 */
	final AddAndSubView view;

	/**
	 * 构造器
	 * 
	 * @param view
	 *            加减器父容器
	 */
	NumTextWatcher(AddAndSubView view) {
		this.view = view;
	}

	/**
	 * Runs after every edit, including setText calls from the add and subtract buttons, so num
	 * follows the text.
	 */
	@Override
	public void afterTextChanged(Editable s) {
		// 执行在onTextChanged之后，此时editText中的内容已经发生了改变
		// 取文本框内容
		String text = s.toString();
		// 没有数字时，数量归零
		if (text == null || text.equals("")) {
			// An emptied field counts as 0 and is reported, but the text itself stays empty.
			view.num = 0;
			if (view.onNumChangeListener != null) {
				view.onNumChangeListener.onNumChange(view, view.num);
			}
			return;
		}
		int inputNum;
		try {
			inputNum = Integer.parseInt(text);
		} catch (NumberFormatException e) {
			// A lone minus sign, or more digits than an int holds, leaves num as it was.
			return;
		}
		// Negative input leaves num at its previous value and does not notify the listener.
		if (inputNum < 0) {
			Toast.makeText(view.context, "请输入一个大于0的数字",
					Toast.LENGTH_SHORT).show();
			return;
		}
		// 将光标移到最新输入的值
		view.numberText.setSelection(view.numberText.getText().toString().length());
		// 修改最终数量
		view.num = inputNum;
		if (view.onNumChangeListener != null) {
			view.onNumChangeListener.onNumChange(view, view.num);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

}
