/*
 * Counts down on the find-password screen's send-code button. Each tick disables it, swaps in the
 * alternate background and shows the seconds left; finishing re-enables it with the normal
 * background and a re-request label.
 */
package com.branoza.activity;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.branoza.R;

public class FindPasswordCountDownTimer extends CountDownTimer {

	final FindPasswordActivity activity;
	
	public FindPasswordCountDownTimer(FindPasswordActivity findPasswordActivity,
			long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		activity = findPasswordActivity;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public void onFinish() {
		activity.sendCodeButton.setText("重新获取验证码");
		activity.sendCodeButton.setClickable(true);
		activity.sendCodeButton.setBackgroundResource(R.drawable.button_background);
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public void onTick(long millisUntilFinished) {
		activity.sendCodeButton.setClickable(false);
		activity.sendCodeButton.setBackgroundResource(R.drawable.button_background2);
		// Integer division floors the remaining time, so 59,999 ms left shows as 59.
		activity.sendCodeButton.setText(millisUntilFinished / 1000 + "秒后重新获取");
	}

}
