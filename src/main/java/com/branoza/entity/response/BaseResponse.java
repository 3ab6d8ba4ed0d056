package com.branoza.entity.response;

/**
 * Common reply fields. The payload is declared by each subclass as its own data field, so this
 * class holds none (Gson refuses two fields of one name in a hierarchy).
 */
public class BaseResponse {
	private boolean success;
	private String message;
	private String date;

	public boolean isSuccess() {
		return success;
	}

	public String getMessage() {
		return message;
	}

	public String getDate() {
		return date;
	}

	/**
	 * Returns null here. A subclass with its own data field has to override this to expose it.
	 */
	public Object getData() {
		return null;
	}
}
