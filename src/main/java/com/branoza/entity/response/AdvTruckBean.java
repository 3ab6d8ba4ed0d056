/*
 * Holds an Integer id and six strings, all set by the only constructor, with setters to change
 * them later; since there is no no-argument constructor, each instance starts from seven explicit
 * values.
 */
package com.branoza.entity.response;

public class AdvTruckBean {
	
	/**
	 * A boxed Integer, so getId can return null, and unboxing that into an int throws
	 * NullPointerException.
	 */
	private Integer id;
	private String adv_id;
	private String adv_desc;
	/**
	 * Kept as a String, so ordering by it compares text: "10" sorts before "9" unless the value is
	 * converted to a number first.
	 */
	private String adv_sort;
	private String adv_link;
	private String adv_pic;
	private String adv_type;
	
	
	/**
	 * Six of the arguments are Strings, so swapping two of them still compiles but stores each in
	 * the wrong field.
	 */
	public AdvTruckBean(Integer id, String adv_id, String adv_desc, String adv_sort,
			String adv_link, String adv_pic, String adv_type) {
		super();
		this.id = id;
		this.adv_id = adv_id;
		this.adv_desc = adv_desc;
		this.adv_sort = adv_sort;
		this.adv_link = adv_link;
		this.adv_pic = adv_pic;
		this.adv_type = adv_type;
	}
	public String getAdv_desc() {
		return adv_desc;
	}
	public String getAdv_id() {
		return adv_id;
	}
	public String getAdv_link() {
		return adv_link;
	}
	public String getAdv_pic() {
		return adv_pic;
	}
	public String getAdv_sort() {
		return adv_sort;
	}
	public String getAdv_type() {
		return adv_type;
	}
	public Integer getId() {
		return id;
	}
	public void setAdv_desc(String adv_desc) {
		this.adv_desc = adv_desc;
	}
	public void setAdv_id(String adv_id) {
		this.adv_id = adv_id;
	}
	public void setAdv_link(String adv_link) {
		this.adv_link = adv_link;
	}
	public void setAdv_pic(String adv_pic) {
		this.adv_pic = adv_pic;
	}
	public void setAdv_sort(String adv_sort) {
		this.adv_sort = adv_sort;
	}
	public void setAdv_type(String adv_type) {
		this.adv_type = adv_type;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	
}
