/*
 * Narrows the inherited getData to one ManageDetailData object, which stays null until setData is
 * called.
 */
package com.branoza.entity.response;

/**
 * 企业管家详情
 */
public class ManageDetailResponse extends BaseResponse {

	private ManageDetailData data;

	@Override
	public ManageDetailData getData() {
		return data;
	}

	public void setData(ManageDetailData data) {
		this.data = data;
	}

}
