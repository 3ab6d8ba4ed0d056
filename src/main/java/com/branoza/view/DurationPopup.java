/*
 * A dialog anchored to the bottom and spanning the full width that lets the user pick a contract
 * length from two lists, eleven months and three weeks, plus a choose button. Both lists share one
 * item listener, so that listener must use its AdapterView argument to tell a month pick from a
 * week pick. The choose button uses the separate click listener. The lists and adapters are built
 * anew in onCreate and kept in fields.
 */
package com.branoza.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.branoza.R;
import com.branoza.adapter.StringAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * 合约时长选择
 * 
 */
public class DurationPopup extends Dialog {

	private List<String> monthList;
	private List<String> weekList;
	private StringAdapter monthAdapter;
	private StringAdapter weekAdapter;

	Context context;
	private View.OnClickListener clickListener;
	private AdapterView.OnItemClickListener itemClickListener;

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            上下文环境
	 */
	public DurationPopup(Context context) {
		// This constructor leaves both listeners null, so list items and the choose button react
		// to nothing.
		super(context);
		this.context = context;
	}

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            上下文环境
	 * @param theme
	 *            主题
	 * @param clickListener
	 *            按钮的点击事件监听器
	 * @param itemClickListener
	 *            列表项的点击事件监听器
	 */
	public DurationPopup(Context context, int theme,
			View.OnClickListener clickListener, AdapterView.OnItemClickListener itemClickListener) {
		super(context, theme);
		this.context = context;
		this.clickListener = clickListener;
		this.itemClickListener = itemClickListener;
	}

	/**
	 * 回调方法
	 * 
	 * @param savedInstanceState
	 *            保存实例状态
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window window = getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.popupwindowStyle);

		setContentView(R.layout.duration_popup);

		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		// Each list position maps to its label: month position 0 is one month and position 10 is
		// eleven months, while week position 2 is three weeks.
		String[] monthArray = new String[] { "一个月", "二个月", "三个月", "四个月", "五个月",
				"六个月", "七个月", "八个月", "九个月", "十个月", "十一个月" };
		String[] weekArray = new String[] { "一周", "二周", "三周" };

		// Arrays.asList returns fixed-size lists backed by the arrays, so adding or removing items
		// later throws UnsupportedOperationException.
		monthList = Arrays.asList(monthArray);
		weekList = Arrays.asList(weekArray);

		ListView monthListView = (ListView) window
				.findViewById(R.id.month_duration_list_view);
		ListView weekListView = (ListView) window
				.findViewById(R.id.week_duration_list_view);

		TextView chooseButton = (TextView) window
				.findViewById(R.id.duration_choose_button);

		monthAdapter = new StringAdapter(context, monthList);
		weekAdapter = new StringAdapter(context, weekList);

		monthListView.setAdapter(monthAdapter);
		weekListView.setAdapter(weekAdapter);

		monthListView.setOnItemClickListener(itemClickListener);
		weekListView.setOnItemClickListener(itemClickListener);

		chooseButton.setOnClickListener(clickListener);
	}
}
