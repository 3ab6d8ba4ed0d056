/*
 * Holds two string values with plain getters and setters and can be written with standard Java
 * serialization.
 */
package com.branoza.entity.response;

import java.io.Serializable;

public class ADBean implements Serializable{
	String IName;
	String ImgName;
	public String getIName() {
		return IName;
	}
	public String getImgName() {
		return ImgName;
	}
	public void setIName(String iName) {
		IName = iName;
	}
	public void setImgName(String imgName) {
		ImgName = imgName;
	}
	
}
