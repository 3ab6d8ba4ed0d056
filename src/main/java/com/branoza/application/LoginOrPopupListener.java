/*
 * Handles the toolbar's custom back button: without a login token it opens the login screen,
 * otherwise it shows the more-options popup.
 */
package com.branoza.application;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.branoza.activity.LoginActivity;
import com.branoza.view.MorePopupWindow;

class LoginOrPopupListener implements View.OnClickListener {
    final BaseActivity activity;

    LoginOrPopupListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // TextUtils.isEmpty is true for both a null and an empty token, so either case sends the
        // user to login.
        if (TextUtils.isEmpty(YzzcApplication.token)) {
            activity.startActivity(new Intent(activity.context, LoginActivity.class));
        } else {
            // A new popup is built on each click and stored on the activity, then shown at the top
            // right of the page content.
            activity.popupWindow = new MorePopupWindow(activity.context);
            activity.popupWindow.setOutsideTouchable(true);
            activity.popupWindow.showAtLocation(
                    activity.pageLayout.getContentView(), Gravity.TOP | Gravity.RIGHT, 0,
                    0);
        }
    }
}
