/*
 * Serializable holder of one user id string, set through its only setter.
 */
package com.branoza.entity.request;

import java.io.Serializable;

/**
 * 用户信息
 */
public class GetUserInfoRequest implements Serializable {
    String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
