/*
 * Serializable entry with two Strings, d and d1, and two ints, v1 and w1; WorkLocationBookRequest
 * carries a list of these.
 */
package com.branoza.entity.request;

import java.io.Serializable;

public class BookBean implements Serializable {

    String d;
    String d1;
    /**
     * Unset ints read as 0 rather than null, unlike the String fields.
     */
    int v1;
    int w1;

    public String getD() {
        return d;
    }

    public String getD1() {
        return d1;
    }

    public int getV1() {
        return v1;
    }

    public int getW1() {
        return w1;
    }

    public void setD(String d) {
        this.d = d;
    }

    public void setD1(String d1) {
        this.d1 = d1;
    }

    public void setV1(int v1) {
        this.v1 = v1;
    }

    public void setW1(int w1) {
        this.w1 = w1;
    }
}
