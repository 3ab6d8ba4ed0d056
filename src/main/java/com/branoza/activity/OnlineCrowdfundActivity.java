/*
 * Shows a paged list of crowdfunding items under a row of five tabs: one tab resets the filters,
 * and the other four open a drop-down chooser below the tab row. loadPage reads the filter fields
 * classId, status, riskLevel and sortOrder at call time, each "0" by default, along with pageIndex
 * and pageSize. Replies arrive in endNetWork: code 32 fills the category list used by the category
 * chooser, and code 33 fills the list when it answers the latest page request. Tapping a row opens
 * the purchase screen with that row's id.
 */
package com.branoza.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.branoza.R;
import com.branoza.adapter.CrowdfundingAdapter;
import com.branoza.api.ApiCall;
import com.branoza.api.RequestFactory;
import com.branoza.application.BaseActivity;
import com.branoza.entity.response.ChipsClass;
import com.branoza.entity.response.OnlineCrowdfundingBean;
import com.branoza.entity.response.OnlineCrowdfundingResponse;
import com.branoza.util.ActivityRegistry;
import com.branoza.util.PrefsUtil;
import com.branoza.util.TimeUtils;
import com.branoza.view.LoadingDialog;
import com.branoza.view.XListView;
import com.branoza.view.XListViewListener;

import java.util.ArrayList;
import java.util.List;

public class OnlineCrowdfundActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener, XListViewListener {
	private Context context;
	private Button resetButton;
	private Button statusButton;
	private Button chipsButton;
	private Button riskButton;
	private Button priceButton;
	private LinearLayout filterBar;
	private XListView listView;
	private LoadingDialog loadingDialog;
	private String tag = "OnlineCrowdfundActivity";
	CrowdfundingAdapter crowdfundAdapter;
	/**
	 * The filter values are package-visible strings, and reset sets every one of them back to "0".
	 */
	String classId = "0";
	String status = "0";
	String riskLevel = "0";
	String sortOrder = "0";
	/**
	 * Stays null until the code 32 reply arrives; until then the category chooser opens with no
	 * adapter.
	 */
	List<ChipsClass> chipsClasses;
	private int pageSize = 5;
	int pageIndex = 1;
	/** The page request sent last; a reply to an earlier one is stale and dropped. */
	private ApiCall pageCall;
	List<OnlineCrowdfundingBean> crowdfundings = new ArrayList<OnlineCrowdfundingBean>();
	private LinearLayout emptyView;
	PopupWindow filterPopup;

