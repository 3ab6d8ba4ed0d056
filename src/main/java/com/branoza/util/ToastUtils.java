/*
 * Shows a message as a short toast for the given context.
 */
package com.branoza.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

	public static void showShortToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
}
