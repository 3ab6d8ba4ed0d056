/*
 * Serializable holder of two strings, each stored unchecked by its own setter.
 */
package com.branoza.entity.request;

import java.io.Serializable;

/**
 * 获取验证码
 */
public class CodeRequest implements Serializable {
    String m;
    String o;

    public void setM(String m) {
        this.m = m;
    }

    public void setO(String o) {
        this.o = o;
    }
}
