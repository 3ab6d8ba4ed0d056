/*
 * Holds one priced service entry (name, float price, type string and ID) as Serializable data with
 * plain accessors.
 */
package com.branoza.entity.response;

import java.io.Serializable;

public class ServicePriceSun implements Serializable {

    String SName;
    float SPrice;
    /**
     * A free string; no allowed set of values is enforced here.
     */
    String SType;
    String tblServiceInfoID;

    public String getSName() {
        return SName;
    }

    public float getSPrice() {
        return SPrice;
    }

    public String getSType() {
        return SType;
    }

    public String getTblServiceInfoID() {
        return tblServiceInfoID;
    }

    public void setSName(String SName) {
        this.SName = SName;
    }

    public void setSPrice(float SPrice) {
        this.SPrice = SPrice;
    }

    public void setSType(String SType) {
        this.SType = SType;
    }

    public void setTblServiceInfoID(String tblServiceInfoID) {
        this.tblServiceInfoID = tblServiceInfoID;
    }

    /**
     * Returns only SName, so text conversion shows the name and gives null when it is unset.
     */
    @Override
    public String toString() {
        return SName;
    }
}
