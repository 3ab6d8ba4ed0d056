/*
 * Couples a list of NoticeBean rows with an int total that is stored independently, so total may
 * differ from rows.size().
 */
package com.branoza.entity.response;

import java.io.Serializable;
import java.util.List;

public class NoticeResponse implements Serializable{
	List<NoticeBean> rows;
	int total;
	public List<NoticeBean> getRows() {
		return rows;
	}
	public int getTotal() {
		return total;
	}
	public void setRows(List<NoticeBean> rows) {
		this.rows = rows;
	}
	public void setTotal(int total) {
		this.total = total;
	}
}
