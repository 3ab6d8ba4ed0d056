/*
 * A ListView that turns vertical drags at the top into an opening header and at the bottom into a
 * stretched footer, and on release starts a refresh or a load-more through the registered
 * listener. The constructor adds the header as row 0 and registers itself as scroll listener; the
 * caller's listener is kept aside and receives forwarded scroll events. The caller ends each
 * operation with stopRefresh or stopLoadMore, which clear the flags that block a repeat trigger.
 */
package com.branoza.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.branoza.R;

/**
 * 下拉刷新、上拉加载更多的列表。头部占第 0 行，所以数据行的位置要减 1。
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

	/** 拖动距离与头部、底部伸展的比例 */
	private final static float OFFSET_RATIO = 1.8f;
	/** 底部上拉超过此距离（像素）松开即加载更多 */
	private final static int PULL_LOAD_MORE_DELTA = 50;

	private XListViewHeader header;
	/** 头部内容，其高度即触发刷新的距离 */
	View headerContent;
	int headerHeight;
	private TextView timeView;
	private int headerVisible;

	private View footer;
	private View footerContent;
	private TextView footerHint;
	private ProgressBar footerProgress;
	/**
	 * How far the footer is pulled up, applied as its content's bottom margin.
	 */
	private int footerPulled;
	private boolean footerAdded;

	private boolean pullRefresh = true;
	private boolean pullLoad;
	private boolean refreshing;
	private boolean loading;

	private XListViewListener listener;
	private OnScrollListener scrollListener;
	private int totalItemCount;
	private float lastY = -1;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Registered on super because this class's own setOnScrollListener only stores the
		// caller's listener.
		super.setOnScrollListener(this);
		header = new XListViewHeader(context);
		headerContent = header.findViewById(R.id.xlistview_header_content);
		timeView = (TextView) header.findViewById(R.id.xlistview_header_time);
		addHeaderView(header);
		footer = LayoutInflater.from(context).inflate(R.layout.xlistview_footer, null);
		footerContent = footer.findViewById(R.id.xlistview_footer_content);
		footerHint = (TextView) footer.findViewById(R.id.xlistview_footer_hint_textview);
		footerProgress = (ProgressBar) footer.findViewById(R.id.xlistview_footer_progressbar);
		footerContent.setVisibility(View.GONE);
		header.getViewTreeObserver().addOnGlobalLayoutListener(new HeaderHeightListener(this));
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The footer goes in once, after the rows.
		if (!footerAdded) {
			footerAdded = true;
			addFooterView(footer);
		}
		super.setAdapter(adapter);
	}

	public void setPullRefreshEnable(boolean enable) {
		pullRefresh = enable;
		// INVISIBLE keeps the content's space in the layout, unlike GONE.
		headerContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
	}

	public void setPullLoadEnable(boolean enable) {
		pullLoad = enable;
		if (enable) {
			loading = false;
			footerContent.setVisibility(View.VISIBLE);
			setFooterLoading(false);
			footer.setOnClickListener(new FooterClickListener(this));
		} else {
			footerContent.setVisibility(View.GONE);
			footer.setOnClickListener(null);
		}
	}

	public void setXListViewListener(XListViewListener listener) {
		this.listener = listener;
	}

	public void setRefreshTime(String time) {
		timeView.setText(time);
	}

	public void stopRefresh() {
		if (refreshing) {
			refreshing = false;
			setHeaderVisible(0);
			header.setState(XListViewHeader.STATE_NORMAL);
		}
	}

	public void stopLoadMore() {
		if (loading) {
			loading = false;
			setFooterLoading(false);
		}
	}

	void startLoadMore() {
		// A load already running makes this return, so each trigger starts at most one onLoadMore
		// before stopLoadMore.
		if (loading) {
			return;
		}
		loading = true;
		setFooterLoading(true);
		if (listener != null) {
			listener.onLoadMore();
		}
	}

	private void setFooterLoading(boolean loading) {
		footerProgress.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
		footerHint.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
		footerHint.setText(R.string.xlistview_footer_hint_normal);
	}

	private void setHeaderVisible(int height) {
		// Clamped at 0 so an upward drag cannot make the header height negative.
		headerVisible = Math.max(height, 0);
		header.setVisiableHeight(headerVisible);
		notifyXScrolling();
	}

	private void setFooterPulled(int height) {
		footerPulled = Math.max(height, 0);
		// The cast needs the footer content to carry LinearLayout parameters from its parent.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) footerContent.getLayoutParams();
		lp.bottomMargin = footerPulled;
		footerContent.setLayoutParams(lp);
		if (pullLoad && !loading) {
			// Past 50 pixels the hint reads ready: 60 shows ready, 50 still normal; it is left
			// alone while loading or disabled.
			footerHint.setText(footerPulled > PULL_LOAD_MORE_DELTA
					? R.string.xlistview_footer_hint_ready : R.string.xlistview_footer_hint_normal);
		}
		notifyXScrolling();
	}

	private void notifyXScrolling() {
		if (scrollListener instanceof XScrollListener) {
			((XScrollListener) scrollListener).onXScrolling(this);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				lastY = ev.getRawY();
				break;
			case MotionEvent.ACTION_MOVE:
				// A move with no recorded down starts from the current point, so its delta is 0.
				if (lastY == -1) {
					lastY = ev.getRawY();
				}
				// Positive for downward moves; the footer branch subtracts it, so an upward drag
				// grows the pull.
				float deltaY = ev.getRawY() - lastY;
				lastY = ev.getRawY();
				// The header opens by the drag over 1.8, so a 90-pixel move adds 50 pixels; once
				// open it also takes upward drags, closing before the list scrolls.
				if (getFirstVisiblePosition() == 0 && (headerVisible > 0 || deltaY > 0)) {
					// Pulling down at the top opens the header.
					setHeaderVisible(headerVisible + (int) (deltaY / OFFSET_RATIO));
					// The state shows whether release would refresh: with headerHeight 60, 61 open
					// pixels show ready.
					if (pullRefresh && listener != null && !refreshing) {
						header.setState(headerVisible > headerHeight
								? XListViewHeader.STATE_READY : XListViewHeader.STATE_NORMAL);
					}
					setSelection(0);
				} else if (getLastVisiblePosition() == totalItemCount - 1
						&& (footerPulled > 0 || deltaY < 0)) {
					// Pulling up at the bottom stretches the footer.
					setFooterPulled(footerPulled - (int) (deltaY / OFFSET_RATIO));
				}
				break;
			default:
				lastY = -1;
				if (headerVisible > 0) {
					// Refresh needs pulling enabled, a listener, no refresh running and the header
					// opened past its own height.
					if (pullRefresh && listener != null && !refreshing && headerVisible > headerHeight) {
						refreshing = true;
						header.setState(XListViewHeader.STATE_REFRESHING);
						listener.onRefresh();
					}
					// While refreshing the header stays open at its own height.
					setHeaderVisible(refreshing ? headerHeight : 0);
				}
				if (footerPulled > 0) {
					// Releasing a footer pulled past 50 pixels loads more; the footer always
					// springs back to 0.
					if (pullLoad && footerPulled > PULL_LOAD_MORE_DELTA) {
						startLoadMore();
					}
					setFooterPulled(0);
				}
				break;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void setOnScrollListener(OnScrollListener l) {
		scrollListener = l;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollListener != null) {
			scrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		// Kept for the bottom test in onTouchEvent; like the positions compared there, it counts
		// header and footer rows.
		this.totalItemCount = totalItemCount;
		if (scrollListener != null) {
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}
}
