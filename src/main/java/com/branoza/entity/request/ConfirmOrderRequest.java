/*
 * Serializable holder of a session id and two other strings; setters store values unchecked, and
 * unset fields remain null.
 */
package com.branoza.entity.request;

import java.io.Serializable;

/**
 * 确认订单
 */
public class ConfirmOrderRequest implements Serializable {
    String sessionid;
    String o;
    String i;

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setO(String o) {
        this.o = o;
    }

    public void setI(String i) {
        this.i = i;
    }
}
