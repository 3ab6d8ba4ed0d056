/*
 * Serializable request holding only a sessionid string, null until setSessionid is called.
 */
package com.branoza.entity.request;

import java.io.Serializable;

public class UserInfoRequest implements Serializable {
    String  sessionid;

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

}
