/*
 * Stand-in for appcompat-v7's Toolbar: the framework Toolbar, which has every member the app
 * calls, under the support name that layouts and BaseActivity use.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {

    /**
     * Only the inflation constructor exists here. Appcompat's Toolbar also has Toolbar(Context).
     */
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
