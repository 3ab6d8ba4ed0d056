/*
 * Consumes back key events with a repeat count of zero, so the loading dialog stays open. It
 * returns false for repeats and all other keys so they pass on.
 */
package com.branoza.view;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 加载过程不响应 Keyback 按键事件
 */
class LoadingKeyListener implements DialogInterface.OnKeyListener {
	final LoadingDialog dialog;

	LoadingKeyListener(LoadingDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			return true;
		}
		return false;
	}
}
