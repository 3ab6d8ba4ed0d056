/*
 * Holds one record of strings, int counts, float amounts and a list of UserSummary entries; each
 * accessor only reads or writes a field, so NProgress, Total and the prices are stored as given
 * and never computed from one another.
 */
package com.branoza.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * Being Serializable, an instance can be written only if the UserSummary elements in Users are
 * serializable too; otherwise NotSerializableException is thrown.
 */
public class OnlineCrowdfundingBean implements Serializable{
	/**
	 * setUsers keeps the caller's own list, so later changes to that list show through getUsers;
	 * the field is null until set.
	 */
	List<UserSummary> Users;
	String NContent;
	String NImage;
	String NIntro;
	int NMaxCount;
	/**
	 * Float amounts drift under repeated arithmetic: adding 0.1f ten times gives 1.0000001, not
	 * 1.0.
	 */
	float NMaxPrice;
	float NPrice;
	float NProgress;
	String NTitle;
	/**
	 * Num and NMaxCount read 0 when never set, which cannot be told apart from an explicit zero.
	 */
	int Num;
	String OfflineDate;
	String OnlineDate;
	float Total;
	String tblNewsClassID;
	String tblNewsID;
	public String getNContent() {
		return NContent;
	}
	public String getNImage() {
		return NImage;
	}
	public String getNIntro() {
		return NIntro;
	}
	public int getNMaxCount() {
		return NMaxCount;
	}
	public float getNMaxPrice() {
		return NMaxPrice;
	}
	public float getNPrice() {
		return NPrice;
	}
	public float getNProgress() {
		return NProgress;
	}
	public String getNTitle() {
		return NTitle;
	}
	public int getNum() {
		return Num;
	}
	public String getOfflineDate() {
		return OfflineDate;
	}
	public String getOnlineDate() {
		return OnlineDate;
	}
	public String getTblNewsClassID() {
		return tblNewsClassID;
	}
	public String getTblNewsID() {
		return tblNewsID;
	}
	public float getTotal() {
		return Total;
	}
	public List<UserSummary> getUsers() {
		return Users;
	}
	public void setNContent(String nContent) {
		NContent = nContent;
	}
	public void setNImage(String nImage) {
		NImage = nImage;
	}
	public void setNIntro(String nIntro) {
		NIntro = nIntro;
	}
	public void setNMaxCount(int nMaxCount) {
		NMaxCount = nMaxCount;
	}
	public void setNMaxPrice(float nMaxPrice) {
		NMaxPrice = nMaxPrice;
	}
	public void setNPrice(float nPrice) {
		NPrice = nPrice;
	}
	public void setNProgress(float nProgress) {
		NProgress = nProgress;
	}
	public void setNTitle(String nTitle) {
		NTitle = nTitle;
	}
	public void setNum(int num) {
		Num = num;
	}
	public void setOfflineDate(String offlineDate) {
		OfflineDate = offlineDate;
	}
	public void setOnlineDate(String onlineDate) {
		OnlineDate = onlineDate;
	}
	public void setTblNewsClassID(String tblNewsClassID) {
		this.tblNewsClassID = tblNewsClassID;
	}
	public void setTblNewsID(String tblNewsID) {
		this.tblNewsID = tblNewsID;
	}
	public void setTotal(float total) {
		Total = total;
	}
	public void setUsers(List<UserSummary> users) {
		Users = users;
	}
}
