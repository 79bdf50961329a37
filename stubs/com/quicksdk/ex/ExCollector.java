/* Stand-in for the host framework that loads the adapters: called members only. */
package com.quicksdk.ex;

import android.util.Log;

/** Stands in for the host's error-collection server: logs what would be sent to it. */
public class ExCollector {

	public static void reportError(Throwable e, ExNode node) {
		Log.e("quicksdk", "reportError " + node + ": " + e);
	}
}
