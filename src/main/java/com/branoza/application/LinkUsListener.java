/*
 * Click handler for the footer contact text: starts LinkUsActivity with no extras, using the
 * context stored on the activity.
 */
package com.branoza.application;

import android.content.Intent;
import android.view.View;

import com.branoza.activity.LinkUsActivity;

class LinkUsListener implements View.OnClickListener {
    final BaseActivity activity;

    LinkUsListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, LinkUsActivity.class);
        activity.startActivity(intent);
    }
}
