/*
 * Pairs a list of ActivityBean rows with an int total that is stored separately, so total is never
 * derived from the list's size.
 */
package com.branoza.entity.response;

import java.io.Serializable;
import java.util.List;

public class ActivityResponse implements Serializable{
	List<ActivityBean> rows;
	int total;
	public List<ActivityBean> getRows() {
		return rows;
	}
	public int getTotal() {
		return total;
	}
	public void setRows(List<ActivityBean> rows) {
		this.rows = rows;
	}
	public void setTotal(int total) {
		this.total = total;
	}
	
}
