/*
 * A loading dialog with a message line. Touching outside does not close it, and LoadingKeyListener
 * swallows the back key.
 */
package com.branoza.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.branoza.R;

public class LoadingDialog extends Dialog {

	private String message = "正在加载";

	TextView messageView = null;

	public LoadingDialog(Context context, int theme) {
		// Every constructor applies the loading_dialog style, whatever theme is passed in.
		super(context, R.style.loading_dialog);
	}

	public LoadingDialog(Context context) {
		super(context, R.style.loading_dialog);
	}

	public LoadingDialog(Context context, String message) {
		super(context, R.style.loading_dialog);
		this.message = message;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loading_dialog);
		setCanceledOnTouchOutside(false);
		setOnKeyListener(new LoadingKeyListener(this));

		messageView = (TextView) findViewById(R.id.loading_message_view);
		messageView.setText(message);
	}

	public void setMessage(String message) {
		// messageView is null until onCreate runs, so calling this before the dialog is shown
		// throws; the constructor's message parameter sets the text before that point.
		messageView.setText(message);
	}
}
