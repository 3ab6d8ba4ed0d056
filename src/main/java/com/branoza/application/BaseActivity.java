/*
 * Shared base for screens: it wraps each subclass layout in a PageLayout with a toolbar and
 * footer, wires their buttons and links to the listener classes in this package, and creates the
 * network requester and Gson before handing over to the subclass. onCreate fixes the order:
 * context, views, network, then initView. The class stays abstract and implements no
 * NetworkResultListener method itself, so concrete screens supply those callbacks along with
 * getLayoutId and initView.
 */
package com.branoza.application;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.branoza.R;
import com.branoza.api.ApiCall;
import com.branoza.api.NetworkRequester;
import com.branoza.api.NetworkResultListener;
import com.branoza.layout.PageLayout;
import com.branoza.view.LoadingDialog;
import com.branoza.view.MorePopupWindow;

public abstract class BaseActivity extends AppCompatActivity implements NetworkResultListener {

    /**
     * Built in setupViews from the subclass layout id; LoginOrPopupListener anchors its popup on
     * this layout's content view.
     */
    public PageLayout pageLayout;

    public abstract int getLayoutId();

    /**
     * Called last in onCreate, so pageLayout, the toolbar views, netManager and gson are all ready
     * when it runs.
     */
    public abstract void initView();

    /**
     * Set to this in onCreate; the footer and toolbar listeners read it at click time to build
     * their intents.
     */
    Context context;
    public Toolbar toolBar;
    public LinearLayout bottomLayout;
    public ImageButton backButton;
    public TextView titleView;
    private TextView aboutUsView;
    private TextView policyView;
    private TextView lawView;
    private TextView linkUsView;
    /**
     * Replaced with a new popup by LoginOrPopupListener on each click of the custom back button
     * while a token is present.
     */
    public MorePopupWindow popupWindow;

    protected NetworkRequester netManager;
    protected Gson gson;
    protected LoadingDialog netDialog;

    private void setupViews() {
        pageLayout = new PageLayout(BaseActivity.this, getLayoutId());
        toolBar = pageLayout.getToolBar();
        bottomLayout = pageLayout.getBottomLayout();
        backButton = (ImageButton) toolBar.findViewById(R.id.custom_bar_back_btn);
        titleView = (TextView) toolBar.findViewById(R.id.custom_bar_title_txt);
        aboutUsView = (TextView) bottomLayout.findViewById(R.id.aboutusTxt);
        policyView = (TextView) bottomLayout.findViewById(R.id.policyTxt);
        lawView = (TextView) bottomLayout.findViewById(R.id.lawTxt);
        linkUsView = (TextView) bottomLayout.findViewById(R.id.linkusTxt);
        // The custom back button does not go back: it opens login or the more-options popup,
        // depending on the token.
        backButton.setOnClickListener(new LoginOrPopupListener(this));
        aboutUsView.setOnClickListener(new AboutUsListener(this));
        lawView.setOnClickListener(new LawListener(this));
        linkUsView.setOnClickListener(new LinkUsListener(this));
        policyView.setOnClickListener(new PolicyListener(this));
        // The lookups above search toolBar and bottomLayout directly, so they work before the page
        // layout becomes the content view.
        setContentView(pageLayout.getContentView());
        toolBar.setTitle("");
        // getSupportActionBar() on the next line returns this toolbar's bar only once this call
        // has run.
        setSupportActionBar(toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //显示返回按钮
        // The up arrow enabled above goes back through BackListener.
        toolBar.setNavigationOnClickListener(new BackListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setupViews(); // 视图
        // 网络请求器
        netManager = new NetworkRequester(this, this);
        gson = new Gson();
        initView();
    }

    public void onCreateCustomToolBar(Toolbar toolbar) {
        toolbar.setContentInsetsRelative(0, 0);
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing keeps its window from outliving the destroyed
        // activity.
        netDialog = netManager.getNetDialog();
        if (netDialog != null) {
            if (netDialog.isShowing()) {
                netDialog.dismiss();
            }
        }
        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            View view = getCurrentFocus();
            if (null != view && null != view.getWindowToken()) {
                boolean hide = inputManager.hideSoftInputFromWindow(
                        BaseActivity.this.getCurrentFocus().getWindowToken(),
                        0);
                return hide;
            }
        }
        return false;
    }

    /**
     * Subclasses send requests through this; netManager was built in onCreate with this activity
     * as both constructor arguments.
     */
    public void startNetWork(ApiCall apiCall) {
        netManager.startNetWork(apiCall);
    }
}
