/*
 * Serializable holder of eight strings, a session id among them, each stored unchecked by its own
 * setter; it has the fields of the agent-account request plus f, and fields never set stay null.
 */
package com.branoza.entity.request;

import java.io.Serializable;

/**
 * 工商注册下单
 */
public class BusinessRegisterRequest implements Serializable {
    String sessionid;
    String a;
    String b;
    String c;
    String d;
    String e;
    String f;
    String r;

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setB(String b) {
        this.b = b;
    }

    public void setC(String c) {
        this.c = c;
    }

    public void setD(String d) {
        this.d = d;
    }

    public void setE(String e) {
        this.e = e;
    }

    public void setF(String f) {
        this.f = f;
    }

    public void setR(String r) {
        this.r = r;
    }
}