	/**
	 * 显示筛选用的popupwindow
	 */
	private void showFilterPopup(int index) {
		// A new popup is built on every open, so only the latest is held in filterPopup.
		View contentView = LayoutInflater.from(context).inflate(
				R.layout.layout_popupwindow_tab, null);
		ListView chooserList = (ListView) contentView
				.findViewById(R.id.chooseList);
		// index picks the chooser: 1 is status, 2 category, 3 risk level and 4 price. Any other
		// value leaves the list without an adapter. The same index is also passed to the item
		// click listener.
		switch (index) {
		case 2:// 种类
			if (chipsClasses != null) {
				ArrayAdapter<ChipsClass> classAdapter = new ArrayAdapter<ChipsClass>(
						this, android.R.layout.simple_list_item_1);
				classAdapter.addAll(chipsClasses);
				chooserList.setAdapter(classAdapter);
			}
			break;
		case 1:// 状态
			String[] statusNames = { "众筹中", "众筹成功" };
			ArrayAdapter<String> statusAdapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_list_item_1, statusNames);
			chooserList.setAdapter(statusAdapter);
			break;
		case 3:// 风险等级
			String[] riskNames = { "风险等级低", "风险等级中",
					"风险低级高" };
			ArrayAdapter<String> riskAdapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_list_item_1, riskNames);
			chooserList.setAdapter(riskAdapter);
			break;
		case 4:// 价格
			String[] priceNames = { "价格由低到高", "价格由高到底" };
			ArrayAdapter<String> priceAdapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_list_item_1, priceNames);
			chooserList.setAdapter(priceAdapter);
			break;
		default:
			break;
		}
		chooserList
				.setOnItemClickListener(new OnlineCrowdfundItemClickListener(this, index));
		filterPopup = new PopupWindow(contentView,
				android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置必要的属性，也可在XML定义
		filterPopup.setFocusable(true);
		// An empty BitmapDrawable gives the focusable popup a non-null background, which on older
		// platform versions lets outside touches and the Back key dismiss it.
		BitmapDrawable dw = new BitmapDrawable();
		filterPopup.setBackgroundDrawable(dw);
		// 展示到相应的view下
		filterPopup.showAsDropDown(filterBar);
	}

	/**
	 * 选中某个TAB，未选中TAB样式设置
	 * 
	 * @param selectedButton
	 *            当前选中的TAB
	 * @param normalButton1
	 * @param normalButton2
	 * @param normalButton3
	 * @param normalButton4
	 */
	private void selectTab(Button selectedButton, Button normalButton1,
			Button normalButton2, Button normalButton3, Button normalButton4) {
		// Callers pass the clicked tab first and the other four in any order, so all five tabs are
		// restyled on every click.
		selectedButton.setBackground(getResources().getDrawable(R.drawable.crowdfund_tab_selected));
		selectedButton.setTextColor(getResources().getColor(R.color.crowdfund_tab_selected_text));
		normalButton1.setBackground(getResources().getDrawable(R.drawable.crowdfund_tab_normal));
		normalButton1.setTextColor(getResources().getColor(R.color.crowdfund_tab_normal_text));
		normalButton2.setBackground(getResources().getDrawable(R.drawable.crowdfund_tab_normal));
		normalButton2.setTextColor(getResources().getColor(R.color.crowdfund_tab_normal_text));
		normalButton3.setBackground(getResources().getDrawable(R.drawable.crowdfund_tab_normal));
		normalButton3.setTextColor(getResources().getColor(R.color.crowdfund_tab_normal_text));
		normalButton4.setBackground(getResources().getDrawable(R.drawable.crowdfund_tab_normal));
		normalButton4.setTextColor(getResources().getColor(R.color.crowdfund_tab_normal_text));
	}

	final void loadPage() {
		// The request is kept in pageCall so that endNetWork can drop replies to older requests.
		// After the paging values, the arguments are category, status, sort order and then risk
		// level.
		pageCall = RequestFactory.getChipsList(pageIndex, pageSize,
				classId, status, sortOrder, riskLevel);
		startNetWork(pageCall);
	}

	@Override
	public void endNetWork(ApiCall call) {
		switch (call.code) {
		case 32:
			// The category list is stored whenever this reply arrives, without any check against
			// pageCall.
			chipsClasses = (List<ChipsClass>) call.callback;
			break;
		case 33:
			if (call != pageCall) {
				break;
			}
			stopLoad();
			OnlineCrowdfundingResponse page = (OnlineCrowdfundingResponse) call.callback;
			// Page 1 replaces the list instead of appending, which is how refresh and reset drop
			// the old rows.
			if (pageIndex == 1) {
				crowdfundings.clear();
			}
			// A null page adds nothing and leaves load-more and pageIndex as they were.
			if (page != null) {
				crowdfundings.addAll(page.getRows());
				crowdfundAdapter.notifyDataSetChanged();
				// A full page (pageSize) keeps load-more on, and pageIndex only advances on a
				// non-empty page.
				if(page.getRows().size()==pageSize){
					listView.setPullLoadEnable(true);
				}else{
					listView.setPullLoadEnable(false);
				}
				if(page.getRows().size()>0){
					pageIndex++;
				}
			}
			// The empty layout depends on the whole list, not the last page. With pageSize 5, a
			// first page of 0 rows shows it, while an empty page after 5 earlier rows keeps it
			// hidden.
			if (crowdfundings.size() == 0) {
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
	public int getLayoutId() {
		return R.layout.activity_online_crowdfund;
	}

	@Override
	public void initView() {
		context = this;
		ActivityRegistry.getInstance().putActivity(tag,
				OnlineCrowdfundActivity.this);
		loadingDialog = new LoadingDialog(context);
		titleView.setText("在线众筹");
		filterBar = (LinearLayout) findViewById(R.id.tabGroup);
		emptyView = (LinearLayout) findViewById(R.id.listEmptyLayout);
		listView = (XListView) findViewById(R.id.onlineCrowdfundListView);
		resetButton = (Button) findViewById(R.id.resetTabButton);
		statusButton = (Button) findViewById(R.id.statusTabButton);
		chipsButton = (Button) findViewById(R.id.chipsTabButton);
		riskButton = (Button) findViewById(R.id.riskLevelTabButton);
		priceButton = (Button) findViewById(R.id.priceTabButton);
		resetButton.setOnClickListener(this);
		statusButton.setOnClickListener(this);
		chipsButton.setOnClickListener(this);
		riskButton.setOnClickListener(this);
		priceButton.setOnClickListener(this);
		listView.setOnItemClickListener(OnlineCrowdfundActivity.this);
		listView.setXListViewListener(OnlineCrowdfundActivity.this);
		listView.setPullLoadEnable(false);
		crowdfundAdapter = new CrowdfundingAdapter(context, crowdfundings);
		listView.setAdapter(crowdfundAdapter);
		startNetWork(RequestFactory.getChipsClass());
		loadPage();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.resetTabButton:
			// Rows are cleared at once, before the reply, so the list shows empty while page 1 of
			// the unfiltered results loads.
			crowdfundings.clear();
			crowdfundAdapter.notifyDataSetChanged();
			selectTab(resetButton, statusButton, chipsButton, riskButton,
					priceButton);
			if (filterPopup != null && filterPopup.isShowing()) {
				filterPopup.dismiss();
			}
			classId = "0";
			riskLevel = "0";
			sortOrder = "0";
			status = "0";
			pageIndex=1;
			loadPage();
			break;
		case R.id.statusTabButton:
			selectTab(statusButton, resetButton, chipsButton, riskButton,
					priceButton);
			// Each filter tab closes the chooser held in filterPopup before building a new one.
			if (filterPopup != null && filterPopup.isShowing()) {
				filterPopup.dismiss();
			}
			showFilterPopup(1);
			break;
		case R.id.chipsTabButton:
			selectTab(chipsButton, resetButton, statusButton, riskButton,
					priceButton);
			if (filterPopup != null && filterPopup.isShowing()) {
				filterPopup.dismiss();
			}
			showFilterPopup(2);
			break;
		case R.id.riskLevelTabButton:
			selectTab(riskButton, resetButton, statusButton, chipsButton,
					priceButton);
			if (filterPopup != null && filterPopup.isShowing()) {
				filterPopup.dismiss();
			}
			showFilterPopup(3);
			break;
		case R.id.priceTabButton:
			selectTab(priceButton, resetButton, statusButton, chipsButton,
					riskButton);
			if (filterPopup != null && filterPopup.isShowing()) {
				filterPopup.dismiss();
			}
			showFilterPopup(4);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// The dialog and popup are dismissed before super.onDestroy, since a window still showing
		// when its activity is destroyed is reported as leaked.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		if (filterPopup != null && filterPopup.isShowing()) {
			filterPopup.dismiss();
		}
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(OnlineCrowdfundActivity.this,
				PurchaseCrowfundActivity.class);
		// position is one higher than the index in crowdfundings, so position 1 opens the first
		// item; its id is sent as the "id" extra.
		String onlineid = crowdfundings.get(position - 1).getTblNewsID();
		intent.putExtra("id", onlineid);
		startActivity(intent);
	}

	@Override
	public void onLoadMore() {
		loadPage();
	}

	@Override
	public void onRefresh() {
		// Unlike reset, refresh keeps the current rows on screen; they are replaced only when the
		// page 1 reply arrives.
		listView.setRefreshTime(TimeUtils.getFriendlyTime(context, tag));
		pageIndex = 1;
		loadPage();
	}

	public void stopLoad() {
		// Saves the time under tag for the next onRefresh to show, then ends both the refresh and
		// the load-more animations.
		PrefsUtil.saveTime(context, tag);
		listView.stopRefresh();
		listView.stopLoadMore();
	}
	

}
