/*
 * Holds one record of 27 fields: 18 strings for dates, names and identifiers, the ints Count,
 * Mark, OStatus and OType, the floats BZPrice, Price and Total, one boolean and a nested list of
 * OrderJson entries. Each accessor only reads or writes its field, so no amount is computed from
 * another and no date string is parsed. The class is Serializable without a declared
 * serialVersionUID, so adding, removing or renaming a member changes the computed version, and
 * older serialized copies then fail to load.
 */
package com.branoza.entity.response;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable{
	
	/**
	 * BZPrice, Price and Total are floats, so a value such as 19.99f is stored as the nearest
	 * binary number; new BigDecimal(float) exposes that error, so round or format the value before
	 * showing or comparing it.
	 */
	float BZPrice;
	String BuildindName;
	int Count;
	/**
	 * CreateDate, DeleteDate, EndDate, RetainDate, StartDate and UpdateDate are unparsed strings;
	 * compareTo orders two of them by time only if both share one fixed-width format.
	 */
	String CreateDate;
	String DeleteDate;
	String EndDate;
	/**
	 * A primitive boolean that defaults to false; its getter is isIsInvalid because the is prefix
	 * is added to the field name.
	 */
	boolean IsInvalid;
	int Mark;
	String Message;
	String OEnclosure;
	/**
	 * OStatus and OType are int codes with no range check; when unset they read 0, which cannot be
	 * told apart from an explicit 0.
	 */
	int OStatus;
	int OType;
	String OTypeName;
	String ObjName;
	/**
	 * The field has the same name as its element type. In List<OrderJson> the name still resolves
	 * as the type, but a bare OrderJson used in an expression inside this class refers to the
	 * field.
	 */
	List<OrderJson> OrderJson;
	float Price;
	String Remark;
	String RetainDate;
	String StartDate;
	String tblObjID;
	String tblOfficeBuildindID;
	String tblOfficeTypeID;
	String tblOrderID;
	String tblOrderItemID;
	/**
	 * Total is set on its own: with Price 2.5 and Count 4, nothing here makes Total 10.0, so it
	 * keeps whatever the setter last stored.
	 */
	float Total;
	String UpdateDate;
	String UserName;
	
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
	public String getOTypeName() {
		return OTypeName;
	}
	public String getObjName() {
		return ObjName;
	}
	/**
	 * Returns the stored list itself, so a caller who modifies it changes this bean's contents; it
	 * is null until setOrderJson runs.
	 */
	public List<OrderJson> getOrderJson() {
		return OrderJson;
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
	public String getUpdateDate() {
		return UpdateDate;
	}
	public String getUserName() {
		return UserName;
	}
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
	public void setOTypeName(String oTypeName) {
		OTypeName = oTypeName;
	}
	public void setObjName(String objName) {
		ObjName = objName;
	}
	public void setOrderJson(List<OrderJson> orderJson) {
		OrderJson = orderJson;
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
	public void setUpdateDate(String updateDate) {
		UpdateDate = updateDate;
	}
	public void setUserName(String userName) {
		UserName = userName;
	}
	
}
