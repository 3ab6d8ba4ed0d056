/*
 * Draws light grey divider lines over a grid's cells once the cells themselves are drawn.
 */
package com.branoza.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * 带分割线的宫格
 */
public class LineGridView extends GridView {

	private final Paint linePaint = new Paint();

	public LineGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		linePaint.setColor(Color.LTGRAY);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// Children are drawn first so the lines sit on top of them.
		super.dispatchDraw(canvas);
		int columns = getNumColumns();
		for (int i = 0; i < getChildCount(); i++) {
			View cell = getChildAt(i);
			// A line right of every cell but the last in its row, and one under every cell.
			if ((i + 1) % columns != 0) {
				// With 3 columns, cells 0 and 1 get a right edge and cell 2 does not, since (2 +
				// 1) % 3 is 0.
				canvas.drawLine(cell.getRight(), cell.getTop(), cell.getRight(),
						cell.getBottom(), linePaint);
			}
			canvas.drawLine(cell.getLeft(), cell.getBottom(), cell.getRight(),
					cell.getBottom(), linePaint);
		}
	}
}
