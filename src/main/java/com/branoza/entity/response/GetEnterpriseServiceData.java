/*
 * Read-only holder of one type string; no code here sets it.
 */
package com.branoza.entity.response;

/**
 * 企业服务；type "12" 的服务单独保存
 */
public class GetEnterpriseServiceData {
	private String type;

	public String getType() {
		return type;
	}
}
