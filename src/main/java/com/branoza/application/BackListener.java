/*
 * Click handler for the toolbar navigation icon that passes the click to the activity's normal
 * back handling.
 */
package com.branoza.application;

import android.view.View;

class BackListener implements View.OnClickListener {
    final BaseActivity activity;

    BackListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
