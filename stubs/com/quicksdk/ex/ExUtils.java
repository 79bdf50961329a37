/* Stand-in for the host framework that loads the adapters: called members only. */
package com.quicksdk.ex;

import android.util.Log;

public class ExUtils {

	public static void printThrowableInfo(Throwable e) {
		Log.e("quicksdk", Log.getStackTraceString(e));
	}
}
