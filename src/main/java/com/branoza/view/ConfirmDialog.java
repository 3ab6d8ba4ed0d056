/*
 * A centered dialog sized to its content, with a message line plus cancel and confirm buttons that
 * both report to the one listener given at construction. messageView only exists after onCreate,
 * which Dialog runs when the dialog is first shown or created. Until then, setContents and any
 * read of the public messageView field fail.
 */
package com.branoza.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.branoza.R;

/**
 * 确认对话框
 * 
 */
public class ConfirmDialog extends Dialog {

	public TextView messageView;
	private Button confirmButton;

	Context context;
	private View.OnClickListener clickListener;

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            上下文环境
	 */
	public ConfirmDialog(Context context) {
		// This constructor leaves clickListener null, so neither button has an action.
		super(context);
		this.context = context;
	}

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            上下文环境
	 * @param theme
	 *            主题
	 * @param clickListener
	 *            按钮的点击事件监听器
	 */
	public ConfirmDialog(Context context, int theme,
			View.OnClickListener clickListener) {
		super(context, theme);
		this.context = context;
		this.clickListener = clickListener;
	}

	/**
	 * 回调方法
	 * 
	 * @param savedInstanceState
	 *            保存实例状态
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window window = getWindow();
		window.setGravity(Gravity.CENTER);

		setContentView(R.layout.confirm_dialog);

		window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		messageView = (TextView) window.findViewById(R.id.message_view);
		// This lookup goes through the dialog rather than the window, but both search the same
		// content view set just above.
		Button cancelButton = (Button) findViewById(R.id.cancel_button);
		confirmButton = (Button) findViewById(R.id.confirm_button);

		cancelButton.setOnClickListener(clickListener);
		confirmButton.setOnClickListener(clickListener);
	}

	/**
	 * 设置文字内容
	 * 
	 * @param contents
	 *            文字内容
	 */
	public void setContents(String contents) {
		messageView.setText(contents);
	}
}
