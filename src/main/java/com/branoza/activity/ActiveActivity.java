/*
 * Shows a list of activities that switches between current ones and past ones, and opens an
 * activity's detail screen on tap. Each load builds a request, stores it in pageCall and hands it
 * to startNetWork. Replies come back through endNetWork and are dropped unless they belong to that
 * latest request. Current activities arrive in a single reply that replaces the list. Past
 * activities arrive page by page: pull-to-refresh restarts at page 1, and load-more fetches the
 * next page. stopLoad ends both pull gestures and saves the time that the next refresh header
 * shows.
 */
package com.branoza.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.branoza.R;
import com.branoza.adapter.ActivityAdapter;
import com.branoza.api.ApiCall;
import com.branoza.api.RequestFactory;
import com.branoza.application.BaseActivity;
import com.branoza.entity.response.ActivityBean;
import com.branoza.entity.response.ActivityResponse;
import com.branoza.util.ActivityRegistry;
import com.branoza.util.PrefsUtil;
import com.branoza.util.TimeUtils;
import com.branoza.view.LoadingDialog;
import com.branoza.view.XListView;
import com.branoza.view.XListViewListener;

import java.util.ArrayList;
import java.util.List;

public class ActiveActivity extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener, XListViewListener {

	private XListView listView;
	private LinearLayout emptyView;
	private Button btnApply;
	private Button btnToggle;
	private ActivityAdapter adapter;
	private Context context;

	/**
	 * Only the past-activities request uses these two values. pageIndex is the next page to ask
	 * for; it starts at 1 and goes back to 1 on each toggle and each refresh.
	 */
	private int pageSize = 5;
	private int pageIndex = 1;
	private List<ActivityBean> activities = new ArrayList<ActivityBean>();
	/** The list request sent last; a reply to an earlier one is stale and dropped. */
	private ApiCall pageCall;

	private String tag = "ActiveActivity";
	/**
	 * Records which list is on screen, so the toggle button knows which mode to switch to.
	 */
	private boolean showingCurrent = true;

	@Override
	public int getLayoutId() {
		return R.layout.activity_active;
	}

	@Override
	public void initView() {
		context = this;
		ActivityRegistry.getInstance().putActivity(tag, this);
		netDialog = new LoadingDialog(context);
		titleView.setText("活动");

		adapter = new ActivityAdapter(context, activities);
		listView = (XListView) findViewById(R.id.listview);
		listView.setPullLoadEnable(false);
		listView.setXListViewListener(this);
		listView.setOnItemClickListener(this);
		listView.setAdapter(adapter);

		emptyView = (LinearLayout) findViewById(R.id.emptyview);
		btnApply = (Button) findViewById(R.id.btnApply);
		btnApply.setOnClickListener(this);
		btnToggle = (Button) findViewById(R.id.btnToggle);
		btnToggle.setOnClickListener(this);

		loadCurrentActivities();
	}

	private void loadCurrentActivities() {
		// Current activities come in one request with no paging, so both pull gestures are
		// switched off.
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);
		pageCall = RequestFactory.getActivitiesNow();
		startNetWork(pageCall);
	}

	private void loadPastActivities() {
		listView.setPullLoadEnable(false);
		// Past mode allows pull refresh. Load-more stays off until endNetWork sees a full page.
		listView.setPullRefreshEnable(true);
		pageCall = RequestFactory.getActivitiesPast(pageIndex, pageSize);
		startNetWork(pageCall);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnApply:// 申请
			startActivity(new Intent(this, ApplyActiveActivity.class));
			break;
		case R.id.btnToggle:// 往期活动
			// The page is reset before either load, so the past list always starts again from page
			// 1.
			pageIndex = 1;
			if (showingCurrent) {
				showingCurrent = false;
				btnToggle.setText("当前活动");
				listView.setPullLoadEnable(false);
				listView.setPullRefreshEnable(false);
				loadPastActivities();
			} else {
				showingCurrent = true;
				btnToggle.setText("往期活动");
				listView.setPullRefreshEnable(true);
				loadCurrentActivities();
			}
			break;
		default:
			break;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void endNetWork(ApiCall response) {
		// This is an identity check. If the user toggles quickly, the reply to the earlier request
		// no longer equals pageCall and is dropped, so it cannot overwrite the other mode's list.
		if (response != pageCall) {
			return;
		}
		switch (response.code) {
		case 26:// 正在进行
			List<ActivityBean> beans = (List<ActivityBean>) response.callback;
			// A current-activities reply always replaces the whole list, including with nothing.
			activities.clear();
			if (beans != null && beans.size() > 0) {
				activities.addAll(beans);
				pageIndex++;
			}
			adapter.notifyDataSetChanged();
			if (activities.size() == 0) {
				emptyView.setVisibility(View.VISIBLE);
			} else {
				emptyView.setVisibility(View.GONE);
			}
			break;
		case 27:// 往期活动
			stopLoad();
			// Page 1 replaces the list and later pages append to it.
			if (pageIndex == 1) {
				activities.clear();
			}
			ActivityResponse active = (ActivityResponse) response.callback;
			beans = active.getRows();
			if (beans != null && beans.size() > 0) {
				activities.addAll(beans);
				pageIndex++;
				// A short page means there are no more pages. With pageSize 5, a reply of 3 rows
				// turns load-more off, while 5 rows leave it on. An empty reply leaves load-more
				// as loadPastActivities set it, which is off.
				if (beans.size() < pageSize) {
					listView.setPullLoadEnable(false);
				} else {
					listView.setPullLoadEnable(true);
				}
			}
			adapter.notifyDataSetChanged();
			if (activities.size() == 0) {
				emptyView.setVisibility(View.VISIBLE);
			} else {
				emptyView.setVisibility(View.GONE);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, ActiveDetailActivity.class);
		// List positions run one ahead of the indexes in activities, so position 1 maps to the
		// first entry.
		intent.putExtra("id", activities.get(position - 1).getTblNewsID());
		startActivity(intent);
	}

	@Override
	public void onLoadMore() {
		loadPastActivities();
	}

	@Override
	public void onRefresh() {
		// The time shown is the one stopLoad saved under the same tag.
		listView.setRefreshTime(TimeUtils.getFriendlyTime(context, tag));
		activities.clear();
		adapter.notifyDataSetChanged();
		pageIndex = 1;
		loadPastActivities();
	}

	public void stopLoad() {
		// Saves the time under this screen's tag for the next refresh header.
		PrefsUtil.saveTime(context, tag);
		listView.stopRefresh();
		listView.stopLoadMore();
	}
}
