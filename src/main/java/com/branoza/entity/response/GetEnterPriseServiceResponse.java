/*
 * Narrows the inherited getData to a list of GetEnterpriseServiceData; the list stays null until
 * setData is called.
 */
package com.branoza.entity.response;

import java.util.List;

public class GetEnterPriseServiceResponse extends BaseResponse {
	
	private List<GetEnterpriseServiceData> data;

	@Override
	public List<GetEnterpriseServiceData> getData() {
		return data;
	}

	public void setData(List<GetEnterpriseServiceData> data) {
		this.data = data;
	}
}
