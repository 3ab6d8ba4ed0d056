/*
 * Holds ten string values with plain accessors, keeping amounts, counts and ids as text; it does
 * not implement Serializable.
 */
package com.branoza.entity.response;

public class OnlineCrowdfundingPayDetailBean {
	/**
	 * amt is text, so arithmetic needs parsing first: new BigDecimal("12.50") works, while an
	 * empty string throws NumberFormatException.
	 */
	private String amt;
	/**
	 * Integer.parseInt(buyNum) gives 3 for "3" but throws NumberFormatException for null, for an
	 * empty string or for "3.0".
	 */
	private String buyNum;
	private String createTime;
	private String id;
	/**
	 * Stored and returned as given; nothing here checks its format or masks it.
	 */
	private String identityCard;
	private String industryName;
	private String onlineCrowdfundingId;
	private String onlineCrowdfundingName;
	/**
	 * A description string rather than a code, so any branching on it depends on exact text
	 * matches.
	 */
	private String payStatuDesc;
	private String userName;
	public String getAmt() {
		return amt;
	}
	public String getBuyNum() {
		return buyNum;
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
	public String getIndustryName() {
		return industryName;
	}
	public String getOnlineCrowdfundingId() {
		return onlineCrowdfundingId;
	}
	public String getOnlineCrowdfundingName() {
		return onlineCrowdfundingName;
	}
	public String getPayStatuDesc() {
		return payStatuDesc;
	}
	public String getUserName() {
		return userName;
	}
	public void setAmt(String amt) {
		this.amt = amt;
	}
	public void setBuyNum(String buyNum) {
		this.buyNum = buyNum;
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
	public void setIndustryName(String industryName) {
		this.industryName = industryName;
	}
	public void setOnlineCrowdfundingId(String onlineCrowdfundingId) {
		this.onlineCrowdfundingId = onlineCrowdfundingId;
	}
	public void setOnlineCrowdfundingName(String onlineCrowdfundingName) {
		this.onlineCrowdfundingName = onlineCrowdfundingName;
	}
	public void setPayStatuDesc(String payStatuDesc) {
		this.payStatuDesc = payStatuDesc;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
}
