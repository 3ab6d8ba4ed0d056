/*
 * Handles pay results on the handler's thread. PayRunnable posts what 1 with the raw result
 * string, which is parsed here; its status selects a contract request for activity.orderNumber, a
 * pending toast, or a failure toast.
 */
package com.branoza.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.branoza.api.RequestFactory;
import com.branoza.application.YzzcApplication;

class PayHandler extends Handler
{
	final PayActivity activity;
	
	PayHandler(PayActivity payActivity) {
		this.activity = payActivity;
	}

	/* (non-Javadoc)
	 * @see android.os.Handler#handleMessage(android.os.Message)
	 */
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		default:
			break;

		case 1:
			// msg.obj must be a String here, or the cast throws.
			com.branoza.pay.PayResult result = new com.branoza.pay.PayResult((String) msg.obj);
			String status = result.resultStatus;
			if (TextUtils.equals(status, "9000")) {

				activity.startNetWork(RequestFactory.getContract(YzzcApplication.token, activity.orderNumber));
			} else if (TextUtils.equals(status, "8000")) {
				Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}
}
