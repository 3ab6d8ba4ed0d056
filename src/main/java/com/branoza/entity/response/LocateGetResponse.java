/*
 * Exposes the payload as a List of LocateGetBean; getData returns null until setData runs.
 */
package com.branoza.entity.response;

import java.util.List;

public class LocateGetResponse extends BaseResponse {
	
	private List<LocateGetBean> data;

	@Override
	public List<LocateGetBean> getData() {
		return data;
	}

	public void setData(List<LocateGetBean> data) {
		this.data = data;
	}
}
