/*
 * Binds FAQBean question and answer pairs to faq_item rows, recycling each row's two text views
 * through an FaqViewHolder kept in the row's tag.
 */
package com.branoza.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.branoza.R;
import com.branoza.entity.request.FAQBean;

import java.util.List;

public class FaqAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;
	private List<FAQBean> faqs;

	public FaqAdapter(Context context, List<FAQBean> faqs) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.faqs = faqs;
	}

	@Override
	public int getCount() {
		// size() on a null list throws. The catch keeps the count at 0, so no rows are shown.
		int count = 0;
		try {
			count = faqs.size();
		} catch (Exception e) {
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		// Unlike the other list adapters here, this returns the bean itself and uses the position
		// as the row id.
		return faqs.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		FaqViewHolder holder = new FaqViewHolder();
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.faq_item, null);

			holder.questionView = (TextView) convertView
					.findViewById(R.id.faq_item_question);
			holder.answerView = (TextView) convertView
					.findViewById(R.id.faq_item_answer);
			convertView.setTag(holder);
		} else {
			holder = (FaqViewHolder) convertView
					.getTag();
		}

		String question = faqs.get(position).getMTitle();
		String answer = faqs.get(position).getMContent();

		// Each text gets a fixed question or answer prefix. Concatenation turns a null title or
		// content into the text "null".
		holder.questionView.setText("问： " + question);
		holder.answerView.setText("答： " + answer);

		return convertView;
	}
}
