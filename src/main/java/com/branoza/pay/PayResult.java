/*
 * Splits a semicolon-separated payment reply into resultStatus, result and memo by key prefix; a
 * null reply leaves all three null.
 */
package com.branoza.pay;

/**
 * 支付结果：resultStatus={…};memo={…};result={…}
 */
public class PayResult {
	/** 9000 paid, 8000 awaiting confirmation, anything else failed. */
	public String resultStatus;
	public String result;
	public String memo;

	public PayResult(String raw) {
		if (raw == null) {
			return;
		}
		for (String part : raw.split(";")) {
			// resultStatus must be tested before result, since a resultStatus part also starts
			// with result and would otherwise land in the wrong field.
			if (part.startsWith("resultStatus")) {
				resultStatus = valueOf(part, "resultStatus");
			} else if (part.startsWith("result")) {
				result = valueOf(part, "result");
			} else if (part.startsWith("memo")) {
				memo = valueOf(part, "memo");
			}
		}
	}

	/** The text between key={ and the closing }. */
	private String valueOf(String part, String key) {
		String prefix = key + "={";
		return part.substring(prefix.length(), part.lastIndexOf("}"));
	}
}
