/*
 * Stand-in for xUtils 2's ResponseInfo: the body text of a successful reply.
 */
package com.lidroid.xutils.http;

public class ResponseInfo {

    public final String result;

    public ResponseInfo(String result) {
        this.result = result;
    }
}
