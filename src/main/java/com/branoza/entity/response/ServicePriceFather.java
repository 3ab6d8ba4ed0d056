/*
 * Pairs a float CMinPrice with a list of ServicePriceSun entries as Serializable data.
 */
package com.branoza.entity.response;

import java.io.Serializable;
import java.util.List;

public class ServicePriceFather implements Serializable{
   /**
    * Stored as given; nothing here derives it from the SPrice values in listData, so the two can
    * disagree.
    */
   float CMinPrice;
   List<ServicePriceSun> listData;

    public float getCMinPrice() {
        return CMinPrice;
    }

    public List<ServicePriceSun> getListData() {
        return listData;
    }

    public void setCMinPrice(float CMinPrice) {
        this.CMinPrice = CMinPrice;
    }

    public void setListData(List<ServicePriceSun> listData) {
        this.listData = listData;
    }
}
