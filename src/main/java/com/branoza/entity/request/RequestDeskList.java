/*
 * Serializable holder of two strings and one int, each set by its setter; the int defaults to 0.
 */
package com.branoza.entity.request;

import java.io.Serializable;

/**
 * 办公位列表
 */
public class RequestDeskList implements Serializable {
    String d;
    String s;
    int v1;

    public void setD(String d) {
        this.d = d;
    }

    public void setS(String s) {
        this.s = s;
    }

    public void setV1(int v1) {
        this.v1 = v1;
    }
}
