/*
 * Shows a list of frequently asked questions, fetched once when the screen starts; reply code 17
 * appends the results to the list behind the adapter. Tapping an item opens the detail screen with
 * that item's title and content.
 */
package com.branoza.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.branoza.R;
import com.branoza.adapter.FaqAdapter;
import com.branoza.api.ApiCall;
import com.branoza.api.RequestFactory;
import com.branoza.application.BaseActivity;
import com.branoza.entity.request.FAQBean;
import com.branoza.util.ActivityRegistry;
import com.branoza.view.LoadingDialog;
import com.branoza.view.XListView;

import java.util.ArrayList;
import java.util.List;

public class CommonQuestionActivity extends BaseActivity implements OnItemClickListener {
	
	private List<FAQBean> questions = new ArrayList<FAQBean>();
	private XListView questionList;
	private FaqAdapter adapter;
	private Context context;
	private String tag = "CommonQuestionActivity";
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_common_question;
	}

	@Override
	public void initView() {
		context = this;
		ActivityRegistry.getInstance().putActivity(tag, this);
		titleView.setText("常见问题");

		netDialog = new LoadingDialog(context);

		adapter = new FaqAdapter(context, questions);
		questionList = (XListView) findViewById(R.id.lv_question);
		// Load-more is off, so the single request at start-up is the only source of items.
		questionList.setPullLoadEnable(false);
		questionList.setAdapter(adapter);
		questionList.setOnItemClickListener(this);

		startNetWork(RequestFactory.faqPageApi());
	}

	@Override
	public void endNetWork(ApiCall apiCall) {

		switch (apiCall.code) {

		// FAQ list loaded
		case 17:
			// Results are appended rather than replacing the list. A null or empty reply leaves
			// the list unchanged.
			List<FAQBean> result = (List<FAQBean>) apiCall.callback;
			if (result != null && result.size() > 0) {
				questions.addAll(result);
				adapter.notifyDataSetChanged();
			}
			break;

		default:
			break;

		}

	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, CommonQuestionDetailActivity.class);
		// position 0 is the list header
		intent.putExtra("question", questions.get(position - 1).getMTitle());
		intent.putExtra("answer", questions.get(position - 1).getMContent());
		startActivity(intent);
	}
}
