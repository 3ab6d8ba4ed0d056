/*
 * Click callback reporting the clicked view, its parent, a position and a view id.
 */
package com.branoza.callback;

import android.view.View;

public interface DoubleViewClickListener {
    void onClick(View v, View parent, int position, int viewId);
}
