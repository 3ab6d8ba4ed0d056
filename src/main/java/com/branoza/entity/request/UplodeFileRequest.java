/*
 * Serializable upload request whose b, f and n strings are set through accessors.
 */
package com.branoza.entity.request;

import java.io.Serializable;

public class UplodeFileRequest implements Serializable {
    String b;
    String f;
    String n;
    /**
     * w1, h1, w2 and h2 have no accessors, so they keep 100, 100, 50 and 50 unless changed by code
     * in this package or by reflection; a field-based serializer still writes them.
     */
    String w1="100";
    String h1="100";
    String w2="50";
    String h2="50";

    public String getB() {
        return b;
    }

    public String getF() {
        return f;
    }

    public String getN() {
        return n;
    }

    public void setB(String b) {
        this.b = b;
    }

    public void setF(String f) {
        this.f = f;
    }

    public void setN(String n) {
        this.n = n;
    }
}
