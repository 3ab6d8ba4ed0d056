/*
 * Stand-in for okhttp-utils' request and its builder: GETs the url with OkHttp and hands the parsed
 * reply, or the failure, to the callback on the main thread.
 */
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.ResultCallback;
import com.google.gson.Gson;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

public class OkHttpRequest {

    public static class Builder {

        private static final OkHttpClient CLIENT = new OkHttpClient();

        private String url;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public <T> void get(final ResultCallback<T> callback) {
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            final Request request = new Request.Builder().url(url).get().build();
            CLIENT.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Request failed, IOException e) {
                    error(e);
                }

                @Override
                public void onResponse(Response response) {
                    try {
                        if (!response.isSuccessful()) {
                            throw new IOException(response.code() + " " + response.message());
                        }
                        // This stub reads every reply with Gson, even when T is String.
                        // okhttp-utils instead hands a String callback the raw body text.
                        final T result = new Gson().fromJson(response.body().string(),
                                callback.resultType());
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onResponse(result);
                            }
                        });
                    } catch (Exception e) {
                        error(e);
                    }
                }

                private void error(final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(request, e);
                        }
                    });
                }
            });
        }
    }
}
