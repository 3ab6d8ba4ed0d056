/*
 * Shows a paged, pull-to-refresh list of notices for one column, fetched ten at a time.
 * onCreateView builds the list and asks for the first page. onRefresh and onLoadMore request page
 * 1 or the next page through loadNotices, which records the request in pageCall. endNetWork takes
 * the reply, drops stale ones, appends the rows to the notices list the adapter shares, and
 * advances pageNo. Tapping a row opens NoticeDetailActivity with that notice's content.
 */
package com.branoza.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.branoza.R;
import com.branoza.adapter.NoticeAdapter;
import com.branoza.activity.NoticeDetailActivity;
import com.branoza.api.ApiCall;
import com.branoza.api.NetworkRequester;
import com.branoza.api.NetworkResultListener;
import com.branoza.api.RequestFactory;
import com.branoza.application.YzzcApplication;
import com.branoza.entity.response.NoticeBean;
import com.branoza.entity.response.NoticeResponse;
import com.branoza.util.PrefsUtil;
import com.branoza.util.TimeUtils;
import com.branoza.view.XListView;
import com.branoza.view.XListViewListener;

import java.util.ArrayList;
import java.util.List;

public class ActiveListFragment extends Fragment implements View.OnClickListener,
        AdapterView.OnItemClickListener, NetworkResultListener, XListViewListener {

    private XListView listView;
    private NoticeAdapter adapter;
    private Context context;
    private NetworkRequester netHelper;
    /**
     * Next page to request, starting at 1. It advances only after a reply with at least one row,
     * so after an empty reply the next load asks for the same page again.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private List<NoticeBean> notices = new ArrayList<>();
    /** The page request sent last; a reply to an earlier one is stale and dropped. */
    private ApiCall pageCall;
    /**
     * Key under which stopLoad saves the load time and onRefresh reads it back for the refresh
     * label.
     */
    private String refreshTag = "ActiveFragment";
    String columnId = "8b4a281f-282d-4cc0-9185-6c7517f11506";

    public ActiveListFragment() {
    }

    private void loadNotices() {
        // The call is stored before it starts so endNetWork can match the reply to it; a newer
        // request, such as a refresh during load-more, makes the older reply stale.
        pageCall = RequestFactory.notifypageUrl(YzzcApplication.token, pageNo, pageSize, columnId);
        netHelper.startNetWork(pageCall);
    }

    @Override
    public void endNetWork(ApiCall call) {
        // Only replies with code 21 are handled; any other code is ignored.
        switch (call.code) {
            case 21:
                if (call != pageCall) {
                    break;
                }
                // The pull indicators stop for every current reply, even one with no rows.
                stopLoad();
                List<NoticeBean> page = ((NoticeResponse) call.callback).getRows();
                if (page != null && page.size() > 0) {
                    // On a refresh pageNo is 1, so the old rows are replaced only when new rows
                    // arrive; until then they stay shown, and an empty reply keeps them.
                    if (pageNo == 1) {
                        notices.clear();
                    }
                    // A short page marks the end: with pageSize 10, a reply of 7 rows turns
                    // load-more off, and a full 10 keeps it on.
                    if (page.size() < pageSize) {
                        listView.setPullLoadEnable(false);
                    } else {
                        listView.setPullLoadEnable(true);
                    }
                    notices.addAll(page);
                    adapter.notifyDataSetChanged();
                    pageNo++;
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        netHelper = new NetworkRequester(context, this);
        View view = inflater.inflate(R.layout.item_list_layout, container, false);
        // The adapter is given the same notices list, so endNetWork only changes that list and
        // notifies.
        adapter = new NoticeAdapter(context, notices);
        listView = (XListView) view.findViewById(R.id.item_list);
        // Load-more stays off until a full first page arrives.
        listView.setPullLoadEnable(false);
        listView.setOnItemClickListener(this);
        listView.setXListViewListener(this);
        listView.setAdapter(adapter);
        loadNotices();
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows are offset by one for the header: tapping position 3 opens the notice at index 2.
        Intent intent = new Intent(getActivity(), NoticeDetailActivity.class);
        // position 0 is the list header
        intent.putExtra("content", notices.get(position - 1).getNContent());
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Load-more is off until the reloaded first page shows whether more pages exist.
        listView.setPullLoadEnable(false);
        listView.setRefreshTime(TimeUtils.getFriendlyTime(context, refreshTag));
        pageNo = 1;
        loadNotices();
    }

    @Override
    public void onLoadMore() {
        // pageNo already points past the last page loaded, so this asks for the next one.
        loadNotices();
    }

    public void stopLoad() {
        PrefsUtil.saveTime(context, refreshTag);
        listView.stopRefresh();
        listView.stopLoadMore();
    }

    @Override
    public void onClick(View v) {
    }
}
