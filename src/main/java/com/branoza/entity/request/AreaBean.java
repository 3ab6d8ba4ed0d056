/*
 * Serializable holder of an OName string and a tblOfficeBuildingID string, each with a getter and
 * setter; a field-based serializer writes these names with their capitalisation as is.
 */
package com.branoza.entity.request;

import java.io.Serializable;

public class AreaBean implements Serializable {
    String OName;
    String tblOfficeBuildingID;

    public String getOName() {
        return OName;
    }

    public String getTblOfficeBuildingID() {
        return tblOfficeBuildingID;
    }

    public void setOName(String OName) {
        this.OName = OName;
    }

    public void setTblOfficeBuildingID(String tblOfficeBuildingID) {
        this.tblOfficeBuildingID = tblOfficeBuildingID;
    }
}
