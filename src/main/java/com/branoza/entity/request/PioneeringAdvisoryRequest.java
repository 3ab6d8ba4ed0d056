/*
 * Serializable request of four Strings, a, r, f and sessionid, with the same accessors as
 * BusinessChangeRequest for those fields but without its d and v1.
 */
package com.branoza.entity.request;

import java.io.Serializable;

public class PioneeringAdvisoryRequest implements Serializable {
    String  a;
    String  r;
    String  f;
    String  sessionid;

    public String getA() {
        return a;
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

    public void setA(String a) {
        this.a = a;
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
}
