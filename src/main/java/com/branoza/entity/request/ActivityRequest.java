/*
 * Serializable holder of two ints, filled through setters; no method here reads them back.
 */
package com.branoza.entity.request;

import java.io.Serializable;

/**
 * 往期活动分页
 */
public class ActivityRequest implements Serializable {
    int t;
    int p;

    public void setT(int t) {
        this.t = t;
    }

    public void setP(int p) {
        this.p = p;
    }
}
