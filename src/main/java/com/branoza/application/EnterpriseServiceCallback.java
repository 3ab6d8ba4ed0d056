/*
 * Receives the enterprise-service list requested at application start, stores it in a static field
 * of YzzcApplication and copies entries of type "12" into the shared filtered list.
 */
package com.branoza.application;

import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.callback.ResultCallback;
import com.branoza.entity.response.GetEnterPriseServiceResponse;

class EnterpriseServiceCallback extends ResultCallback<GetEnterPriseServiceResponse> {
    final YzzcApplication application;

    EnterpriseServiceCallback(YzzcApplication application) {
        this.application = application;
    }

    @Override
    public void onResponse(GetEnterPriseServiceResponse response) {
        if (response != null) {
            YzzcApplication.enterpriseServices = response.getData();
            if (YzzcApplication.enterpriseServices != null) {
                for (int i = 0; i < YzzcApplication.enterpriseServices.size(); i++) {
                    if (YzzcApplication.enterpriseServices.get(i).getType()
                            .equals("12")) {
                        YzzcApplication.filteredServices.add(YzzcApplication.enterpriseServices.get(i));
                    }
                }
            }
        }
    }

    @Override
    public void onError(Request request, Exception e) {
    }
}
