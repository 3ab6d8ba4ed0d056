/*
 * Checks the app shell around the home screen: which grid entries need a login, the toolbar popup
 * menu and logout, the footer links and the map, and the two HTML viewers. It also checks what
 * happens with an unknown session and with a server that cannot be reached. Tests that need a
 * session call login first. The redirect tests skip login or set an unknown token by hand. The
 * last test changes the api.host system property and restores it in a finally block.
 */
package com.branoza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.GridView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.branoza.activity.AppintVisitActivity;
import com.branoza.activity.CommonQuestionActivity;
import com.branoza.activity.HomeActivity;
import com.branoza.activity.HtmlActivity;
import com.branoza.activity.ImageWebViewActivity;
import com.branoza.activity.LinkUsActivity;
import com.branoza.activity.LoginActivity;
import com.branoza.activity.PersonCenterActivity;
import com.branoza.activity.WebviewActivity;
import com.branoza.application.YzzcApplication;
import com.branoza.util.PrefsUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

public class ShellTest extends AppTest {

	@Test
	public void withoutLoginEveryGridEntryButTheVisitOpensLogin() {
		HomeActivity home = start(HomeActivity.class);
		GridView grid = home.findViewById(R.id.gv_funtion);
		for (int i = 0; i < 11; i++) {
			grid.performItemClick(null, i, i);
			// Entry 1, the visit booking, opens without a login; each of the other ten entries
			// opens the login screen.
			if (i == 1) {
				next(home, AppintVisitActivity.class);
			} else {
				next(home, LoginActivity.class);
			}
		}
	}

	@Test
	public void toolbarMenuOpensItsScreensAndLogsOut() {
		login("13700000001", "pw");
		HomeActivity home = start(HomeActivity.class);
		PersonCenterActivity centre = start(PersonCenterActivity.class);
		click(centre, R.id.custom_bar_back_btn);
		// The toolbar's left button opens the popup menu rather than going back.
		assertTrue(centre.popupWindow.isShowing());
		centre.popupWindow.getContentView().findViewById(R.id.pesonal_center_tag).performClick();
		next(centre, PersonCenterActivity.class);
		click(centre, R.id.custom_bar_back_btn);
		centre.popupWindow.getContentView().findViewById(R.id.common_question_tag).performClick();
		next(centre, CommonQuestionActivity.class);
		click(centre, R.id.custom_bar_back_btn);
		centre.popupWindow.getContentView().findViewById(R.id.home_tag).performClick();
		// The home entry finishes the current screen and leaves the home screen running beneath
		// it.
		assertTrue(centre.isFinishing());
		assertFalse(home.isFinishing());

		click(home, R.id.custom_bar_back_btn);
		home.popupWindow.getContentView().findViewById(R.id.logout_tag).performClick();
		// Logging out clears the static token and stores an empty phone number under AMOBILEYZ.
		assertNull(YzzcApplication.token);
		assertEquals("", PrefsUtil.getValue(home, "AMOBILEYZ"));
		next(home, LoginActivity.class);
		// After logout the toolbar button leads to the login screen instead of the menu.
		click(home, R.id.custom_bar_back_btn);
		next(home, LoginActivity.class);
	}

	@Test
	public void footerOpensTheThreePagesAndTheMap() {
		login("13700000003", "pw");
		HomeActivity home = start(HomeActivity.class);
		click(home, R.id.aboutusTxt);
		assertEquals("http://www.company.example/html/aboutus.html",
				shadowOf((WebView) next(home, WebviewActivity.class).findViewById(R.id.webview)).getLastLoadedUrl());
		click(home, R.id.policyTxt);
		// The policy link passes its title in mtitle, and the law link below passes a URL in murl.
		assertEquals("隐私政策", shadowOf(home).getNextStartedActivity().getStringExtra("mtitle"));
		click(home, R.id.lawTxt);
		assertTrue(shadowOf(home).getNextStartedActivity().getStringExtra("murl").endsWith("/law.html"));
		click(home, R.id.linkusTxt);
		LinkUsActivity linkUs = next(home, LinkUsActivity.class);
		BaiduMap map = ((MapView) linkUs.findViewById(R.id.bmapView)).getMap();
		// The map opens at zoom 14, with its marker placed exactly on the centre point.
		assertEquals(14f, map.zoom, 0);
		assertEquals(31.395244, map.center.latitude, 0);
		assertEquals(121.491266, map.center.longitude, 0);
		assertEquals(map.center, map.marker.position);
		click(linkUs, R.id.custom_bar_back_btn);
		linkUs.popupWindow.getContentView().findViewById(R.id.home_tag).performClick();
		assertTrue(linkUs.isFinishing());
	}

	@Test
	public void viewersShowWhatTheyAreGiven() {
		Intent html = new Intent(RuntimeEnvironment.getApplication(), HtmlActivity.class)
				.putExtra("mtitle", "协议").putExtra("content", "<b>条款</b>");
		// HtmlActivity renders the HTML, so the bold tags are gone from the shown text.
		assertEquals("条款", text(start(html), R.id.tv_content));
		Intent image = new Intent(RuntimeEnvironment.getApplication(), ImageWebViewActivity.class)
				.putExtra("content", "<p>详情</p>");
		// ImageWebViewActivity hands its content to the WebView unchanged.
		assertEquals("<p>详情</p>", shadowOf((WebView) start(image).findViewById(R.id.webview))
				.getLastLoadDataWithBaseURL().data);
	}

	@Test
	public void anUnknownSessionIsSentToLogin() {
		// A token the server does not know counts as no login at all.
		YzzcApplication.token = "expired";
		PersonCenterActivity centre = start(PersonCenterActivity.class);
		toast("未登录");
		next(centre, LoginActivity.class);
	}

	@Test
	public void aServerThatCannotBeReachedGivesTheConnectionToast() throws Exception {
		int closedPort;
		// Binding port 0 takes a free port. Closing the socket leaves nothing listening there, so
		// the login request cannot connect.
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		System.setProperty("api.host", "http://127.0.0.1:" + closedPort);
		try {
			LoginActivity login = start(LoginActivity.class);
			type(login, R.id.inputAccountText, "13700000002");
			type(login, R.id.inputLoginPasswordText, "pw");
			click(login, R.id.loginButton);
			toast("连接服务器失败，请重试");
		} finally {
			// Restoring the host in finally keeps later tests pointed at the backend's url even
			// when this one fails.
			System.setProperty("api.host", backend.url());
		}
	}
}
