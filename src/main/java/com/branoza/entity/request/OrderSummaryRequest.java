/*
 * Serializable request with ints p, t and v1 plus a sessionid string, all through plain getters
 * and setters.
 */
package com.branoza.entity.request;

import java.io.Serializable;

public class OrderSummaryRequest implements Serializable {
    int p;
    String sessionid;
    int t;

    public int getP() {
        return p;
    }

    public String getSessionid() {
        return sessionid;
    }

    public int getT() {
        return t;
    }

    /**
     * All three ints default to 0, so a request built without setP, setT or setV1 carries zeros.
     */
    int v1;

    public int getV1() {
        return v1;
    }

    public void setV1(int v1) {
        this.v1 = v1;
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
