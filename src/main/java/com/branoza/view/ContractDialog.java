/*
 * A centered, full-width dialog reporting payment success, with a message, a contract section, and
 * cancel and confirm buttons that all report to one listener passed in. onCreate fills
 * messageView, contractLayout and confirmButton. Because of that, setContents and showContract
 * only work once the dialog has been shown or created.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branoza.R;

/**
 * 确认对话框
 * 
 */
public class ContractDialog extends Dialog {

	private boolean contractMode;
	public TextView messageView;

	private LinearLayout contractLayout;
	private Button confirmButton;

	Context context;
	private View.OnClickListener clickListener;

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            上下文环境
	 */
	public ContractDialog(Context context) {
		// This constructor leaves clickListener null, so the buttons get no action.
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
	 * @param contractMode
	 *            是否是合约用户模式
	 */
	public ContractDialog(Context context, int theme,
			View.OnClickListener clickListener, boolean contractMode) {
		super(context, theme);
		this.context = context;
		this.clickListener = clickListener;
		this.contractMode = contractMode;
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

		setContentView(R.layout.contract_dialog);

		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		messageView = (TextView) window.findViewById(R.id.message_view);
		Button cancelButton = (Button) findViewById(R.id.cancel_button);
		confirmButton = (Button) findViewById(R.id.confirm_button);
		contractLayout = (LinearLayout) findViewById(R.id.contract_layout);

		cancelButton.setOnClickListener(clickListener);
		confirmButton.setOnClickListener(clickListener);

		// Each creation starts with the fixed success text, and setContents can replace it
		// afterwards.
		messageView.setText("你的订单支付成功");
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

	/**
	 * Makes the contract section and the confirm button visible. It also resets the message to the
	 * success text, overwriting anything set earlier through setContents.
	 */
	public void showContract() {
		contractLayout.setVisibility(View.VISIBLE);
		messageView.setText("你的订单支付成功");
		confirmButton.setVisibility(View.VISIBLE);
	}

}
