/*
 * Has the same nine fields and accessors as ActivityBean but is a separate type, so moving a
 * record between the two means copying each field.
 */
package com.branoza.entity.response;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so any change to its members alters the computed version, and
 * older serialized instances then fail to deserialize with InvalidClassException.
 */
public class NoticeBean implements Serializable{
	String  Address ;
	/**
	 * A primitive boolean, so when never set it reads false rather than null, and an absent value
	 * looks the same as an explicit false.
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
