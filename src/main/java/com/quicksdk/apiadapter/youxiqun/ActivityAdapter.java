/*
 * Forwards the host activity's lifecycle events to the XmwMatrix channel object and logs each one
 * under the channel tag. It also ties the floating window to the login state. Pause hides the
 * window, and resume shows it only while UserAdapter holds a user. Destroy logs the user out
 * before it calls XmwMatrix.onDestroy. A single instance is reached through getInstance.
 */
package com.quicksdk.apiadapter.youxiqun;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.quicksdk.apiadapter.IActivityAdapter;
import com.xmwsdk.control.XmwMatrix;

public class ActivityAdapter implements IActivityAdapter {

	private final String channelName = "channel.youxiqun";

	/**
	 * Holder class: the JVM creates INSTANCE the first time getInstance reads it, and class
	 * initialization guarantees that creation happens once, even across threads.
	 */
	private static class AdapterHolder {
		private static final ActivityAdapter INSTANCE = new ActivityAdapter();
	}

	public static ActivityAdapter getInstance() {
		return AdapterHolder.INSTANCE;
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		Log.d(channelName, "onActivityResult");
		XmwMatrix.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onApplicationInit(Context ctx) {
		Log.d(channelName, "onApplicationInit");
	}

	@Override
	public void onCreate(Activity activity) {
		Log.d(channelName, "onCreate");
	}

	@Override
	public void onDestroy(Activity activity) {
		Log.d(channelName, "onDestroy");
		// Any exception from logout is swallowed here, so the XmwMatrix destroy call below still
		// runs.
		try {
			UserAdapter.getInstance().logout(activity);
		} catch (Exception e) {

		}
		XmwMatrix.getInstance().onDestroy(activity);
	}

	@Override
	public void onNewIntent(Intent intent) {
		Log.d(channelName, "onNewIntent");
		XmwMatrix.getInstance().onNewIntent(intent);
	}

	@Override
	public void onPause(Activity activity) {
		Log.d(channelName, "onPause");
		// Errors from hiding the window or forwarding the pause are logged and not rethrown.
		try {
			XmwMatrix.getInstance().dismissXMWFloating();
			XmwMatrix.getInstance().onPause(activity);
		} catch (Exception e) {
			Log.e(channelName, e.toString());
		}
	}

	@Override
	public void onRestart(Activity activity) {
		Log.d(channelName, "onRestart");
		XmwMatrix.getInstance().onRestart(activity);
	}

	@Override
	public void onResume(Activity activity) {
		Log.d(channelName, "onResume");
		try {
			// UserAdapter sets its user once a non-empty login token arrives, and clears it on
			// logout or on a failed or cancelled verification. The floating window is shown only
			// while that user is present.
			if (UserAdapter.getInstance().getUserInfo(activity) != null) {
				XmwMatrix.getInstance().showXMWFloating();
			} else {
				XmwMatrix.getInstance().dismissXMWFloating();
			}
			XmwMatrix.getInstance().onResume(activity);
		} catch (Exception e) {
			Log.e(channelName, e.toString());
		}
	}

	@Override
	public void onStart(Activity activity) {
		Log.d(channelName, "onStart");
		XmwMatrix.getInstance().onStart(activity);
	}

	@Override
	public void onStop(Activity activity) {
		Log.d(channelName, "onStop");
		XmwMatrix.getInstance().onStop(activity);
	}

}
