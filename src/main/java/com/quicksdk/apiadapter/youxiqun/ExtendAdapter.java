/*
 * Reports that no extension functions are available. isFunctionSupported returns false for every
 * code, and callFunction returns an empty string; both only log the call.
 */
package com.quicksdk.apiadapter.youxiqun;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.apiadapter.IExtendAdapter;

public class ExtendAdapter implements IExtendAdapter {

	private final String channelName = "channel.youxiqun";

	private static class AdapterHolder {
		private static final ExtendAdapter INSTANCE = new ExtendAdapter();
	}

	public static ExtendAdapter getInstance() {
		return AdapterHolder.INSTANCE;
	}

	@Override
	public String callFunction(Activity activity, int funcCode) {
		Log.d(channelName, "callFunction");
		
		return "";
	}

	@Override
	public boolean isFunctionSupported(int funcCode) {
		Log.d(channelName, "isSupportedFunc");

		return false;
	}

}
