package com.branoza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import backend.Backend;

import com.branoza.activity.LoginActivity;
import com.branoza.application.YzzcApplication;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric against the backend replacement on 127.0.0.1, started once per
 * test class before the application, so that its start-up fetches reach it too.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	protected static Backend backend;

	@BeforeClass
	public static void startBackend() throws Exception {
		// Both hosts are set to this backend's url before any screen starts, since the application
		// reads them on start-up.
		backend = Backend.start(0);
		System.setProperty("api.host", backend.url());
		System.setProperty("service.host", backend.url());
	}

	@AfterClass
	public static void stopBackend() {
		backend.stop();
	}

	/** The screens a test started; each is destroyed after it, so no banner timer outlives it. */
	private static final List<ActivityController<?>> started = new ArrayList<>();

	@Before
	public void loggedOut() {
		// The token is static, so without this a login in one test would carry into the next.
		YzzcApplication.token = null;
	}

	@After
	public void closeScreens() {
		for (ActivityController<?> screen : started) {
			// Lifecycle order: setup() left each screen resumed.
			screen.pause().stop().destroy();
		}
		// Cleared so the next test does not destroy these screens again.
		started.clear();
	}

	/** Runs the main looper until the condition holds, as replies arrive from the backend. */
	protected static void waitFor(BooleanSupplier condition) {
		// Wall-clock time, because replies come from the backend on other threads rather than from
		// the looper's clock.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			// Reply callbacks are posted to the main looper and run only when it is idled here.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			// The latest toast is usually the screen's reason for not moving on.
			assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(),
					System.currentTimeMillis() < end);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Lets the replies still on their way come in. */
	protected static void settle() {
		// 500 ms is well under the 10 s limit in waitFor, so this never times out; it only keeps
		// idling.
		long until = System.currentTimeMillis() + 500;
		waitFor(() -> System.currentTimeMillis() > until);
	}

	/** Waits for this toast. */
	protected static void toast(String text) {
		// Only the latest toast counts: if it already has this text, this returns at once, so two
		// waits for the same text in a row prove nothing about the second.
		waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	protected static <T extends Activity> T start(Class<T> screen) {
		return start(new Intent(RuntimeEnvironment.getApplication(), screen));
	}

	@SuppressWarnings("unchecked")
	protected static <T extends Activity> T start(Intent intent) {
		try {
			ActivityController<T> screen = Robolectric.buildActivity(
					(Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
			started.add(screen);
			return screen.get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Starts the screen the activity opened last, and checks which it is. */
	protected static <T extends Activity> T next(Activity from, Class<T> expected) {
		// getNextStartedActivity takes the intent off the queue, so a second call sees the next
		// one or null.
		Intent intent = shadowOf(from).getNextStartedActivity();
		// A null intent fails this check with the expected name, not a NullPointerException.
		assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
		return start(intent);
	}

	/** Waits until the activity opens a screen, then starts it. */
	protected static <T extends Activity> T awaitNext(Activity from, Class<T> expected) {
		// peek leaves the intent queued for next() to take.
		waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
		return next(from, expected);
	}

	protected static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	protected static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	protected static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	protected static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	protected static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	/** Waits for a showing dialog that holds this view. */
	protected static Dialog dialogWith(int id) {
		// A one-slot array so the lambda can hand out what it found.
		Dialog[] found = new Dialog[1];
		waitFor(() -> {
			for (Dialog d : ShadowDialog.getShownDialogs()) {
				// getShownDialogs keeps dismissed dialogs too, so only showing ones count; the
				// last match wins.
				if (d.isShowing() && d.findViewById(id) != null) {
					found[0] = d;
				}
			}
			return found[0] != null;
		});
		return found[0];
	}

	/** The dialog's positive button, whose click goes through the main looper. */
	protected static void confirm(AlertDialog dialog) {
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> !dialog.isShowing());
	}

	/** Taps the list's footer. */
	protected static void loadMore(ListView list) {
		((View) list.findViewById(R.id.xlistview_footer_content).getParent()).performClick();
	}

	/** A slow pull down from the top of the list, by this many pixels. */
	protected static void pull(View list, int pixels) {
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		// E.g. 300 pixels gives moves at y 10, 40, …, 310, stamped 100 to 3100 ms after the down;
		// keep pixels under about 490 so the up at 5000 ms still comes last.
		for (int y = 10; y <= 10 + pixels; y += 30) {
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + y * 10, MotionEvent.ACTION_MOVE, 10, y, 0));
		}
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 5000, MotionEvent.ACTION_UP, 10, 10 + pixels, 0));
	}

	/** A tap on the list where its first row was, below the header. */
	protected static void tap(ListView list) {
		long t = SystemClock.uptimeMillis();
		// Child 0 is the header; 10 px below the top lands inside the first data row.
		int y = list.getChildAt(1).getTop() + 10;
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));
	}

	protected static PopupWindow latestPopup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	/** A user registered on the backend, logged in through the login screen. */
	protected static void login(String phone, String password) {
		// Login needs an account, so one is created first.
		register(phone, password);
		LoginActivity login = start(LoginActivity.class);
		type(login, R.id.inputAccountText, phone);
		type(login, R.id.inputLoginPasswordText, password);
		click(login, R.id.loginButton);
		waitFor(() -> YzzcApplication.token != null);
		// Login opens home; that screen is not the test's.
		shadowOf(login).getNextStartedActivity();
	}

	/** Registers a phone on the backend through the register screen's two requests. */
	protected static void register(String phone, String password) {
		Activity register = start(com.branoza.activity.RegisterActivity.class);
		type(register, R.id.edit_accountname, phone);
		click(register, R.id.get_verifyCode);
		// The code is read from the backend, which has one only after the request arrived.
		waitFor(() -> backend.codeFor(phone) != null);
		type(register, R.id.edit_password, password);
		type(register, R.id.edit_verifyCode, backend.codeFor(phone));
		click(register, R.id.createAccount);
		// The register screen finishes once the account is made.
		waitFor(register::isFinishing);
	}
}
