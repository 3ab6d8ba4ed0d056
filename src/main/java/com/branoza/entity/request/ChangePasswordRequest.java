/*
 * Serializable holder of a session id and two more strings, each stored as given by its setter;
 * unset ones stay null.
 */
package com.branoza.entity.request;

import java.io.Serializable;

/**
 * 修改密码
 */
public class ChangePasswordRequest implements Serializable {
    String sessionid;
    String p;
    String n;

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setP(String p) {
        this.p = p;
    }

    public void setN(String n) {
        this.n = n;
    }
}
