/*
 * Request with a String a, a sessionid and two ints, p and t, all through getters and setters.
 */
package com.branoza.entity.request;

/**
 * Unlike the sibling request classes, this one does not implement Serializable, so it cannot be
 * passed where a Serializable is required.
 */
public class NoticeRequest {
    String a;
    int p;
    String sessionid;
    int t;

    public String getA() {
        return a;
    }

    public int getP() {
        return p;
    }

    public String getSessionid() {
        return sessionid;
    }

    public int getT() {
        return t;
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setP(int p) {
        this.p = p;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setT(int t) {
        this.t = t;
    }
}
