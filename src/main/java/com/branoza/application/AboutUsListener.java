/*
 * Click handler that opens the web view screen with a fixed title and page address, passed as the
 * extras mtitle and murl; BaseActivity attaches it to the footer about-us text.
 */
package com.branoza.application;

import android.content.Intent;
import android.view.View;

import com.branoza.activity.WebviewActivity;

class AboutUsListener implements View.OnClickListener {
    final BaseActivity activity;

    AboutUsListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, WebviewActivity.class);
        intent.putExtra("mtitle", "关于我们"); //标题
        intent.putExtra("murl", "http://www.company.example/html/aboutus.html"); //url
        activity.startActivity(intent);
    }
}
