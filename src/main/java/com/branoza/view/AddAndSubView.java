/*
 * Builds a minus button, a number field and a plus button in code and adds them in that order;
 * both buttons share one click listener that can tell them apart by their "-" and "+" tags, and a
 * text watcher follows edits to the field.
 */
package com.branoza.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 加减器：减号、数量、加号
 */
public class AddAndSubView extends LinearLayout {

	Context context;
	EditText numberText;
	int num;
	OnNumChangeListener onNumChangeListener;

	public AddAndSubView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		Button subButton = new Button(context);
		subButton.setText("-");
		subButton.setTag("-");
		numberText = new EditText(context);
		numberText.setInputType(InputType.TYPE_CLASS_NUMBER);
		// num is still its default 0 here, so the field first shows 0.
		numberText.setText(String.valueOf(num));
		Button addButton = new Button(context);
		addButton.setText("+");
		addButton.setTag("+");
		addView(subButton);
		addView(numberText);
		addView(addButton);
		AddSubClickListener clickListener = new AddSubClickListener(this);
		subButton.setOnClickListener(clickListener);
		addButton.setOnClickListener(clickListener);
		numberText.addTextChangedListener(new NumTextWatcher(this));
	}
}
