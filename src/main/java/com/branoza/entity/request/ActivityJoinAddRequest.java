/*
 * Serializable request with two String fields and an int v1, each exposed through a getter and a
 * setter.
 */
package com.branoza.entity.request;

import java.io.Serializable;

public class ActivityJoinAddRequest implements Serializable{
    String d;
    String sessionId;

    public String getD() {
        return d;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Declared among the accessors; as an int it defaults to 0, so an unset v1 reads as 0 rather
     * than null.
     */
    int v1;

    public int getV1() {
        return v1;
    }

    public void setV1(int v1) {
        this.v1 = v1;
    }

    public void setD(String d) {
        this.d = d;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
