/*
 * Serializable FAQ entry of content and title strings; FaqBeanListType deserializes lists of it,
 * so the JSON keys must match MContent and MTitle, case included.
 */
package com.branoza.entity.request;

import java.io.Serializable;

public class FAQBean implements Serializable{


    /**
     * MContent : string
     * MTitle : string
     */

    String MContent;
    String MTitle;

    public String getMContent() {
        return MContent;
    }

    public void setMContent(String MContent) {
        this.MContent = MContent;
    }

    public String getMTitle() {
        return MTitle;
    }

    public void setMTitle(String MTitle) {
        this.MTitle = MTitle;
    }
}
