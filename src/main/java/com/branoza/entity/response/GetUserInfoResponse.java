/*
 * Overrides getData with the covariant type GetUserInfoDate, so callers need no cast.
 */
package com.branoza.entity.response;

/**
 * 获取用户信息
 */
public class GetUserInfoResponse extends BaseResponse {

	private GetUserInfoDate data;

	@Override
	public GetUserInfoDate getData() {
		return data;
	}

	public void setData(GetUserInfoDate data) {
		this.data = data;
	}
}
