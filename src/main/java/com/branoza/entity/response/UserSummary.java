/*
 * Holds two of the string fields also found in UserInfoBean, AFace and AUserName, as Serializable
 * data. The classes are not linked in code, so copying between them is manual.
 */
package com.branoza.entity.response;

import java.io.Serializable;

public class UserSummary implements Serializable {

    String AFace;
    String AUserName;

    public String getAFace() {
        return AFace;
    }

    public String getAUserName() {
        return AUserName;
    }

    public void setAFace(String AFace) {
        this.AFace = AFace;
    }

    public void setAUserName(String AUserName) {
        this.AUserName = AUserName;
    }
}
