/*
 * Holds seven string fields of a user record as Serializable data, each with a getter and setter
 * that only read or assign it.
 */
package com.branoza.entity.response;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    /**
     * Every field is a package-private string that stays null until set; no format checks are made
     * on any of them.
     */
    String AEmail;
    String AFace;
    String AID;
    String AMobileYZ;
    String ANO;
    String ATrueName;

    public String getAEmail() {
        return AEmail;
    }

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

    public void setAEmail(String AEmail) {
        this.AEmail = AEmail;
    }

    public void setAFace(String AFace) {
        this.AFace = AFace;
    }

    public void setAID(String AID) {
        this.AID = AID;
    }

    public void setAMobileYZ(String AMobileYZ) {
        this.AMobileYZ = AMobileYZ;
    }

    public void setANO(String ANO) {
        this.ANO = ANO;
    }

    public void setATrueName(String ATrueName) {
        this.ATrueName = ATrueName;
    }

    public void setAUserName(String AUserName) {
        this.AUserName = AUserName;
    }

    /**
     * Declared after the methods; Java allows this, and getAUserName and setAUserName above
     * already use it.
     */
    String AUserName;
}
