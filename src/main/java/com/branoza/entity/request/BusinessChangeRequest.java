/*
 * Serializable request of five String fields and one int, each with a plain getter and setter and
 * no checks.
 */
package com.branoza.entity.request;

import java.io.Serializable;

public class BusinessChangeRequest implements Serializable {
    String d;
    String a;
    String r;
    String f;
    /**
     * Spelled sessionid in lower case, as in ContractRequest and several sibling classes, while
     * ActivityHoldUrlRequest uses sessionId; the spelling is the field name a serializer emits.
     */
    String sessionid;
    /**
     * Defaults to 0 when never set.
     */
    int v1;

    public String getA() {
        return a;
    }

    public String getD() {
        return d;
    }

    public String getF() {
        return f;
    }

    public String getR() {
        return r;
    }

    public String getSessionid() {
        return sessionid;
    }

    public int getV1() {
        return v1;
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setD(String d) {
        this.d = d;
    }

    public void setF(String f) {
        this.f = f;
    }

    public void setR(String r) {
        this.r = r;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setV1(int v1) {
        this.v1 = v1;
    }
}
