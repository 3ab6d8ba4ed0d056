/*
 * Serializable holder of four strings, each stored unchecked by its own setter; fields never set
 * stay null and nothing here reads them.
 */
package com.branoza.entity.request;

import java.io.Serializable;

/**
 * 预约参观
 */
public class RoomBookRequest implements Serializable {
    String d;
    String s;
    String t;
    String m;

    public void setD(String d) {
        this.d = d;
    }

    public void setS(String s) {
        this.s = s;
    }

    public void setT(String t) {
        this.t = t;
    }

    public void setM(String m) {
        this.m = m;
    }
}
