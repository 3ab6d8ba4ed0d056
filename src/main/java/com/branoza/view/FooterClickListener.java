/*
 * A click listener that calls startLoadMore on the XListView it was built with, whichever view was
 * tapped.
 */
package com.branoza.view;

import android.view.View;

/** 加载更多点击监听 */
class FooterClickListener implements View.OnClickListener {

    /** 父容器 */
    final XListView listView;

    /**
     * 构造器
     * 
     * @param listView
     *            下拉列表
     */
    FooterClickListener(XListView listView) {
        this.listView = listView;
    }

    @Override
    public void onClick(View v) {
        listView.startLoadMore();
    }

}
