/*
 * Turns the messages posted for each ApiCall into either a listener call or user feedback. It
 * first closes the owner's progress dialog if the call asked for one, then branches on msg.what. A
 * 200 message carries a parsed BaseResponse in extra, and a 404 carries an error BaseResponse in
 * callback. A -1 shows a connect-failure toast, and any other code shows a generic network error.
 * Only a 200 whose response reports success reaches owner.callback.endNetWork.
 */
package com.branoza.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.lidroid.xutils.util.LogUtils;
import com.branoza.R;
import com.branoza.activity.LoginActivity;
import com.branoza.entity.response.BaseResponse;
import com.branoza.util.ToastUtils;

class ResponseHandler extends Handler {

  final NetworkRequester owner;

  ResponseHandler(NetworkRequester owner) {
    this.owner = owner;
  }

  @Override
  public void handleMessage(Message msg) {

    ApiCall holder = (ApiCall) msg.obj;
    // Messages without an ApiCall payload are dropped, since every branch below reads the holder.
    if (holder == null) {
      return;
    }

    // Runs before branching, so the dialog closes for every outcome, timeouts included; isShowing
    // avoids dismissing a dialog that is already gone.
    if (holder.showDialog && owner.netDialog != null && owner.netDialog.isShowing()) {
      owner.netDialog.dismiss();
    }


    if (msg.what == 200) {
      //必要情况下解析data
      BaseResponse response = (BaseResponse) holder.extra;
      // A null extra means no parsed body was stored on the call.
      if (response == null) {
        ToastUtils.showShortToast(owner.context, owner.context.getResources().getString(R.string.network_internet_error));
      } else if (response.isSuccess()) {
        try {
          // The data is written back to JSON and re-read with responseType, so a loosely parsed
          // value becomes the caller's type; with no responseType, callback keeps whatever it
          // held.
          if (holder.responseType != null) {
            holder.callback = owner.gson.fromJson(owner.gson.toJson(response.getData()), holder.responseType);
          }

          // The server message and the getDate() value are copied onto the call before the
          // listener runs, so endNetWork can read them from tag and url.
          holder.tag = response.getMessage();
          holder.url = response.getDate();

          owner.callback.endNetWork(holder);
        } catch (Exception e) {
          // A parse or listener failure is logged and shown as the generic error; endNetWork may
          // not run.
          LogUtils.e("出错了");
          LogUtils.e(e.getMessage());
          ToastUtils.showShortToast(owner.context, owner.context.getResources().getString(R.string.network_internet_error));
        }
      } else {
        //处理错误
        String responseStr = response.getMessage();
        // A server-reported failure shows the server's message when present, otherwise the generic
        // error string.
        if (response.getMessage() != null) {
          ToastUtils.showShortToast(owner.context, responseStr);
          //未登录时跳转至登录页面
          if (response.getMessage().equals("未登录") && owner.context != null && owner.context instanceof Activity) {
            Intent login = new Intent(owner.context, LoginActivity.class);
            owner.context.startActivity(login);
          }
        }
        else{
          ToastUtils.showShortToast(owner.context, owner.context.getResources().getString(R.string.network_internet_error));
        }
        // Marks the call cancelable; endNetWork is not called on this path.
        holder.cancelable = true;
      }
    } else if (msg.what == 404) {
      // Failure messages carry their BaseResponse in callback rather than extra.
      BaseResponse errorResponseBody = (BaseResponse) holder.callback;
      if (errorResponseBody == null) {
        ToastUtils.showShortToast(owner.context, owner.context.getResources().getString(R.string.network_internet_error));
      } else {
        String responseStr = errorResponseBody.getMessage();
        if (errorResponseBody.getMessage() != null) {
          ToastUtils.showShortToast(owner.context, responseStr);
        } else {
          ToastUtils.showShortToast(owner.context, owner.context.getResources().getString(R.string.network_internet_error));
        }
      }
    } else if (msg.what == -1) {
      ToastUtils.showShortToast(owner.context, owner.context.getResources().getString(R.string.network_connect_fail));
    } else {
      ToastUtils.showShortToast(owner.context, owner.context.getResources().getString(R.string.network_internet_error));
    }
  }

}
