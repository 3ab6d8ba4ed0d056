/*
 * Serializable request holding a single String t, null until setT runs.
 */
package com.branoza.entity.request;

import java.io.Serializable;

public class CompanyServicePriceRequest implements Serializable {
    String  t;

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }
}
