/*
 * Plays the game's side for the tests. start clears what the singletons keep between tests, sets a
 * landscape orientation, and registers one notifier of each kind on QuickSDK. Each notifier turns
 * its callback into a one-line string that is printed and appended to seen, so a test compares
 * seen with the expected order of callbacks.
 */
package com.quicksdk.apiadapter.youxiqun;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.utility.AppConfig;
import com.xmwsdk.control.XmwMatrix;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The game's side: notifiers that print and keep what they receive, set on a fresh session. */
class Events {

	/**
	 * Filled in call order and reached by the anonymous notifiers through the final local in
	 * start.
	 */
	final List<String> seen = new ArrayList<String>();

	private void add(String event) {
		System.out.println(event);
		seen.add(event);
	}

	/** Resets the singletons' state, sets screenOrientation to landscape and sets the notifiers. */
	static Events start() {
		// Sends Robolectric's android.util.Log output to stdout, so the channel's logged calls
		// show in the test output.
		ShadowLog.stream = System.out;
		UserAdapter.getInstance().userInfo = null;
		UserAdapter.getInstance().justLoggedIn = false;
		XmwMatrix.getInstance().calls.clear();
		// Landscape by default; SdkAdapterTest overwrites it to check the portrait and unset
		// cases.
		AppConfig.getInstance().setConfigValue("screenOrientation", "landscape");
		final Events events = new Events();
		QuickSDK sdk = QuickSDK.getInstance();
		sdk.setInitNotifier(new InitNotifier() {
			public void onSuccess() {
				events.add("init success");
			}

			public void onFailed(String message, String trace) {
				events.add("init failed " + message);
			}
		});
		sdk.setLoginNotifier(new LoginNotifier() {
			public void onSuccess(UserInfo user) {
				// Joins uid, user name and token with single spaces; a null field prints as the
				// text null.
				events.add("login success " + user.getUID() + " " + user.getUserName() + " " + user.getToken());
			}

			public void onCancel() {
				events.add("login cancel");
			}

			public void onFailed(String message, String trace) {
				events.add("login failed " + message);
			}
		});
		sdk.setLogoutNotifier(new LogoutNotifier() {
			public void onSuccess() {
				events.add("logout success");
			}

			public void onFailed(String message, String trace) {
				// Unlike the other failure lines, this one keeps the trace; UserAdapterTest
				// expects "logout failed busy 5" after the answer code 5 with message busy.
				events.add("logout failed " + message + " " + trace);
			}
		});
		sdk.setPayNotifier(new PayNotifier() {
			public void onCancel(String cpOrderID, String message) {
				events.add("pay cancel " + cpOrderID + " " + message);
			}

			public void onFailed(String cpOrderID, String message, String trace) {
				events.add("pay failed " + cpOrderID + " " + message);
			}
		});
		sdk.setExitNotifier(new ExitNotifier() {
			public void onSuccess() {
				events.add("exit success");
			}
		});
		return events;
	}
}
