/*
 * Serializable request holding d and sessionid strings, each null until set and returned unchanged
 * by its getter.
 */
package com.branoza.entity.request;

import java.io.Serializable;

public class ContractRequest implements Serializable{

    String d;
    String sessionid;

    public String getD() {
        return d;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setD(String d) {
        this.d = d;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
