/*
 * Serializable request envelope whose cpkey, data and key strings are public and also reachable
 * through getters and setters.
 */
package com.branoza.entity.request;

import java.io.Serializable;

public class BaseRequest implements Serializable {
    /**
     * cpkey and key start with fixed initial values that the setters can replace; data stays null
     * until setData is called.
     */
    public String cpkey ="YOUR_CPKEY";
    public String data;
    public String key="YOUR_API_KEY";

    public String getCpkey() {
        return cpkey;
    }

    public String getData() {
        return data;
    }

    public String getKey() {
        return key;
    }

    public void setCpkey(String cpkey) {
        this.cpkey = cpkey;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
