/*
 * A drop-down menu popup with four items, home, personal center, common questions and logout, each
 * wired to this class's onClick. The two navigation items start their activity from the stored
 * context. Home and logout instead trim the activity stack through ActivityRegistry, keeping only
 * the one named HomeActivity. Logout also clears saved user info and the application's static
 * token before opening the login screen.
 */
package com.branoza.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.branoza.R;
import com.branoza.activity.CommonQuestionActivity;
import com.branoza.activity.LoginActivity;
import com.branoza.activity.PersonCenterActivity;
import com.branoza.application.YzzcApplication;
import com.branoza.util.ActivityRegistry;
import com.branoza.util.PrefsUtil;

/**
 * 自定义窗口<br>
 * 点击主页右上角的弹出窗口
 */
public class MorePopupWindow extends PopupWindow implements View.OnClickListener {

    /** 上下文对象 */
    public Context context;
    /** 自定义窗口内容布局 */
    public View contentView;
    /** 首页标记 */
    public TextView homeItem;
    /** 个人中心标记 */
    public TextView personCenterItem;
    /** 常见问题标记 */
    public TextView questionItem;
    /** 注销标记 */
    public TextView logoutItem;

    /**
     * 构造方法
     * 
     * @param context
     *            上下文
     */
    public MorePopupWindow(Context context) {
        this.context = context;
        // 获取弹出窗布局
        contentView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.more_popup_window, null);
        // 首页标记
        homeItem = (TextView) contentView.findViewById(R.id.home_tag);
        // 个人中心标记
        personCenterItem = (TextView) contentView
                .findViewById(R.id.pesonal_center_tag);
        // 常见问题标记
        questionItem = (TextView) contentView
                .findViewById(R.id.common_question_tag);
        // 注销标记
        logoutItem = (TextView) contentView.findViewById(R.id.logout_tag);
        // 添加点击监听
        homeItem.setOnClickListener(this);
        personCenterItem.setOnClickListener(this);
        questionItem.setOnClickListener(this);
        logoutItem.setOnClickListener(this);

        setContentView(contentView);
        // Sized to its content rather than to the screen width.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置焦点事件为true
        setFocusable(true);
        // 设置动画风格
        setAnimationStyle(R.style.morePopupWindowStyle);
        // 设置窗口外点击关闭
        setOutsideTouchable(true);
        // 设置背景
        setBackgroundDrawable(new ColorDrawable(context.getResources()
                .getColor(R.color.transparent)));
    }

    /**
     * Items are told apart by view id; any other view using this listener lands in the default
     * branch and nothing happens.
     */
    @Override
    public void onClick(View v) {
        // 菜单项被点击时调用
        switch (v.getId()) {
            // 点击了首页
            case R.id.home_tag:
                // Home starts no activity; what shows afterwards is whatever the registry leaves
                // open.
                dismiss();
                // 关闭其他Activity，保留HomeActivity
                ActivityRegistry.getInstance().closeAllActivityExceptOne(
                        "HomeActivity");
                break;
            // 点击了个人中心
            case R.id.pesonal_center_tag:
                context.startActivity(new Intent(context,
                        PersonCenterActivity.class));
                dismiss();
                break;
            // 点击了常见问题
            case R.id.common_question_tag:
                Intent intent = new Intent(context, CommonQuestionActivity.class);
                context.startActivity(intent);
                dismiss();
                break;
            // 点击了注销
            case R.id.logout_tag:
                // The user info and the static token are both cleared before the login screen
                // starts, so that screen opens signed out.
                dismiss();
                // 清除用户信息
                PrefsUtil.clearUserInfo(context);
                YzzcApplication.token = null;
                // 关闭其他Activity，保留HomeActivity
                ActivityRegistry.getInstance().closeAllActivityExceptOne(
                        "HomeActivity");
                // The login screen is started only after the registry call, so it opens on top of
                // whatever that call leaves open.
                Intent loginIntent = new Intent();
                loginIntent.setClass(context,
                        LoginActivity.class);
                context.startActivity(loginIntent);
                break;

            default:
                break;
        }

    }

}
