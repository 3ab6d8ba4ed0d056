/*
 * Shows one question and its answer, passed in the "question" and "answer" extras, each with a
 * fixed prefix. It makes no requests.
 */
package com.branoza.activity;

import android.widget.TextView;

import com.branoza.R;
import com.branoza.api.ApiCall;
import com.branoza.application.BaseActivity;
import com.branoza.util.ActivityRegistry;

public class CommonQuestionDetailActivity extends BaseActivity {

	private TextView questionView;
	private TextView answerView;
	private String question;
	private String answer;
	
	private String tag = "CommonQuestionDetailActivity";
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_common_question_detail;
	}

	@Override
	public void initView() {
		ActivityRegistry.getInstance().putActivity(tag, this);
		titleView.setText("问题详情");

		questionView = (TextView) findViewById(R.id.tv_question);
		answerView = (TextView) findViewById(R.id.tv_answer);
		question = getIntent().getStringExtra("question");
		answer = getIntent().getStringExtra("answer");
		// A missing extra is concatenated as the text "null" after its prefix.
		questionView.setText("问： " + question);
		answerView.setText("答： " + answer);
	}

	/**
	 * The screen starts no requests, so no reply needs handling.
	 */
	@Override
	public void endNetWork(ApiCall apiCall) {

	}

}
