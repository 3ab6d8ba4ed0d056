/*
 * Stores the industry list fetched at application start in YzzcApplication.industries.
 */
package com.branoza.application;

import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.callback.ResultCallback;
import com.branoza.entity.response.GetIndustryResponse;

class IndustryCallback extends ResultCallback<GetIndustryResponse> {
    final YzzcApplication application;

    IndustryCallback(YzzcApplication application) {
        this.application = application;
    }

    @Override
    public void onResponse(GetIndustryResponse response) {
        // A null response or a failed request leaves the previous value, which stays null if
        // nothing has arrived.
        if (response != null) {
            YzzcApplication.industries = response.getData();
        }
    }

    @Override
    public void onError(Request request, Exception e) {
    }
}
