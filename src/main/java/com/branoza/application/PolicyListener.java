/*
 * Click handler for the footer privacy text: opens the web view screen with a fixed title and page
 * address in the extras mtitle and murl.
 */
package com.branoza.application;

import android.content.Intent;
import android.view.View;

import com.branoza.activity.WebviewActivity;

class PolicyListener implements View.OnClickListener {
    final BaseActivity activity;

    PolicyListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, WebviewActivity.class);
        intent.putExtra("mtitle", "隐私政策"); //标题
        intent.putExtra("murl", "http://www.company.example/html/policy.html"); //url
        activity.startActivity(intent);
    }
}
