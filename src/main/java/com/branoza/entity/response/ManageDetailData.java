/*
 * Holds ten string values with plain getters and setters; nothing is parsed or checked, so an
 * unset field returns null, and any conversion to numbers or times is left to callers.
 */
package com.branoza.entity.response;

public class ManageDetailData {

	private String accessoryPath;
	private String advisoryRange;
	/**
	 * Status values are strings, so compare them with equals rather than ==, and check for null
	 * first.
	 */
	private String auditStatu;
	/**
	 * No time format is enforced, so sorting these strings orders them by their text, not by time.
	 */
	private String createTime;
	private String id;
	private String identityCard;
	private String note;
	private String payStatu;
	/**
	 * Parsing payment as a float loses exactness for values such as "0.10", while new
	 * BigDecimal("0.10") keeps it exact.
	 */
	private String payment;
	private String userName;
	public String getAccessoryPath() {
		return accessoryPath;
	}
	public String getAdvisoryRange() {
		return advisoryRange;
	}
	public String getAuditStatu() {
		return auditStatu;
	}
	public String getCreateTime() {
		return createTime;
	}
	public String getId() {
		return id;
	}
	public String getIdentityCard() {
		return identityCard;
	}
	public String getNote() {
		return note;
	}
	public String getPayStatu() {
		return payStatu;
	}
	public String getPayment() {
		return payment;
	}
	public String getUserName() {
		return userName;
	}
	public void setAccessoryPath(String accessoryPath) {
		this.accessoryPath = accessoryPath;
	}
	public void setAdvisoryRange(String advisoryRange) {
		this.advisoryRange = advisoryRange;
	}
	public void setAuditStatu(String auditStatu) {
		this.auditStatu = auditStatu;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIdentityCard(String identityCard) {
		this.identityCard = identityCard;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public void setPayStatu(String payStatu) {
		this.payStatu = payStatu;
	}
	public void setPayment(String payment) {
		this.payment = payment;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}

	
}
