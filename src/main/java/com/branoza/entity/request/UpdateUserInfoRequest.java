/*
 * Serializable holder of a session id and five more strings; each setter stores its argument
 * unchecked, so a field never set stays null. No method here reads the values back.
 */
package com.branoza.entity.request;

import java.io.Serializable;

/**
 * 修改个人信息
 */
public class UpdateUserInfoRequest implements Serializable {
    String sessionid;
    String t;
    String m;
    String e;
    String i;
    String f;

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setT(String t) {
        this.t = t;
    }

    public void setM(String m) {
        this.m = m;
    }

    public void setE(String e) {
        this.e = e;
    }

    public void setI(String i) {
        this.i = i;
    }

    public void setF(String f) {
        this.f = f;
    }
}
