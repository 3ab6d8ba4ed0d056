/*
 * Narrows the inherited getData to a single OnlineCrowdfundingPayDetailBean, which is null until
 * setData stores one.
 */
package com.branoza.entity.response;

/**
 * 众筹支付结果
 */
public class OnlineCrowdfundingPayDetailResponse extends BaseResponse {
	private OnlineCrowdfundingPayDetailBean data;

	@Override
	public OnlineCrowdfundingPayDetailBean getData() {
		return data;
	}

	public void setData(OnlineCrowdfundingPayDetailBean data) {
		this.data = data;
	}
}
