/*
 * A dialog anchored to the bottom and spanning the full width, offering local pick, take photo and
 * cancel buttons. All three are wired to the one listener passed in, which must tell them apart by
 * view id.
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

import com.branoza.R;

/**
 * 头像选择对话框
 * 
 */
public class AvatarPickDialog extends Dialog {

	Context context;
	private View.OnClickListener clickListener;

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            上下文环境
	 */
	public AvatarPickDialog(Context context) {
		// This constructor leaves clickListener null, so all three buttons get no listener and
		// taps on them do nothing.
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
	public AvatarPickDialog(Context context, int theme,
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
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.popupwindowStyle);

		// The layout is set first because the buttons below are looked up inside it.
		setContentView(R.layout.avatar_pick_dialog);

		// Makes the dialog span the full window width while its height follows its content.
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		Button localPickButton = (Button) window
				.findViewById(R.id.local_pick_button);
		Button takePhotoButton = (Button) window
				.findViewById(R.id.take_photo_button);
		Button cancelButton = (Button) window
				.findViewById(R.id.cancel_pick_button);

        localPickButton.setOnClickListener(clickListener);
        takePhotoButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
	}
}
