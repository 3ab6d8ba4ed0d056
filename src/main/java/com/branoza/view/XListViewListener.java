package com.branoza.view;

/**
 * 监听下拉刷新、加载更多事件
 */
public interface XListViewListener {
		/** 定义需要响应的刷新事件，例如重新请求服务器上的数据列表并且加载在列表中 */
        void onRefresh();

        /** 定义需要响应的加载更多事件，例如再次请求服务器 */
        void onLoadMore();
}
