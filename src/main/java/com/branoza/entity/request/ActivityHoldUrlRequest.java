/*
 * Serializable holder of six String request fields with plain getters and setters and no
 * validation; each field is null until set. The field names are the keys a reflective serializer
 * such as Gson would write, so renaming one changes the request produced.
 */
package com.branoza.entity.request;

import java.io.Serializable;

public class ActivityHoldUrlRequest implements Serializable {
    String t;
    String sessionId;
    String a;
    String d;
    String c;
    String n;

    public String getA() {
        return a;
    }

    public String getC() {
        return c;
    }

    public String getD() {
        return d;
    }

    public String getN() {
        return n;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getT() {
        return t;
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setC(String c) {
        this.c = c;
    }

    public void setD(String d) {
        this.d = d;
    }

    public void setN(String n) {
        this.n = n;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setT(String t) {
        this.t = t;
    }
}
