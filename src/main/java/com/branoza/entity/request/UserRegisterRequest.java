/*
 * Serializable holder of three strings with no session id, each stored unchecked by its own
 * setter.
 */
package com.branoza.entity.request;

import java.io.Serializable;

/**
 * 注册
 */
public class UserRegisterRequest implements Serializable {
    String u;
    String p;
    String c;

    public void setU(String u) {
        this.u = u;
    }

    public void setP(String p) {
        this.p = p;
    }

    public void setC(String c) {
        this.c = c;
    }
}
