/*
 * Click handler for the footer law text: opens the web view screen with a fixed title and page
 * address, passed as the extras mtitle and murl.
 */
package com.branoza.application;

import android.content.Intent;
import android.view.View;

import com.branoza.activity.WebviewActivity;

class LawListener implements View.OnClickListener {
    final BaseActivity activity;

    LawListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, WebviewActivity.class);
        intent.putExtra("mtitle", "法律申明"); //标题
        intent.putExtra("murl", "http://www.company.example/html/law.html"); //url
        activity.startActivity(intent);
    }
}
