/* Stand-in for the host framework that loads the adapters: called members only. */
package com.quicksdk.apiadapter;

import android.app.Activity;

public interface IExtendAdapter {
	String callFunction(Activity activity, int funcCode);

	boolean isFunctionSupported(int funcCode);
}
