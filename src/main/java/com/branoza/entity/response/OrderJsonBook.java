/*
 * Carries a reduced set of order fields (prices, dates and names) as Serializable data with plain
 * accessors and no derived values. Its field names match ones in OrderInfoBean, but no code here
 * copies between the two.
 */
package com.branoza.entity.response;

import java.io.Serializable;

public class OrderJsonBook implements Serializable {
    float BZPrice;
    String EndDate;
    String ObjName;
    float Price;
    String StartDate;
    /**
     * Stored as given; it is not computed from Price or BZPrice, and it defaults to 0.
     */
    float Total;
    String TypeName;

    public float getBZPrice() {
        return BZPrice;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getObjName() {
        return ObjName;
    }

    public float getPrice() {
        return Price;
    }

    public String getStartDate() {
        return StartDate;
    }

    public float getTotal() {
        return Total;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setBZPrice(float BZPrice) {
        this.BZPrice = BZPrice;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setObjName(String objName) {
        ObjName = objName;
    }

    public void setPrice(float price) {
        Price = price;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setTotal(float total) {
        Total = total;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    /**
     * Returns TypeName rather than ObjName, so text conversion shows the type name, and gives null
     * when TypeName is unset.
     */
    @Override
    public String toString() {
        return TypeName;
    }
}
