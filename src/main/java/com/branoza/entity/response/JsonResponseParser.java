package com.branoza.entity.response;

import com.google.gson.JsonElement;

/**
 * Any reply read before its payload type is known: data is kept as parsed JSON.
 */
public class JsonResponseParser extends BaseResponse {

	private JsonElement data;

	@Override
	public JsonElement getData() {
		return data;
	}
}
