/*
 * Holds one service entry of an order (a name, a float price and an ID string) as Serializable
 * data whose accessors only read or assign the fields.
 */
package com.branoza.entity.response;

import java.io.Serializable;

public class OrderJson implements Serializable{


    String SName ;
    float SPrice ;
    String tblServiceInfoID ;

    public String getSName() {
        return SName;
    }

    public float getSPrice() {
        return SPrice;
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

    public void setTblServiceInfoID(String tblServiceInfoID) {
        this.tblServiceInfoID = tblServiceInfoID;
    }

    /**
     * Returns SName alone, so any text conversion shows just the name, and gives null when SName
     * was never set.
     */
    @Override
    public String toString() {
        return SName;
    }
}
