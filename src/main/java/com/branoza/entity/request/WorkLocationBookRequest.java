/*
 * Serializable request wrapping a list of BookBean entries together with d and sessionid strings.
 */
package com.branoza.entity.request;

import java.io.Serializable;
import java.util.List;

public class WorkLocationBookRequest implements Serializable {
    List<BookBean> list;
    String d;
    String sessionid;

    public String getD() {
        return d;
    }

    /**
     * Returns the stored list itself, so changes made through the result alter this request; it is
     * null until setList is called.
     */
    public List<BookBean> getList() {
        return list;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setD(String d) {
        this.d = d;
    }

    public void setList(List<BookBean> list) {
        this.list = list;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
