/*
 * Serializable holder of two strings, each stored unchecked by its setter.
 */
package com.branoza.entity.request;

import java.io.Serializable;

/**
 * 登录
 */
public class UserLoginRequest implements Serializable {
    String u;
    String p;

    public void setU(String u) {
        this.u = u;
    }

    public void setP(String p) {
        this.p = p;
    }
}
