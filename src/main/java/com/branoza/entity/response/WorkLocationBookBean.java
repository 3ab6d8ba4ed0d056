/*
 * Holds an int Count, a float DPrice, a type name and a tblOfficeTypeID string as Serializable
 * data with plain accessors.
 */
package com.branoza.entity.response;

import java.io.Serializable;

public class WorkLocationBookBean implements Serializable {

    /**
     * Count and DPrice are stored separately; nothing here combines them, and both default to 0.
     */
    int Count;
    float DPrice;
    String OTypeName;
    String tblOfficeTypeID;

    public int getCount() {
        return Count;
    }

    public float getDPrice() {
        return DPrice;
    }

    public String getOTypeName() {
        return OTypeName;
    }

    public String getTblOfficeTypeID() {
        return tblOfficeTypeID;
    }

    public void setCount(int count) {
        Count = count;
    }

    public void setDPrice(float DPrice) {
        this.DPrice = DPrice;
    }

    public void setOTypeName(String OTypeName) {
        this.OTypeName = OTypeName;
    }

    public void setTblOfficeTypeID(String tblOfficeTypeID) {
        this.tblOfficeTypeID = tblOfficeTypeID;
    }
}
