package com.branoza.view;

import android.view.View;
import android.widget.AbsListView;

/**
 * 自定义 AbsListView.OnScrollListener 滑动监听事件
 */
public interface XScrollListener extends AbsListView.OnScrollListener {
		/** 滑动回调事件 */
        void onXScrolling(View view);
}
