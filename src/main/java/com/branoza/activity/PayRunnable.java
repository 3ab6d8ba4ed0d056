package com.branoza.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

/**
 * Runs the payment off the UI thread and hands the raw result string to the activity's handler.
 */
class PayRunnable implements Runnable {
	
	/** The order info. */
	private final String orderInfo;
	
	/** The activity. */
	final PayActivity activity;

	/**
	 * Instantiates a new pay runnable.
	 *
	 * @param payActivity the pay activity
	 * @param orderInfo the order info
	 */
	PayRunnable(PayActivity payActivity, String orderInfo) {
		this.activity = payActivity;
		this.orderInfo = orderInfo;
	}

	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	public void run() {
		// PayTask.pay blocks until it returns, so this must not run on the UI thread.
		String result = (new PayTask(activity)).pay(orderInfo);
		Message message = new Message();
		// what = 1 is the only case PayHandler acts on.
		message.what = 1;
		message.obj = result;
		activity.handler.sendMessage(message);
	}
}
