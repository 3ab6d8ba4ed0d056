/*
 * Serializable query with four String fields and two ints, each with a getter and a setter.
 */
package com.branoza.entity.request;

import java.io.Serializable;

public class GetChipsList implements Serializable {
    /**
     * v1 is a String here, while ActivityJoinAddRequest, BookBean and OrderSummaryRequest declare
     * v1 as an int.
     */
    String v1;
    /**
     * t and p are ints and read as 0 until set.
     */
    int t;
    String c;
    String f;
    int p;
    String k;

    public String getC() {
        return c;
    }

    public String getF() {
        return f;
    }

    public String getK() {
        return k;
    }

    public int getP() {
        return p;
    }

    public int getT() {
        return t;
    }

    public String getV1() {
        return v1;
    }

    public void setC(String c) {
        this.c = c;
    }

    public void setF(String f) {
        this.f = f;
    }

    public void setK(String k) {
        this.k = k;
    }

    public void setP(int p) {
        this.p = p;
    }

    public void setT(int t) {
        this.t = t;
    }

    public void setV1(String v1) {
        this.v1 = v1;
    }
}
