/*
 * Stand-in for xUtils 2's HttpUtils (not served by any registry we reach): sends the request with
 * OkHttp off the main thread and hands the outcome to the callback on the main thread.
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class HttpUtils {

    /** One dispatcher and connection pool for all requests; each HttpUtils sets its own timeouts. */
    private static final OkHttpClient SHARED = new OkHttpClient();
    private final OkHttpClient client = SHARED.clone();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public HttpUtils configTimeout(int millis) {
        client.setConnectTimeout(millis, TimeUnit.MILLISECONDS);
        return this;
    }

    /**
     * Also sets the write timeout. The library's configSoTimeout sets only the socket read
     * timeout.
     */
    public HttpUtils configSoTimeout(int millis) {
        client.setReadTimeout(millis, TimeUnit.MILLISECONDS);
        client.setWriteTimeout(millis, TimeUnit.MILLISECONDS);
        return this;
    }

    /**
     * This returns nothing, whereas the library's send returns an HttpHandler that can cancel the
     * request.
     */
    public void send(HttpMethod method, String url, RequestParams params,
            final RequestCallBack callBack) {
        callBack.onStart();
        RequestBody body = RequestBody.create(MediaType.parse(params.getContentType()),
                params.getBodyBytes());
        Request request = new Request.Builder().url(url).method(method.name(), body).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                fail(callBack, new HttpException(e), e.toString());
            }

            @Override
            public void onResponse(Response response) throws IOException {
                final String text = response.body().string();
                if (!response.isSuccessful()) {
                    fail(callBack, new HttpException(response.code() + " " + response.message()),
                            text);
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onSuccess(new ResponseInfo(text));
                    }
                });
            }
        });
    }

    private void fail(final RequestCallBack callBack, final HttpException error,
            final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(error, message);
            }
        });
    }
}
