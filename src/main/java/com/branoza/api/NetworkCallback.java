/*
 * Turns xUtils request outcomes into Handler messages that carry the shared ApiCall as msg.obj and
 * go to the owner's handler. A failure sends what 404 with a BaseResponse built from a fixed JSON
 * message in callback. A success sends what 200 with the raw body parsed into extra.
 * ResponseHandler dispatches on these same codes and fields.
 */
package com.branoza.api;

import android.os.Message;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.branoza.entity.response.BaseResponse;
import com.branoza.entity.response.JsonResponseParser;

import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;

class NetworkCallback extends RequestCallBack {

  /**
   * The call being tracked; both outcomes store their result on it before sending it.
   */
  private final ApiCall holder;
  /**
   * Supplies the handler that receives each message and the Gson instance used for parsing.
   */
  final NetworkRequester owner;

  NetworkCallback(NetworkRequester owner, ApiCall holder) {
    this.owner = owner;
    this.holder = holder;
  }

  @Override
  public void onFailure(HttpException e, String s) {
    Message msg = owner.handler.obtainMessage();
    msg.what = 404;

    // A null exception, or one with no cause, gets the generic server-error message. Timeouts are
    // matched by exact cause class, so a subclass of either timeout type falls through to the
    // connection-failure message.
    if (e == null || e.getCause() == null) {
      holder.callback = owner.gson.fromJson("{\"message\":\"服务器内部错误，请重试\",\"success\":\"false\"}", BaseResponse.class);
      msg.obj = holder;
    } else if (e.getCause().getClass().equals(ConnectTimeoutException.class)) {
      holder.callback = owner.gson.fromJson("{\"message\":\"连接超时，请重试\",\"success\":\"false\"}", BaseResponse.class);
      msg.obj = holder;
    } else if (e.getCause().getClass().equals(SocketTimeoutException.class)) {
      holder.callback = owner.gson.fromJson("{\"message\":\"连接超时，请重试\",\"success\":\"false\"}", BaseResponse.class);
      msg.obj = holder;
    } else {
      holder.callback = owner.gson.fromJson("{\"message\":\"连接服务器失败，请重试\",\"success\":\"false\"}", BaseResponse.class);
      msg.obj = holder;
    }

    owner.handler.sendMessage(msg);

  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onSuccess(ResponseInfo responseInfo) {
    Message msg = owner.handler.obtainMessage();
    msg.what = 200;

    // If the body doesn't parse, the exception is swallowed and extra keeps its previous value,
    // but the 200 message is still sent; ResponseHandler shows a network error when extra is null.
    try {
      holder.extra = owner.gson.fromJson(responseInfo.result.toString(), JsonResponseParser.class);
    } catch (Exception e) {

    }
    msg.obj = holder;

    owner.handler.sendMessage(msg);
  }
}
