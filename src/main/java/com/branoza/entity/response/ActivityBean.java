/*
 * Carries one record of eight strings and one boolean; each accessor only reads or writes its
 * field, with no checks or conversion, and the date fields stay unparsed strings.
 */
package com.branoza.entity.response;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the version is computed from the class structure, and adding
 * or renaming a member breaks reading older serialized copies.
 */
public class ActivityBean implements Serializable{
	String  Address ;
	/**
	 * Reads false until set; the getter is isIsOverDate because the is prefix is added to the
	 * field name, which already starts with Is.
	 */
	boolean IsOverDate;
    String  NContent ;
    String  NImage   ;
    String  NIntro   ;
    String  NTitle   ;
    String  OfflineDate ;
    String  OnlineDate ;
    String  tblNewsID;
	public String getAddress() {
		return Address;
	}
	public String getNContent() {
		return NContent;
	}
	public String getNImage() {
		return NImage;
	}
	public String getNIntro() {
		return NIntro;
	}
	public String getNTitle() {
		return NTitle;
	}
	public String getOfflineDate() {
		return OfflineDate;
	}
	public String getOnlineDate() {
		return OnlineDate;
	}
	public String getTblNewsID() {
		return tblNewsID;
	}
	public boolean isIsOverDate() {
		return IsOverDate;
	}
	public void setAddress(String address) {
		Address = address;
	}
	public void setIsOverDate(boolean isOverDate) {
		IsOverDate = isOverDate;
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
	public void setNTitle(String nTitle) {
		NTitle = nTitle;
	}
	public void setOfflineDate(String offlineDate) {
		OfflineDate = offlineDate;
	}
	public void setOnlineDate(String onlineDate) {
		OnlineDate = onlineDate;
	}
	public void setTblNewsID(String tblNewsID) {
		this.tblNewsID = tblNewsID;
	}
}
