package com.branoza.view;

/** 自定item点击事件回调接口 */
public interface OnItemClickListener {
    /**
     * 点击回调方法
     * 
     * @param position
     *            点击的位置
     */
    void onItemClick(int position);
}
