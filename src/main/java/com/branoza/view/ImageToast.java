/*
 * A centered toast that shows an icon and a message in a custom inflated layout. Callers fill both
 * through setImage and setMessage before showing it.
 */
package com.branoza.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.branoza.R;
import com.branoza.util.ScreenUtils;

/**
 * 包含Icon及提示文字的Toast
 * 
 */
public class ImageToast extends Toast {

	private ImageView imageView;
	private TextView messageView;

	public ImageToast(Context context) {
		super(context);

		View dialogView = LayoutInflater.from(context).inflate(
				R.layout.image_toast_dialog, null);

		imageView = (ImageView) dialogView.findViewById(R.id.toast_image_view);
		messageView = (TextView) dialogView.findViewById(R.id.toast_message_view);

		setGravity(Gravity.CENTER, 0, 0);
		// Sizes the content as a square, using the screen width for both sides: on a 1080-wide
		// screen this gives 360 by 360.
		dialogView.setLayoutParams(new LinearLayout.LayoutParams(
				ScreenUtils.getScreenWidth(context) / 3,
				ScreenUtils.getScreenWidth(context) / 3));
		setView(dialogView);
	}

	public void setImage(int resId) {
		imageView.setImageResource(resId);
	}

	public void setMessage(String message) {
		messageView.setText(message);
	}

}
