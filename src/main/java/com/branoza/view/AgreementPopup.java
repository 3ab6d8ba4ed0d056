/*
 * A full-width popup that inflates the agreement layout and dismisses itself when its confirm
 * button is tapped. Because it is focusable and outside-touchable with a transparent background, a
 * touch outside it also closes it.
 */
package com.branoza.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.branoza.R;

public class AgreementPopup extends PopupWindow implements View.OnClickListener {

	private Context context;
	private View contentView;

	public AgreementPopup(Context context) {
		this.context = context;
		this.contentView = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.agreement_popup, null);

		((Button) contentView.findViewById(R.id.agreement_confirm_button))
				.setOnClickListener(this);

		setContentView(contentView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置触摸焦点
		setFocusable(true);
		// 设置动画
		setAnimationStyle(R.style.popupwindowStyle);
		// 设置触摸范围
		setOutsideTouchable(true);
		// 设置背景透明
		setBackgroundDrawable(new ColorDrawable(context.getResources()
				.getColor(R.color.transparent)));
	}

	@Override
	public void onClick(View v) {
		// This class registers only the confirm button with itself, so other ids fall through to
		// the default branch and are ignored.
		switch (v.getId()) {
		case R.id.agreement_confirm_button:
			dismiss();
			break;

		default:
			break;
		}
	}

}
