/*
 * Stand-in for okhttp-utils' result callback: the reply is parsed with Gson as the subclass's type
 * argument T.
 */
package com.zhy.http.okhttp.callback;

import com.squareup.okhttp.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class ResultCallback<T> {

    /** T, as the subclass gives it. */
    public Type resultType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public abstract void onResponse(T response);

    public abstract void onError(Request request, Exception e);
}
