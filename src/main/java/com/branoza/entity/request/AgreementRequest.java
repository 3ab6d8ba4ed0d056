/*
 * Serializable request pairing a String d with sessionId; both stay null until their setters run,
 * and the getters return them unchanged.
 */
package com.branoza.entity.request;

import java.io.Serializable;

public class AgreementRequest implements Serializable {
    String d;
    String sessionId;

    public String getD() {
        return d;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setD(String d) {
        this.d = d;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
