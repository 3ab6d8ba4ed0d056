/*
 * Serializable holder of three strings, each stored unchecked by its own setter; unset ones stay
 * null.
 */
package com.branoza.entity.request;

import java.io.Serializable;

/**
 * 会议室列表
 */
public class RequestRoomList implements Serializable {
    String d;
    String s;
    String e;

    public void setD(String d) {
        this.d = d;
    }

    public void setS(String s) {
        this.s = s;
    }

    public void setE(String e) {
        this.e = e;
    }
}
