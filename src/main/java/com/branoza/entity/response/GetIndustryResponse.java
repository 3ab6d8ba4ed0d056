/*
 * Returns its payload as a List of GetIndustryData, which is null until setData stores one.
 */
package com.branoza.entity.response;

import java.util.List;

public class GetIndustryResponse extends BaseResponse {
	
	private List<GetIndustryData> data;

	@Override
	public List<GetIndustryData> getData() {
		return data;
	}

	public void setData(List<GetIndustryData> data) {
		this.data = data;
	}
}
