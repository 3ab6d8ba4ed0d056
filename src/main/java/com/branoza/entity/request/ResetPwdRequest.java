/*
 * Serializable holder of three strings with no session id, each stored as given by its setter.
 */
package com.branoza.entity.request;

import java.io.Serializable;

/**
 * 找回密码
 */
public class ResetPwdRequest implements Serializable {
    String m;
    String p;
    String c;

    public void setM(String m) {
        this.m = m;
    }

    public void setP(String p) {
        this.p = p;
    }

    public void setC(String c) {
        this.c = c;
    }
}
