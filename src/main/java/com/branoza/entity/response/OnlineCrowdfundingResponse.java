/*
 * Pairs a list of OnlineCrowdfundingBean rows with a separately stored int total; an empty or null
 * rows list can still come with a nonzero total.
 */
package com.branoza.entity.response;

import java.io.Serializable;
import java.util.List;

public class OnlineCrowdfundingResponse implements Serializable{
	List<OnlineCrowdfundingBean> rows;
	int total;
	public List<OnlineCrowdfundingBean> getRows() {
		return rows;
	}
	public int getTotal() {
		return total;
	}
	public void setRows(List<OnlineCrowdfundingBean> rows) {
		this.rows = rows;
	}
	public void setTotal(int total) {
		this.total = total;
	}
}
