package com.branoza.activity;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.branoza.R;

/**
 * Counts down until the verification code may be requested again.
 */
public class RegisterCountDownTimer extends CountDownTimer {
	
	/** The activity. */
	final RegisterActivity activity;
	
	/**
	 * Instantiates a new register count down timer.
	 *
	 * @param registerActivity the register activity
	 * @param millisInFuture the millis in future
	 * @param countDownInterval the count down interval
	 */
	public RegisterCountDownTimer(RegisterActivity registerActivity,long millisInFuture, long countDownInterval) {
		// millisInFuture sets the total lock time and countDownInterval how often the label
		// refreshes.
		super(millisInFuture, countDownInterval);
		activity = registerActivity;
	}

	/* (non-Javadoc)
	 * @see android.os.CountDownTimer#onFinish()
	 */
	@SuppressLint("ResourceAsColor")
	@Override
	public void onFinish() {
		// The button is clickable again only here, when the countdown ends.
		activity.getCodeText.setText("重新获取验证码");
		activity.getCodeText.setClickable(true);
		activity.getCodeText.setBackgroundResource(R.drawable.button_background);
	}

	/* (non-Javadoc)
	 * @see android.os.CountDownTimer#onTick(long)
	 */
	@SuppressLint("ResourceAsColor")
	@Override
	public void onTick(long millisUntilFinished) {
		// Set on every tick, so the button cannot be clicked until onFinish.
		activity.getCodeText.setClickable(false);
		activity.getCodeText.setBackgroundResource(R.drawable.button_background2);
		// Whole seconds, rounded down by integer division.
		activity.getCodeText.setText(millisUntilFinished / 1000 + "秒后重新获取");
	}

}
