/*
 * Wraps a list of OrderBean rows and an int total as Serializable data with plain accessors.
 */
package com.branoza.entity.response;

import java.io.Serializable;
import java.util.List;

public class OrderSummaryResponse implements Serializable {

    List<OrderBean> rows;

    /**
     * Set independently of rows; nothing here keeps it equal to rows.size().
     */
    int total;

    public List<OrderBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public void setRows(List<OrderBean> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
