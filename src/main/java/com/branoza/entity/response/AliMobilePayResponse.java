/*
 * Narrows the inherited getData to AliMobilePayData, so callers read the payload without casting.
 */
package com.branoza.entity.response;

/**
 * 阿里支付app到后台创建定单
 */
public class AliMobilePayResponse extends BaseResponse {

	private AliMobilePayData data;

	@Override
	public AliMobilePayData getData() {
		return data;
	}

	public void setData(AliMobilePayData data) {
		this.data = data;
	}
}
