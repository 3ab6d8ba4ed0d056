/*
 * Holds eight string values with getters and setters that store and return the given references
 * unchanged, with no validation or defaults.
 */
package com.branoza.entity.response;

/**
 * Does not implement Serializable, so writing an instance with ObjectOutputStream throws
 * NotSerializableException.
 */
public class LoginResponseData {
	private String AFace;
	private String AID;
	private String AMobileYZ;
	private String ANO;
	private String ATrueName;
	private String AUserName;
	/**
	 * Returned exactly as stored; an unset value yields null, so code that reads it after an
	 * incomplete fill must check for null.
	 */
	private String sessionid;
	private String tblRoleID;
	public String getAFace() {
		return AFace;
	}
	public String getAID() {
		return AID;
	}
	public String getAMobileYZ() {
		return AMobileYZ;
	}
	public String getANO() {
		return ANO;
	}
	public String getATrueName() {
		return ATrueName;
	}
	public String getAUserName() {
		return AUserName;
	}
	public String getSessionid() {
		return sessionid;
	}
	public String getTblRoleID() {
		return tblRoleID;
	}
	public void setAFace(String aFace) {
		AFace = aFace;
	}
	public void setAID(String aID) {
		AID = aID;
	}
	public void setAMobileYZ(String aMobileYZ) {
		AMobileYZ = aMobileYZ;
	}
	public void setANO(String aNO) {
		ANO = aNO;
	}
	public void setATrueName(String aTrueName) {
		ATrueName = aTrueName;
	}
	public void setAUserName(String aUserName) {
		AUserName = aUserName;
	}
	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}
	public void setTblRoleID(String tblRoleID) {
		this.tblRoleID = tblRoleID;
	}
}
