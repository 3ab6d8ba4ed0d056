/*
 * A pull-to-refresh header whose content container starts at zero height and is grown by
 * setVisiableHeight. Its contents are bottom-aligned while the container expands. setState moves
 * it among normal, ready and refreshing: it swaps the arrow for the progress bar, flips the arrow
 * with the two rotate animations and changes the hint text. It remembers the last state, so a call
 * repeating that state is ignored.
 */
package com.branoza.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.branoza.R;

/** 自定义下拉刷新 Header */
public class XListViewHeader extends LinearLayout {
    /** 内容容器 */
    private LinearLayout container;
    /** 箭头图片 */
    private ImageView arrowImage;
    /** 进度条 */
    private ProgressBar progressBar;
    /** 提示文本 */
    private TextView hintText;

    /** 当前状态 */
    private int state = STATE_NORMAL;
    /** 向上翻转动画 */
    private Animation rotateUpAnimation;
    /** 向下反转动画 */
    private Animation rotateDownAnimation;
    /** 旋转动画时长 */
    private final int rotateDuration = 180;

    /** 普通状态 */
    public final static int STATE_NORMAL = 0;
    /** 准备好刷新 */
    public final static int STATE_READY = 1;
    /** 正在刷新 */
    public final static int STATE_REFRESHING = 2;

    public XListViewHeader(Context context) {
        super(context);
        initView(context);
    }

    public XListViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // 初始高度为0，头部默认不可见
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, 0);
        // 头部布局
        container = (LinearLayout) LayoutInflater.from(context).inflate(
                R.layout.xlist_pull_header, null);
        // Full width but zero height, so the header takes no space until a height is set.
        addView(container, lp);
        // 布局底部对齐
        setGravity(Gravity.BOTTOM);

        arrowImage = (ImageView) findViewById(R.id.xlistview_header_arrow);
        hintText = (TextView) findViewById(R.id.xlistview_header_hint_textview);
        progressBar = (ProgressBar) findViewById(R.id.xlistview_header_progressbar);

        // Pivots at the arrow's centre, and fillAfter keeps it pointing up after the 180 ms turn;
        // rotateDownAnimation turns it back from -180 to 0.
        rotateUpAnimation = new RotateAnimation(0.0f, -180.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateUpAnimation.setDuration(rotateDuration);
        rotateUpAnimation.setFillAfter(true);
        rotateDownAnimation = new RotateAnimation(-180.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateDownAnimation.setDuration(rotateDuration);
        rotateDownAnimation.setFillAfter(true);
    }

    /** 获取可见高度 */
    public int getVisiableHeight() {
        // Reports the laid-out height, so right after setVisiableHeight it can still return the
        // old value until the next layout pass.
        return container.getHeight();
    }

    /** 主要用于修改状态时的UI刷新 */
    public void setState(int state) {
        if (state == this.state) {
            return;
        }
        // Refreshing swaps the arrow for the progress bar, and every other state swaps them back.
        if (state == STATE_REFRESHING) {
            arrowImage.clearAnimation();
            arrowImage.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            arrowImage.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        }

        switch (state) {
            case STATE_NORMAL:
                // From ready, the down rotation plays; from refreshing, the animation is only
                // cleared, so the arrow reappears unrotated.
                if (this.state == STATE_READY) {
                    arrowImage.startAnimation(rotateDownAnimation);
                }
                if (this.state == STATE_REFRESHING) {
                    arrowImage.clearAnimation();
                }
                hintText.setText(R.string.xlistview_header_hint_normal);
                break;
            // Entering ready flips the arrow up and shows the release hint.
            case STATE_READY:
                if (this.state != STATE_READY) {
                    arrowImage.clearAnimation();
                    arrowImage.startAnimation(rotateUpAnimation);
                    hintText.setText(R.string.xlistview_header_hint_ready);
                }
                break;
            case STATE_REFRESHING:
                hintText.setText(R.string.xlistview_header_hint_loading);
                break;
            default:
                break;
        }

        // Stored last because the branches above compare against the previous state.
        this.state = state;
    }

    /** 设置可见高度 */
    public void setVisiableHeight(int height) {
        // A negative height, for example -15, becomes 0, which fully collapses the header.
        if (height < 0) {
            height = 0;
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) container
                .getLayoutParams();
        // Reuses the container's existing params, created as LinearLayout params in initView, so
        // the cast holds.
        lp.height = height;
        container.setLayoutParams(lp);
    }

}
