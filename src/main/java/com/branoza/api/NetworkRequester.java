/*
 * Sends ApiCall requests as JSON POSTs through xUtils HttpUtils and can show a loading dialog
 * while they run. startNetWork checks connectivity, shows the dialog if the call asks for it, and
 * then sendRequest builds the body and URL. The reply goes to a new NetworkCallback that holds
 * this requester and the call. Offline calls are posted to the public handler instead. Each
 * requester keeps one LoadingDialog, created lazily and reused across calls.
 */
package com.branoza.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.branoza.dateformat.DateFormats;
import com.branoza.util.NetworkUtils;
import com.branoza.view.LoadingDialog;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;

public class NetworkRequester {

  // 构建Gson对象
  Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd").create();

  // 处理回调
  public Handler handler = new ResponseHandler(this);

  NetworkResultListener callback;

  /**
   * Serves the connectivity check and owns the dialog. When it is null or not an Activity, no
   * dialog is ever created.
   */
  Context context;

  public NetworkRequester(Context context, NetworkResultListener callback) {
    this.context = context;
    // 设置数据返回结果的接口
    this.callback = callback;
  }

  private void sendRequest(final ApiCall param) {
    // A fresh HttpUtils is made for every request, so the timeouts are set again on each call.
    HttpUtils httpUtils = new HttpUtils();
    // 设置超时
    httpUtils.configTimeout(15000);
    // The values are in milliseconds: 15000 is 15 seconds to connect and 30000 is 30 seconds for
    // socket reads.
    httpUtils.configSoTimeout(30000);
    RequestParams requestParams = new RequestParams();
    requestParams.setContentType("application/json");
    try {
      // The whole body object goes through the yyyy-MM-dd Gson; for RequestFactory calls that
      // object is the BaseRequest envelope. Java always supports UTF-8, so the catch is not
      // expected to run; if it did, the request would go out without a body.
      requestParams.setBodyEntity(new StringEntity(gson.toJson(param.body), "UTF-8"));
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    // The endpoint path is looked up from the request code and appended to the base address, which
    // the api.host setting can point elsewhere.
    String url = System.getProperty("api.host", "https://api.example") + DateFormats.getPath(param.code);
    // The response is handled by a new NetworkCallback built from this requester and the same
    // call, so the callback can reach the dialog and the call's fields.
    httpUtils.send(HttpMethod.POST, url, requestParams, new NetworkCallback(NetworkRequester.this, param));
  }

  /**
   * Null until the first call that shows a dialog in a live Activity; after that the same instance
   * is reused.
   */
  LoadingDialog netDialog;

  /**
   * Returns null if no dialog has been shown yet.
   */
  public LoadingDialog getNetDialog() {
    return netDialog;
  }

  // 发送网络请求
  public synchronized void startNetWork(final ApiCall param) {
    // A null call is dropped silently, with no message and no dialog.
    if (param == null)
      return;
    // With no connection, nothing is sent and no dialog is shown; instead a message with what -1
    // and the call as obj is posted to handler.
    if (!NetworkUtils.isConnected(context)) {
      Message message = new Message();
      message.what = -1;
      message.obj = param;
      handler.sendMessage(message);
      return;
    }

    // The dialog is shown only when the context is an Activity that is not finishing. In every
    // other case the request is still sent, just without a dialog.
    if (param.showDialog) {
      if (netDialog == null && context != null) {
        if ((context instanceof Activity) && !((Activity) context).isFinishing()) {
          if (netDialog == null) {
            netDialog = new LoadingDialog(context);
          }
          netDialog.show();
        }
      } else if (netDialog != null && context != null) {
        if ((context instanceof Activity) && !((Activity) context).isFinishing()) {
          netDialog.show();
        }
      }
    }

    sendRequest(param);

  }

}
