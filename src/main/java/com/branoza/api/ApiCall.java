/*
 * Holds one request: a numeric code, a body sent as JSON, the expected response Type and display
 * flags; RequestFactory builds these and NetworkRequester sends them.
 */
package com.branoza.api;

import java.lang.reflect.Type;
import java.util.List;

import org.apache.http.NameValuePair;

public class ApiCall {
  // request code
  public int code;
  // request body
  public Object body;
  public String url;
  // request parameters
  public List<NameValuePair> params;
  // response type
  public Type responseType;
  // callback of result
  public Object callback;

  /**
   * While true, which is the default, NetworkRequester shows its loading dialog before it sends
   * the request.
   */
  public boolean showDialog = true;

  public boolean cancelable = false;

  public boolean cacheEnabled = false;

  public Object tag;
  public Object extra;

  /**
   * Leaves body, responseType and callback null, and keeps showDialog true.
   */
  public ApiCall(int code) {
    super();
    this.code = code;
  }

  public ApiCall(int code, Object body, Object callback) {
    super();
    this.code = code;
    this.body = body;
    this.callback = callback;
  }

  public ApiCall(int code, Object body, Type responseType, boolean showDialog) {
    super();
    this.code = code;
    this.body = body;
    this.responseType = responseType;
    this.showDialog = showDialog;
  }

  public List<NameValuePair> getParams() {
    return params;
  }

  public void setParams(List<NameValuePair> params) {
    this.params = params;
  }

}
