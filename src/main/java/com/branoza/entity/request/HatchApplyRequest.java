/*
 * Serializable holder of eleven strings, each stored unchecked by its own setter; unlike several
 * sibling requests it has no session id field. Fields left unset stay null, and no method here
 * reads any value back.
 */
package com.branoza.entity.request;

import java.io.Serializable;

/**
 * 创业孵化申请
 */
public class HatchApplyRequest implements Serializable {
    String a;
    String b;
    String e;
    String f;
    String g;
    String h;
    String i;
    String j;
    String l;
    String m;
    String v1;

    public void setA(String a) {
        this.a = a;
    }

    public void setB(String b) {
        this.b = b;
    }

    public void setE(String e) {
        this.e = e;
    }

    public void setF(String f) {
        this.f = f;
    }

    public void setG(String g) {
        this.g = g;
    }

    public void setH(String h) {
        this.h = h;
    }

    public void setI(String i) {
        this.i = i;
    }

    public void setJ(String j) {
        this.j = j;
    }

    public void setL(String l) {
        this.l = l;
    }

    public void setM(String m) {
        this.m = m;
    }

    public void setV1(String v1) {
        this.v1 = v1;
    }
}
