/*
 * Single callback that receives the ApiCall once a request's handling completes.
 */
package com.branoza.api;

public interface NetworkResultListener {
  public void endNetWork(ApiCall apiCall);
}
