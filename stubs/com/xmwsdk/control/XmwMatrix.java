/* Stand-in for the channel SDK (sign-in, payment, floating widget): called members only. */
package com.xmwsdk.control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.xmwsdk.inface.XmwIDispatcherCallback;
import com.xmwsdk.model.GameRoleInfo;
import com.xmwsdk.model.PayInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows no screen and calls no server. Each call is logged and its name recorded; the callback of
 * the last call that took one waits for answer, which plays the channel's screens and server.
 * A payment stays unpaid until answered.
 */
public class XmwMatrix {

	private static final XmwMatrix INSTANCE = new XmwMatrix();
	/** The names of the calls received, in order. */
	public final List<String> calls = new ArrayList<String>();
	public boolean floatingShown;
	public boolean landscape;
	public PayInfo payInfo;
	public GameRoleInfo role;
	private XmwIDispatcherCallback pending;
	private XmwIDispatcherCallback changeUserCallBack;

	public static XmwMatrix getInstance() {
		return INSTANCE;
	}

	private void record(String name, Object... args) {
		Log.d("XmwMatrix", name + " " + Arrays.toString(args));
		calls.add(name);
	}

	/** The channel's side answers the callback that the last call handed over. */
	public void answer(int code, String message) {
		XmwIDispatcherCallback callback = pending;
		pending = null;
		record("answer", code, message);
		callback.onFinished(code, message);
	}

	/** The player switches account in the floating widget. */
	public void changeUser() {
		record("changeUser");
		changeUserCallBack.onFinished(0, "");
	}

	public void initxmw(Activity activity, XmwIDispatcherCallback callback, boolean landscape) {
		record("initxmw", landscape);
		this.landscape = landscape;
		pending = callback;
	}

	public void invokelogo(Activity activity) {
		record("invokelogo");
	}

	public void invokeLogin(Activity activity, XmwIDispatcherCallback callback, boolean landscape) {
		record("invokeLogin", landscape);
		this.landscape = landscape;
		pending = callback;
	}

	public void setChangeUserCallBack(XmwIDispatcherCallback callback) {
		record("setChangeUserCallBack");
		changeUserCallBack = callback;
	}

	public void logoutXMW(Activity activity, XmwIDispatcherCallback callback) {
		record("logoutXMW");
		pending = callback;
	}

	public void exitXMW(Activity activity, XmwIDispatcherCallback callback) {
		record("exitXMW");
		pending = callback;
	}

	public void invokePay(Context context, XmwIDispatcherCallback callback, PayInfo payInfo) {
		record("invokePay", payInfo);
		this.payInfo = payInfo;
		pending = callback;
	}

	public void setGameRole(GameRoleInfo role) {
		record("setGameRole", role);
		this.role = role;
	}

	public void upDataRole(GameRoleInfo role) {
		record("upDataRole", role);
		this.role = role;
	}

	public void showXMWFloating() {
		record("showXMWFloating");
		floatingShown = true;
	}

	public void dismissXMWFloating() {
		record("dismissXMWFloating");
		floatingShown = false;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		record("onActivityResult", requestCode, resultCode, data);
	}

	public void onNewIntent(Intent intent) {
		record("onNewIntent", intent);
	}

	public void onStart(Activity activity) {
		record("onStart");
	}

	public void onRestart(Activity activity) {
		record("onRestart");
	}

	public void onResume(Activity activity) {
		record("onResume");
	}

	public void onPause(Activity activity) {
		record("onPause");
	}

	public void onStop(Activity activity) {
		record("onStop");
	}

	public void onDestroy(Activity activity) {
		record("onDestroy");
	}
}
