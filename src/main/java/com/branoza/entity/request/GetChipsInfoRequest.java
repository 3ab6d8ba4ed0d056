/*
 * Serializable request holding one String d with a getter and a setter.
 */
package com.branoza.entity.request;

import java.io.Serializable;

public class GetChipsInfoRequest implements Serializable {
    String d;

    public String getD() {
        return d;
    }

    public void setD(String d) {
        this.d = d;
    }
}
