/*
 * Supplies MyAdGallery's viewList to the gallery, wrapping positions so that two or more views
 * repeat endlessly.
 */
package com.branoza.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 适配器
 */
class GalleryAdapter extends BaseAdapter {
	/** 父容器 */
	final MyAdGallery gallery;

	/**
	 * 构造器
	 * 
	 * @param gallery
	 *            父容器
	 */
	GalleryAdapter(MyAdGallery gallery) {
		this.gallery = gallery;
	}

	@Override
	public int getCount() {
		// 两张及以上时返回极大值以实现循环滚动
		return gallery.viewList.size() < 2 ? gallery.viewList.size() : Integer.MAX_VALUE;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The position modulo the list size picks the view: with 3 views, position 7 shows index
		// 1. The same View objects are handed back each time, and convertView is ignored.
		return gallery.viewList.get(position % gallery.viewList.size());
	}

}
