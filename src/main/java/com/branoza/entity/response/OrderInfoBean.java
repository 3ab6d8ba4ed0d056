/*
 * Holds one order record as Serializable data in thirty package-private fields. Each field has a
 * getter and setter that only read or assign it, with no checks, conversion or derived values. The
 * MOrderJson list carries OrderJson entries, which are Serializable too, so serializing an
 * OrderInfoBean also writes that list. Unset fields keep Java defaults: null for strings and the
 * list, 0 for numbers, false for IsInvalid.
 */
package com.branoza.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes that value and makes earlier serialized instances
 * unreadable.
 */
public class OrderInfoBean implements Serializable {

    /**
     * Fields are package-private, so any code in com.branoza.entity.response can read and write
     * them directly, bypassing the accessors.
     */
    float BZPrice;
    String BuildindName;
    int Count;
    /**
     * Every date field here is a plain string; this class neither parses nor checks its format, so
     * callers must parse before comparing or ordering dates.
     */
    String CreateDate;
    String DeleteDate;
    String EndDate;
    /**
     * Defaults to false until set, and is read through isIsInvalid.
     */
    boolean IsInvalid;
    String MEndDate;
    /**
     * Null until setMOrderJson is called, so code iterating it must handle null.
     */
    List<OrderJson> MOrderJson;
    String MStartDate;
    /**
     * A bare long; no unit or conversion is applied in this class.
     */
    long MTime;
    int Mark;
    String Message;
    String OEnclosure;
    /**
     * OStatus, OType and Mark are raw ints; no constants or range checks for them exist here.
     */
    int OStatus;
    int OType;
    String ObjName;
    /**
     * Price, BZPrice and Total are float, so amounts carry binary rounding (0.1f is not exactly
     * one tenth); keep that in mind when summing or comparing them.
     */
    float Price;
    String Remark;
    String RetainDate;
    String StartDate;
    /**
     * Stored as given; nothing here computes Total from Price, BZPrice or Count, so whoever fills
     * the bean keeps them consistent.
     */
    float Total;
    String TypeName;
    String UpdateDate;
    String UserName;
    String tblObjID;
    String tblOfficeBuildindID;
    String tblOfficeTypeID;
    String tblOrderID;
    String tblOrderItemID;

    public float getBZPrice() {
        return BZPrice;
    }

    public String getBuildindName() {
        return BuildindName;
    }

    public int getCount() {
        return Count;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public String getDeleteDate() {
        return DeleteDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getMEndDate() {
        return MEndDate;
    }

    public List<OrderJson> getMOrderJson() {
        return MOrderJson;
    }

    public String getMStartDate() {
        return MStartDate;
    }

    public long getMTime() {
        return MTime;
    }

    public int getMark() {
        return Mark;
    }

    public String getMessage() {
        return Message;
    }

    public String getOEnclosure() {
        return OEnclosure;
    }

    public int getOStatus() {
        return OStatus;
    }

    public int getOType() {
        return OType;
    }

    public String getObjName() {
        return ObjName;
    }

    public float getPrice() {
        return Price;
    }

    public String getRemark() {
        return Remark;
    }

    public String getRetainDate() {
        return RetainDate;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getTblObjID() {
        return tblObjID;
    }

    public String getTblOfficeBuildindID() {
        return tblOfficeBuildindID;
    }

    public String getTblOfficeTypeID() {
        return tblOfficeTypeID;
    }

    public String getTblOrderID() {
        return tblOrderID;
    }

    public String getTblOrderItemID() {
        return tblOrderItemID;
    }

    public float getTotal() {
        return Total;
    }

    public String getTypeName() {
        return TypeName;
    }

    public String getUpdateDate() {
        return UpdateDate;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * The is prefix is added to the property name IsInvalid, so bean introspection sees this and
     * setIsInvalid as one property, isInvalid.
     */
    public boolean isIsInvalid() {
        return IsInvalid;
    }

    public void setBZPrice(float bZPrice) {
        BZPrice = bZPrice;
    }

    public void setBuildindName(String buildindName) {
        BuildindName = buildindName;
    }

    public void setCount(int count) {
        Count = count;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public void setDeleteDate(String deleteDate) {
        DeleteDate = deleteDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setIsInvalid(boolean isInvalid) {
        IsInvalid = isInvalid;
    }

    public void setMEndDate(String mEndDate) {
        MEndDate = mEndDate;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show through
     * getMOrderJson.
     */
    public void setMOrderJson(List<OrderJson> mOrderJson) {
        MOrderJson = mOrderJson;
    }

    public void setMStartDate(String mStartDate) {
        MStartDate = mStartDate;
    }

    public void setMTime(long mTime) {
        MTime = mTime;
    }

    public void setMark(int mark) {
        Mark = mark;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setOEnclosure(String oEnclosure) {
        OEnclosure = oEnclosure;
    }

    public void setOStatus(int oStatus) {
        OStatus = oStatus;
    }

    public void setOType(int oType) {
        OType = oType;
    }

    public void setObjName(String objName) {
        ObjName = objName;
    }

    public void setPrice(float price) {
        Price = price;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setRetainDate(String retainDate) {
        RetainDate = retainDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    /**
     * The tbl-prefixed fields start lowercase, unlike the rest, so their setters use this. to tell
     * the field from the same-named parameter.
     */
    public void setTblObjID(String tblObjID) {
        this.tblObjID = tblObjID;
    }

    public void setTblOfficeBuildindID(String tblOfficeBuildindID) {
        this.tblOfficeBuildindID = tblOfficeBuildindID;
    }

    public void setTblOfficeTypeID(String tblOfficeTypeID) {
        this.tblOfficeTypeID = tblOfficeTypeID;
    }

    public void setTblOrderID(String tblOrderID) {
        this.tblOrderID = tblOrderID;
    }

    public void setTblOrderItemID(String tblOrderItemID) {
        this.tblOrderItemID = tblOrderItemID;
    }

    public void setTotal(float total) {
        Total = total;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public void setUpdateDate(String updateDate) {
        UpdateDate = updateDate;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
