/*
 * Waits for the first layout pass to read the header content's measured height into
 * XListView.headerHeight. It then unregisters itself, so the value is captured only once.
 */
package com.branoza.view;

import android.view.ViewTreeObserver;

/**
 * 屏幕布局变化监听回调
 */
class HeaderHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /** 父容器 */
    final XListView listView;

    /**
     * 构造器
     * 
     * @param listView
     *            下拉列表
     */
    HeaderHeightListener(XListView listView) {
        this.listView = listView;
    }

    @Override
    public void onGlobalLayout() {
        listView.headerHeight = listView.headerContent.getHeight();
        listView.getViewTreeObserver()
                .removeGlobalOnLayoutListener(this);
    }

}
