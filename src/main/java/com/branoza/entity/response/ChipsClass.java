/*
 * Holds two strings; toString returns only CName, so wherever the object is shown as text, only
 * that value appears.
 */
package com.branoza.entity.response;

import java.io.Serializable;

public class ChipsClass implements Serializable{
	String CName;
	String tblNewsClassID;
	public String getCName() {
		return CName;
	}
	public String getTblNewsClassID() {
		return tblNewsClassID;
	}
	public void setCName(String cName) {
		CName = cName;
	}
	public void setTblNewsClassID(String tblNewsClassID) {
		this.tblNewsClassID = tblNewsClassID;
	}
	/**
	 * Returns null when CName was never set, and string concatenation then shows "null".
	 */
	@Override
	public String toString() {
		return CName;
	}
}
